/*
 * Runs one creativity session screen: it shows the session focus and the current prompt, then
 * walks the user through three prompt tools in a fixed order, ChallengeTool, then ConceptFanTool,
 * then SteppingStoneTool. Each Enter press in the idea box first advances the prompt, moving to
 * the next tool once a tool's Global counter reaches its max. It then appends the typed text to
 * Global.sessionIdeasLog, calls FormatSessionIdeas.formatPage, and rewrites the session file on
 * external storage from Global.sessionReport. All progress is kept in static Global fields, so a
 * recreated screen continues the same tool chain. The three buttons each open another activity.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * One activity acts as the click listener for all three buttons, and onClick tells them apart by
 * view id.
 */
public class AchievementStudio extends Activity implements View.OnClickListener {

	
	/**
	 * Builds the screen from Global state, draws the first prompt only if no challenge prompt has
	 * been used yet, and wires up the buttons and the Enter-key handler.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievementstudio);
        
    	// The header labels are set in code rather than taken from the layout.
    	TextView hv1 = (TextView) findViewById(R.id.the_focus_header_text);
    	hv1.setText("The Focus");
    	TextView tv2 = (TextView) findViewById(R.id.the_focus_text);
    	tv2.setText(Global.theFocus);
    	
    	TextView hv3 = (TextView) findViewById(R.id.prompt_header_text);
    	hv3.setText("Creativity Prompt");
    	TextView tv6 = (TextView) findViewById(R.id.prompt_text);
    	// Shows the prompt saved in Global, so reopening the screen redisplays the last prompt
    	// instead of drawing a new one.
    	tv6.setText(Global.currentPrompt);
    	
    	//Start Challenge Tool
    	if(Global.activeTool == "none") Global.activeTool ="ChallengeTool";
    	
    	//Challenge Prompts
    	if((Global.nCT1 < 1) && (Global.activeTool == "ChallengeTool") && (Global.nCT1 < Global.nCT1max)){
        	// This runs only while nCT1 is still 0 and the max is above 0, so just the first visit
        	// draws a prompt. On later visits nCT1 is at least 1, and the screen only redisplays
        	// Global.currentPrompt.
        	ChallengeTool ct= new ChallengeTool(); 
     	    String creativityPrompt = ct.prompt();
     	    Global.currentPrompt = creativityPrompt;
     	       
    	    TextView tv4 = (TextView) findViewById(R.id.prompt_text);
     	    tv4.setText(creativityPrompt);
        }
    	
        //Identify all Widgets and Views
        View exitButton = findViewById(R.id.exit_button);
        // All three buttons share this activity's onClick.
        exitButton.setOnClickListener(this);
        
        View helpButton = findViewById(R.id.help_button);
        helpButton.setOnClickListener(this);
        
        View ideasLogButton = findViewById(R.id.ideas_log_button);
        ideasLogButton.setOnClickListener(this);
        
        EditText edittext=(EditText)findViewById(R.id.edittext1);
        // Enter works as the submit action for an idea, and this listener does all the prompt
        // advancing and record keeping.
        edittext.setOnKeyListener(new View.OnKeyListener() {
             @Override
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                  // Only the key-down half of Enter is handled. The key-up event and every other
                  // key fall through to return false.
                  if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                       (keyCode == KeyEvent.KEYCODE_ENTER)) {
                	   
                	   // These tool blocks are separate ifs rather than else-ifs, so a tool that
                	   // runs out hands over within the same press. For example, with nCT1 equal
                	   // to nCT1max, activeTool becomes ConceptFanTool and the next block
                	   // immediately shows ConceptFanTool's first prompt.
                	   if(Global.activeTool=="ChallengeTool"){  
                		   // ChallengeTool.prompt() increments nCT1 itself, so this check against
                		   // nCT1max limits how many challenge prompts are shown.
                		   if(Global.nCT1 < Global.nCT1max){
                        	   ChallengeTool ct= new ChallengeTool(); 
                        	   String creativityPrompt = ct.prompt();
                        	   Global.currentPrompt = creativityPrompt;
                        	       
                        	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   tv4.setText(creativityPrompt);
                		   }
                		   else{       
                			   Global.activeTool = "ConceptFanTool";
                		   }
                		}
                	   
                	   // This block is reached either when ConceptFanTool was already active or
                	   // when the challenge block has just handed over in this same press.
                	   if(Global.activeTool=="ConceptFanTool"){  
                		   if(Global.nCF < Global.nCFmax){
                        	   ConceptFanTool cft= new ConceptFanTool(); 
                        	   String creativityPrompt = cft.prompt();
                        	   Global.currentPrompt = creativityPrompt;
                        	       
                        	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   tv4.setText(creativityPrompt);
                		   }
                		   else{       
                			   Global.activeTool = "SteppingStoneTool";
                		   }
                		}

              	   // SteppingStoneTool is the last tool in this chain, so running out here ends
              	   // prompting instead of switching to another tool.
              	   if(Global.activeTool=="SteppingStoneTool"){  
                		   if(Global.nSS < Global.nSSmax){   
                        	   SteppingStoneTool sst= new SteppingStoneTool(); 
                        	   String creativityPrompt = sst.prompt();
                        	   Global.currentPrompt = creativityPrompt;
                        	       
                        	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   tv4.setText(creativityPrompt);
                		   }
                		   else{
                        	   String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
                       	    	Global.currentPrompt = creativityPrompt;
                      	       	TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   	tv4.setText(creativityPrompt);
                        	   	// With activeTool set to "none", later Enter presses on this
                        	   	// screen match none of the three blocks, so the end message stays
                        	   	// and ideas are still logged. The next onCreate resets the tool to
                        	   	// ChallengeTool, but its counter is already used up, so no new
                        	   	// prompt appears.
                        	   	Global.activeTool = "none";
                		   }
                    }

                	   // The idea is logged after the prompt has advanced, and an empty box still
                	   // adds two newlines. For example, typing "cat" into an empty log gives
                	   // "\ncat\n".
                	   String theIdea = edittext.getText().toString();
                	   Global.sessionIdeasLog=Global.sessionIdeasLog+"\n"+theIdea+"\n";
                	   // Clearing the box makes each Enter press submit only the newly typed idea.
                	   edittext.setText("");
                	   
                	   //------Record Keeping--------------------------------------------
                	   FormatSessionIdeas.formatPage();
                	   
                	   // If external storage is mounted, create the Creator Studio directory on it.
                	   String state = Environment.getExternalStorageState();
                	   // The folder is created only when external storage reports MEDIA_MOUNTED.
                	   // Otherwise a dialog is shown, and the write below still goes ahead.
                	   if (Environment.MEDIA_MOUNTED.equals(state)) {
                		   
                		   // mkdirs creates the public "Creator Studio" folder if needed and does
                		   // nothing if it already exists.
                		   Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");
                		   // subdirectory2 is the directory the session file is written into. When
                		   // storage is not mounted, it keeps whatever value an earlier press gave
                		   // it.
                		   Global.subdirectory2 = Global.subdirectory1;
                		   Global.subdirectory2.mkdirs();
                		   
                    } else {

		                     //If storage is not available, execute code to pop up a dialog box asking you to insert external storage
		                       	Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       	// NEW_TASK is set because the intent is built from the base
		                       	// context rather than from the activity.
		                       	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       	startActivity(intent);	
                    }
                	   
                	   // use reference to directory the file was created in to open and write to a file.
                	   File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
                	   
                	   // FileWriter opens without append, so each Enter press rewrites the whole
                	   // file from Global.sessionReport. Try-with-resources closes the writer even
                	   // if the write fails.
                	   try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName)))
                   	   {
                   		   // The report is padded with a newline on each side.
                   		   out.write("\n"+Global.sessionReport+"\n");
                   		   
                   	   }
                   	   catch (IOException e)
                   	   {
                   		   //If the report cannot be written, pop up a dialog box asking you to insert external storage
		                       Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       // A failed open or write shows the same storage dialog and does not
		                       // stop the handler, so the idea stays in the in-memory log.
		                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       startActivity(intent);	
                   	   }
                   	   
            //Do not insert any statements after the "return true" statement below   	
            return true;
                  }
                  
                  // Returning false lets the EditText handle ordinary typing and the Enter key-up
                  // itself.
                  return false;
             
             }
        });
    }
	
	
	
	/**
	 * Each button starts a new activity on top of this one. Ids that match no case are ignored.
	 */
	@Override
	public void onClick(View v) 
    {
		   switch(v.getId())
		   {
		   case R.id.help_button: 
		                   	Intent iHCS = new Intent(this, HelpCreativityStudio.class);
		                   	startActivity(iHCS);
		                   	break;
		  case R.id.ideas_log_button:    
			           	Intent iIL = new Intent(this, SessionIdeasList.class);
			           	startActivity(iIL);
			           	break;
		  case R.id.exit_button:          
           				// Exit goes through the DialogExit screen rather than finishing this
           				// activity directly.
           				Intent iDE = new Intent(this, DialogExit.class);
           				startActivity(iDE); 
           				break;
           				
		  }
    }

    }
