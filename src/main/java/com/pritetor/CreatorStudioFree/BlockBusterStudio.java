/*
 * Runs a session screen that chains two prompt tools, RandomWordTool and then EscapeTool, both
 * driven by counters and the active-tool name held in Global. onCreate restores the focus and last
 * prompt and draws the first random-word prompt on the first visit. Each Enter press in the idea
 * box advances the prompt or hands over to the next tool, then appends the idea to
 * Global.sessionIdeasLog, reformats the report through FormatSessionIdeas, and overwrites the
 * session file on external storage. The help, ideas-log and exit buttons each launch their own
 * activity.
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
 * The activity serves as the shared click listener for its three buttons.
 */
public class BlockBusterStudio extends Activity implements View.OnClickListener{

	/**
	 * Restores the screen from Global, starts the random-word tool if no tool is active, and
	 * installs the button and Enter-key handlers.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blockbusterstudio);
        
     	TextView hv1 = (TextView) findViewById(R.id.the_focus_header_text);
    	hv1.setText("The Focus");
    	TextView tv2 = (TextView) findViewById(R.id.the_focus_text);
    	tv2.setText(Global.theFocus);
    	
    	TextView hv3 = (TextView) findViewById(R.id.prompt_header_text);
    	hv3.setText("Creativity Prompt");
    	TextView tv6 = (TextView) findViewById(R.id.prompt_text);
    	// Redisplays the saved prompt, so returning to this screen does not draw a fresh one.
    	tv6.setText(Global.currentPrompt);
        
    	//Start Creativity Prompt RandomWordTool
    	if(Global.activeTool == "none") Global.activeTool ="RandomWordTool";
    	
    	//RandomWord Prompts
    	if((Global.nRW < 1) && (Global.activeTool == "RandomWordTool") && (Global.nRW < Global.nRWmax)){
        	// A prompt is drawn here only while nRW is 0 and nRWmax is above 0, which in practice
        	// means the first visit.
        	RandomWordTool rwt= new RandomWordTool(); 
     	    String creativityPrompt = rwt.prompt();
     	    Global.currentPrompt = creativityPrompt;
     	       
    	    TextView tv4 = (TextView) findViewById(R.id.prompt_text);
     	    tv4.setText(creativityPrompt);
        }
        
    	
        //Header above the idea entry box
    	TextView hv5 = (TextView) findViewById(R.id.idea_header_text);
    	// Sets the label above the entry box; AchievementStudio's layout has no such label set in
    	// code.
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
        // Pressing Enter submits an idea and advances the prompt in one step.
        edittext.setOnKeyListener(new View.OnKeyListener() {
             @Override
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                  // Only the key-down of Enter is consumed. The key-up event and all other keys
                  // return false.
                  if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                       (keyCode == KeyEvent.KEYCODE_ENTER)) {
                	   
                	   // Because the two tool checks are plain sequential ifs, running out of
                	   // random words switches to EscapeTool and shows its first prompt within the
                	   // same press.
                	   if(Global.activeTool=="RandomWordTool"){  
              		   // RandomWordTool.prompt() is expected to advance nRW, so this check caps
              		   // the number of random-word prompts at nRWmax.
              		   if(Global.nRW < Global.nRWmax){    
                      	   RandomWordTool rwt= new RandomWordTool(); 
                      	   String creativityPrompt = rwt.prompt();
                      	   Global.currentPrompt = creativityPrompt;
                      	       
                      	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                      	   tv4.setText(creativityPrompt);
              		   }
              		   else{
              			   // The handover only changes the tool name. The EscapeTool block just
              			   // below picks it up at once.
              			   Global.activeTool = "EscapeTool";
              		   }
              	   }
                	   
                	   // EscapeTool is the last tool here, so once it is used up the screen shows
                	   // an end message instead of switching again.
                	   if(Global.activeTool=="EscapeTool"){  
                   		   if(Global.nET < Global.nETmax){    
                            	   EscapeTool et= new EscapeTool(); 
                            	   String creativityPrompt = et.prompt();
                            	   Global.currentPrompt = creativityPrompt;
                            	       
                            	   TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                            	   tv4.setText(creativityPrompt);
                   		   }
                   		   else{       
                        	   String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
                       	    	Global.currentPrompt = creativityPrompt;
                      	       	TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                        	   	tv4.setText(creativityPrompt);
                        	   	// After activeTool becomes "none", later presses skip both tool
                        	   	// blocks and only log ideas. The next onCreate sets RandomWordTool
                        	   	// again, but nRW is no longer below 1, so no prompt is drawn.
                        	   	Global.activeTool = "none";
                   		   }
                   	    }
                	   
                	   // Whatever is in the box is logged, including an empty string. For example,
                	   // "kite" appends "\nkite\n" to the log.
                	   String theIdea = edittext.getText().toString();
                	   Global.sessionIdeasLog=Global.sessionIdeasLog+"\n"+theIdea+"\n";
                	   // Clearing the box keeps ideas from being logged twice.
                	   edittext.setText("");
                	   
                	   //------Record Keeping--------------------------------------------
                	   FormatSessionIdeas.formatPage();
                	   
                	   // If external storage is mounted, create the Creator Studio directory on it.
                	   String state = Environment.getExternalStorageState();
                	   // The storage folder is refreshed only when the state is MEDIA_MOUNTED. In
                	   // any other state the dialog is launched and the method carries on.
                	   if (Environment.MEDIA_MOUNTED.equals(state)) {
                		   
                		   // mkdirs leaves an existing "Creator Studio" folder untouched.
                		   Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");
                		   // The file below is opened in subdirectory2, which keeps its earlier
                		   // value if storage is not mounted now.
                		   Global.subdirectory2 = Global.subdirectory1;
                		   Global.subdirectory2.mkdirs();
                		   
                    } else {

		                     //If storage is not available, execute code to pop up a dialog box asking you to insert external storage
		                       	Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       	// NEW_TASK accompanies starting an activity from the base context.
		                       	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       	startActivity(intent);	
                    }
                	   
                	   // use reference to directory the file was created in to open and write to a file.
                	   File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
                	   
                	   
                	   // Opening without append replaces the file contents on every press with the
                	   // current Global.sessionReport. The writer is closed by try-with-resources.
                	   try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName)))
                   	   {
                   		   out.write("\n"+Global.sessionReport+"\n");
                   		   
                   	   }
                   	   catch (IOException e)
                   	   {
                   		   //If the report cannot be written, pop up a dialog box asking you to insert external storage
		                       Intent intent = new Intent(getBaseContext(), DialogExtStorage.class);
		                       // A write failure shows the storage dialog, but the in-memory log
		                       // and counters are already updated.
		                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                       startActivity(intent);	
                   	   }
	
		                    //Do not insert any statements after the return true built into this segment.
                       return true;
                  }
                  // Non-Enter keys go on to the EditText's default handling.
                  return false;
             }
        });
  
    }
	
	/**
	 * Opens the help, ideas-log or exit-confirmation screen for the tapped button. Any other id
	 * does nothing.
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
	           				// Exit opens the DialogExit activity instead of finishing this screen.
	           				Intent iDE = new Intent(this, DialogExit.class);
	           				startActivity(iDE); 
	           				break;
		   }
    }


}
