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
 * Prompt session screen. Each Enter in the idea box appends the idea to the log, advances the
 * prompt through four tools in a fixed order, and rewrites the session file.
 */
public class TaskStudio extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taskstudio);
		// Display The Focus
		final TextView tv2 = (TextView)findViewById(R.id.the_focus_header_text);
		tv2.setText("The Focus");
		String newFocusText = Global.theFocus;
		TextView tv1 = (TextView)findViewById(R.id.the_focus_text);
		tv1.setText(newFocusText);

		// Display some Creativity Prompt
		// Creativity Prompt Header Text
		TextView tv3 = (TextView)findViewById(R.id.prompt_header_text);
		tv3.setText("Creativity Prompt");
		
		// Display Creativity Prompt
		// set prompt to current prompt
		String newCreativityPrompt = Global.currentPrompt;
		TextView tv5 = (TextView)findViewById(R.id.prompt_text);
		tv5.setText(newCreativityPrompt);
		
		// if activeTool is 'none display first prompt from tool 1
		if (Global.activeTool == "none") {
			Global.activeTool = "ConceptFanTool";
		} 

		// A first prompt is pulled only before any Concept Fan prompt has been used. Otherwise the
		// saved Global.currentPrompt shown above stays, so recreating the screen does not use up a
		// prompt.
		if (Global.nCF < 1 && Global.activeTool == "ConceptFanTool" && Global.nCF < Global.nCFmax) {
			// Display Creativity Prompt
			ConceptFanTool cft = new ConceptFanTool();
			String creativityPrompt = cft.prompt();
			Global.currentPrompt = creativityPrompt;
			TextView tv5a = (TextView)findViewById(R.id.prompt_text);
			tv5a.setText(creativityPrompt);
		}
		
		// Your Idea Header Text
		TextView tv6 = (TextView)findViewById(R.id.idea_header_text);
		tv6.setText("Enter Your Idea");

		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);
		
		View ideasLogButton = findViewById(R.id.ideas_log_button);
		ideasLogButton.setOnClickListener(this);
		
		// Pressing enter in the idea box saves the idea and shows the next prompt.
	
		EditText edittext = (EditText) findViewById(R.id.edittext1);
		// The listener sees both ACTION_DOWN and ACTION_UP for Enter; only the down event is
		// handled, so one press advances one prompt.
		edittext.setOnKeyListener(new View.OnKeyListener() {
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		        // If the event is a key-down event on the "enter" button
		        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
		            (keyCode == KeyEvent.KEYCODE_ENTER)) {
		          // Perform action on key press
			
						//Move to the next Tool
					//if Tool has been completed move to next prompt
											
						if (Global.activeTool == "ConceptFanTool") {
							
							if (Global.nCF < Global.nCFmax) {
								

								// Display Creativity Prompt
								ConceptFanTool cft = new ConceptFanTool();
								String creativityPrompt = cft.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView tv5a = (TextView)findViewById(R.id.prompt_text);
								tv5a.setText(creativityPrompt);
							} else {
								Global.activeTool = "ConceptTool";
							}
						}
						
						// These checks are separate ifs, not else-if. When the previous tool runs
						// out, the switch just made lets this block show the next tool's first
						// prompt in the same key press. Reordering the blocks would skip or delay
						// a tool.
						if (Global.activeTool == "ConceptTool") {
								
								if (Global.nCT2 < Global.nCT2max) {

									ConceptTool ct = new ConceptTool();
									String creativityPrompt = ct.prompt();
									Global.currentPrompt = creativityPrompt;
									TextView tv5a = (TextView)findViewById(R.id.prompt_text);
									tv5a.setText(creativityPrompt);
								} else {
									Global.activeTool = "RandomWordTool";
								}
							}
						
						if (Global.activeTool == "RandomWordTool") {
							
							if (Global.nRW < Global.nRWmax) {

								
								RandomWordTool rwt = new RandomWordTool();
								String creativityPrompt = rwt.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView tv5a = (TextView)findViewById(R.id.prompt_text);
								tv5a.setText(creativityPrompt);
							} else {
								Global.activeTool = "SteppingStoneTool";
							}
						}
						
						if (Global.activeTool == "SteppingStoneTool") {
							
							if (Global.nSS < Global.nSSmax) {


								SteppingStoneTool sst = new SteppingStoneTool();
								String creativityPrompt = sst.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView tv5a = (TextView)findViewById(R.id.prompt_text);
								tv5a.setText(creativityPrompt);
							} else {
								// When all four tools are exhausted, later presses match no tool
								// block and the prompt stays, but ideas are still logged and
								// saved.
								String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
								Global.currentPrompt = creativityPrompt;
								TextView tv5a = (TextView)findViewById(R.id.prompt_text);
								tv5a.setText(creativityPrompt);

								Global.activeTool = "none";
							}
						}

			// Save what is typed in Idea box as a row in the much larger String = Session.
			String theIdea = edittext.getText().toString();
			// Each idea is wrapped in newlines, e.g. an empty log plus "x" gives "\nx\n"; pressing
			// Enter on an empty box adds "\n\n".
			Global.sessionIdeasLog = Global.sessionIdeasLog + "\n" + theIdea + "\n";
			// Clears the box so the next idea starts empty.
			edittext.setText("");
			
			// Call formatPage method
			FormatSessionIdeas.formatPage();
			
			 // SD Card Writability Check
			  // state write
				String state = Environment.getExternalStorageState();

			        // The storage check runs on every idea. If the medium is not mounted, the
			        // dialog opens but the write below still uses the previous directory.
			        if (Environment.MEDIA_MOUNTED.equals(state)) {
			            // We can read and write the media
			        	// Create a path where will place our List of files on external storage.     
			            Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio"); // Get the "Creator Studio" public directory.
			            Global.subdirectory2 = Global.subdirectory1;
			            Global.subdirectory2.mkdirs();


			        } else {
			        	
			        	// There is a problem with the external storage medium
			      	  // Dialog to request that it be unmounted for reset
			        	Intent iDESTORAGE=new Intent(TaskStudio.this.getBaseContext(), DialogExtStorage.class);
			        	iDESTORAGE.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
			        	TaskStudio.this.startActivity(iDESTORAGE);

			        }
			// Save Session File
			final File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
			
			// Write the session report to the session file
			  try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName))) {
			        // The whole file is overwritten on every Enter with Global.sessionReport, not
			        // sessionIdeasLog; formatPage is called before this write.
			        out.write("\n" + Global.sessionReport + "\n");     
			    } catch(IOException e) {
			        Intent iDESTORAGE=new Intent(TaskStudio.this.getBaseContext(), DialogExtStorage.class);
			        iDESTORAGE.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
			        TaskStudio.this.startActivity(iDESTORAGE);
			    }
			  
			    // Returning true consumes Enter, so no newline is added to the idea box.
			    return true;
		        }
		        // All other keys go through to the EditText as usual.
		        return false;
		    }});
		

	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help_button:
			// User clicked "help" button
			// Launch the Help Creativity Studio Activity

			Intent iHCS=new Intent(this, HelpCreativityStudio.class);
			startActivity(iHCS);

			break;
			
		case R.id.ideas_log_button:
			//User clicked the "Ideas Log" button
			//Launch the Ideas Log Activity
			Intent iIL=new Intent(this, SessionIdeasList.class);
			startActivity(iIL);

			break;
			
		case R.id.exit_button:
			//User clicked the "Exit" button
			//Launch the Dialog to confirm the action requested
			Intent iDE=new Intent(this, DialogExit.class);
			startActivity(iDE);

			break;
			
		default:
			break;
		}
	}
}
