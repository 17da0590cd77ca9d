/*
 * Runs a session screen that chains three prompt tools, RandomWordTool, then ChallengeTool, then
 * SteppingStoneTool, with the active tool and each tool's counter kept in Global. onCreate
 * redisplays the focus and last prompt and draws the first random-word prompt only if none has
 * been used. Each Enter press advances the prompt, falling through to the next tool as counters
 * hit their max. It then logs the typed idea, reformats the report through FormatSessionIdeas and
 * rewrites the session file on external storage. Because the counters are shared statics, a tool
 * already used up on another studio screen is skipped here.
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
 * The activity is the click listener for the help, ideas-log and exit buttons.
 */
public class BlueSkyStudio extends Activity implements View.OnClickListener{

	/**
	 * Restores the screen from Global, starts RandomWordTool when no tool is active, and installs
	 * the button and Enter handlers.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blueskystudio);
        
     	TextView hv1 = (TextView) findViewById(R.id.the_focus_header_text);
    	hv1.setText("The Focus");
    	TextView tv2 = (TextView) findViewById(R.id.the_focus_text);
    	tv2.setText(Global.theFocus);
    	
    	TextView hv3 = (TextView) findViewById(R.id.prompt_header_text);
    	hv3.setText("Creativity Prompt");
    	TextView tv6 = (TextView) findViewById(R.id.prompt_text);
    	// The prompt saved in Global is shown first, so the screen keeps its prompt across
    	// recreation.
    	tv6.setText(Global.currentPrompt);
        
    	//Start Creativity Prompt RandomWordTool
    	if(Global.activeTool == "none") Global.activeTool ="RandomWordTool";
    	
    	//RandomWord Prompts
    	if((Global.nRW < 1) && (Global.activeTool == "RandomWordTool") && (Global.nRW < Global.nRWmax)){
        	// This runs only while nRW is 0 and nRWmax is positive, so later visits never draw a
        	// new prompt here.
        	RandomWordTool rwt= new RandomWordTool(); 
     	    String creativityPrompt = rwt.prompt();
     	    Global.currentPrompt = creativityPrompt;
     	       
    	    TextView tv4 = (TextView) findViewById(R.id.prompt_text);
     	    tv4.setText(creativityPrompt);
        }
        
    	
        //Header above the idea entry box
    	TextView hv5 = (TextView) findViewById(R.id.idea_header_text);
    	// Sets the label above the idea entry box.
    	hv5.setText("Enter Your Idea");
        
        //Identify all Widgets and Views
    	View exitButton = findViewById(R.id.exit_button);
        // All three buttons route to this activity's onClick.
        exitButton.setOnClickListener(this);
        
        View helpButton = findViewById(R.id.help_button);
        helpButton.setOnClickListener(this);
        
        View ideasLogButton = findViewById(R.id.ideas_log_button);
        ideasLogButton.setOnClickListener(this);
        
        EditText edittext=(EditText)findViewById(R.id.edittext1);
        // Enter submits the typed idea and moves the prompt forward.
        edittext.setOnKeyListener(new View.OnKeyListener() {
             @Override
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                  // Only Enter key-down is acted on. Its key-up and all other keys return false.
                  if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                       (keyCode == KeyEvent.KEYCODE_ENTER)) {
                	   
                	   // The three tool checks are independent ifs, so a used-up tool hands over
                	   // and the next tool prompts during the same press. For example, with nRW at
                	   // nRWmax and nCT1 at nCT1max, one press falls through to SteppingStoneTool.
                	   if(Global.activeTool=="RandomWordTool"){  
                		   // RandomWordTool.prompt() is expected to advance nRW, and this check
                		   // stops at nRWmax.
                		   if(Global.nRW < Global.nRWmax){    
                        	   RandomWordTool rwt= new RandomWordTool(); 
                        	   String creativityPrompt = rwt.prompt();
                        	   Global.currentPrompt = creativityPrompt;
                        	       
                        	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   tv4.setText(creativityPrompt);
                		   }
                		   else{
                			   // Only the tool name changes here. The ChallengeTool block that
                			   // follows runs in the same press.
                			   Global.activeTool = "ChallengeTool";
                		   }
                	   }
                	   
                	   if(Global.activeTool=="ChallengeTool"){  
                		   // nCT1 is shared with AchievementStudio, which also uses ChallengeTool,
                		   // so challenge prompts already shown there count against nCT1max here.
                		   if(Global.nCT1 < Global.nCT1max){    
                        	   ChallengeTool ct= new ChallengeTool(); 
                        	   String creativityPrompt = ct.prompt();
                        	   Global.currentPrompt = creativityPrompt;
                        	       
                        	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   tv4.setText(creativityPrompt);
                		   }
                		   else{       
                			   // The hand-off is picked up by the SteppingStoneTool block just
                			   // below.
                			   Global.activeTool = "SteppingStoneTool";
                		   }
                		}

              	   // This is the final tool in this chain, and running out ends prompting for the
              	   // screen.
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
                      	   	// With activeTool "none", later presses match no tool block and only
                      	   	// log ideas. The next onCreate sets RandomWordTool, but nRW is past 0,
                      	   	// so the end message simply remains.
                      	   	Global.activeTool = "none";
              		   }
                   }

                	   // The idea is logged after the prompt has changed. An empty entry still
                	   // adds "\n\n".
                	   String theIdea = edittext.getText().toString();
                	   Global.sessionIdeasLog=Global.sessionIdeasLog+"\n"+theIdea+"\n";
                	   // The box is cleared so the next press records only new text.
                	   edittext.setText("");
                	   
                	   //------Record Keeping--------------------------------------------
                	   FormatSessionIdeas.formatPage();
                	   
                	   // If external storage is mounted, create the Creator Studio directory on it.
                	   String state = Environment.getExternalStorageState();
                	   // The folder is created only when storage reads MEDIA_MOUNTED. Otherwise
                	   // the storage dialog opens, and the write is still attempted.
                	   if (Environment.MEDIA_MOUNTED.equals(state)) {
                		   
                		   // mkdirs creates the public "Creator Studio" folder, or does nothing if
                		   // it exists.
                		   Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");
                		   // Writes go to subdirectory2, which keeps an earlier value if storage
                		   // is not mounted on this press.
                		   Global.subdirectory2 = Global.subdirectory1;
                		   Global.subdirectory2.mkdirs();
                		   
                    } else {

		                     //If storage is not available, execute code to pop up a dialog box asking you to insert external storage
		                       	Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       	// NEW_TASK is set because the intent starts from the base context.
		                       	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       	startActivity(intent);	
                    }
                	   
                	   // use reference to directory the file was created in to open and write to a file.
                	   File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
                	   
                	   
                	   // The file is opened without append, so each press replaces it with the
                	   // full current report. Try-with-resources closes the writer.
                	   try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName)))
                   	   {
                   		   out.write("\n"+Global.sessionReport+"\n");
                   		   
                   	   }
                   	   catch (IOException e)
                   	   {
                   		   //If the report cannot be written, pop up a dialog box asking you to insert external storage
		                       Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       // On a failed write the storage dialog is shown, and the ideas stay
		                       // in Global.sessionIdeasLog.
		                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       startActivity(intent);	
                   	   } 

		                    //Do not insert any statements after the return true built into this segment.
                       return true;
                  }
                  // Returning false passes other keys to the EditText.
                  return false;
             }
        });
  
    }
	
	/**
	 * Each recognised button starts a separate activity. Unknown ids fall through the switch
	 * without effect.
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
	           				// Exit is confirmed through DialogExit rather than by finishing here.
	           				Intent iDE = new Intent(this, DialogExit.class);
	           				startActivity(iDE); 
	           				break;
		   }
    }


}
