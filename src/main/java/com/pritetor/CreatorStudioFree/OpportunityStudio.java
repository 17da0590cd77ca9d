/*
 * Runs an idea-entry screen that shows the session focus and a creativity prompt. On each Enter
 * press in the idea box it moves to the next prompt, appends the typed idea to the session log and
 * rewrites the session report file. Prompts come from five tool classes tried in a fixed order:
 * stepping stone, random word, concept, escape, challenge. Global.activeTool names the current
 * tool, and each Global counter is checked against its max to decide when to move on, so this
 * progress is shared with the other studio screens through Global.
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

public class OpportunityStudio extends Activity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opportunitystudio);
		
		TextView textView1 = (TextView) findViewById(R.id.the_focus_header_text);
		textView1.setText("The Focus");

	//	Fill the TextView of The Focus with the String theFocus
	
		TextView textView2 = (TextView) findViewById(R.id.the_focus_text);
		textView2.setText(Global.theFocus);
		
		TextView textView3 = (TextView) findViewById(R.id.prompt_header_text);
		textView3.setText("Creativity Prompt");
		
		TextView textView6 = (TextView) findViewById(R.id.prompt_text);
		// Shows the prompt already held in Global, so coming back to this screen keeps the last
		// prompt on display instead of drawing a fresh one.
		textView6.setText(Global.currentPrompt);
		
	//	Load active tool into Prompt box
		
		if ((Global.activeTool == "none")) {
			// A tool of "none" is left behind when the whole chain ran out on an earlier visit;
			// resetting it here lets the chain start again from the first tool.
			Global.activeTool = "SteppingStoneTool";
		}
		
		// Draws only while no stepping stone prompt has been counted yet, so a later visit with
		// nSS at 1 or more keeps the prompt set from Global.currentPrompt above.
		if ((Global.nSS < 1) && (Global.activeTool == "SteppingStoneTool")) {
			if (Global.nSS < Global.nSSmax) {
				SteppingStoneTool sst = new SteppingStoneTool();
				String creativityPrompt = sst.prompt();
				Global.currentPrompt = creativityPrompt;
				TextView textView4 = (TextView) findViewById(R.id.prompt_text);
				textView4.setText(creativityPrompt);
			}
		}
		
		TextView textView5 = (TextView) findViewById(R.id.idea_header_text);
		textView5.setText("Enter Your Idea"); 
		
		// All three buttons share the onClick below, which tells them apart by view id.
		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);
		
		View ideasLogButton = findViewById(R.id.ideas_log_button);
		ideasLogButton.setOnClickListener(this);
		
		EditText edittext = (EditText) findViewById(R.id.edittext1);
		// The whole per-idea sequence runs in this listener: advance the prompt, log the idea,
		// clear the box, reformat the report, then save it.
		edittext.setOnKeyListener(new View.OnKeyListener()
		{
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down half of a press is handled, so one Enter advances the prompt
				// and logs the idea once rather than twice.
				if(event.getAction() == KeyEvent.ACTION_DOWN)
				{
					if(keyCode == KeyEvent.KEYCODE_ENTER) {
						
			//	Advance from one tool to the next if the current one is empty of prompts
						
						if ((Global.activeTool == "SteppingStoneTool")) {
							// This block and the four below run one after another in the same
							// press, each guarded by its own counter against its max.
							if (Global.nSS < Global.nSSmax) {
								SteppingStoneTool sst = new SteppingStoneTool();
								String creativityPrompt = sst.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								// Renaming alone draws nothing here; the RandomWordTool block just
								// below sees the new name and supplies this press's prompt.
								// Example: with nSS equal to nSSmax, one Enter shows a random
								// word.
								Global.activeTool = "RandomWordTool";
							}
						}
						
						if ((Global.activeTool == "RandomWordTool")) {
							if (Global.nRW < Global.nRWmax) {
								RandomWordTool rwt = new RandomWordTool();
								String creativityPrompt = rwt.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								Global.activeTool = "ConceptTool";
							}
						}
						
						if ((Global.activeTool == "ConceptTool")) {
							if (Global.nCT2 < Global.nCT2max) {
								ConceptTool ct = new ConceptTool();
								String creativityPrompt = ct.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								Global.activeTool = "EscapeTool";
							}
						}
						
						if ((Global.activeTool == "EscapeTool")) {
							if (Global.nET < Global.nETmax) {
								EscapeTool et = new EscapeTool();
								String creativityPrompt = et.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								Global.activeTool = "ChallengeTool";
							}
						}
						
						if ((Global.activeTool == "ChallengeTool")) {
							if (Global.nCT1 < Global.nCT1max) {
								ChallengeTool ct = new ChallengeTool();
								String creativityPrompt = ct.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								// Reached only when the last tool is also spent; the user is
								// pointed to the Ideas Log instead of getting a new prompt.
								String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
								// With "none" set, no tool block matches on later presses, so
								// ideas are still logged and saved but the message stays until
								// onCreate resets the tool.
								Global.activeTool = "none";
							}
						}

						//	Get the idea from edittext1 and put it in the sessionIdeasLog String

						String theIdea = edittext.getText().toString();
						// The idea is read after the prompt has moved on. Each entry is wrapped in
						// newlines, so ideas "A" then "B" give "\nA\n\nB\n", with a blank line
						// between them; an empty box still adds "\n\n".
						Global.sessionIdeasLog = Global.sessionIdeasLog + "\n" + theIdea + "\n";
						
						//	Clear the EditText idea box for the next idea

						edittext.setText("");
						
						//	Add this idea to the Session Report
						
						FormatSessionIdeas.formatPage();
						
						//	Save the current Session Report to external storage

						//----- Start File section
						/*
						 *  Check SDcard/external storage first; subdirectory1 is for standard public directories
						 */
						String state = Environment.getExternalStorageState();
						// On mounted storage the public "Creator Studio" folder is recomputed on
						// every press and stored in Global for the write below.
						if (Environment.MEDIA_MOUNTED.equals(state)) {
							Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");	// use with getExternalStoragePublicDirectory
							Global.subdirectory2 = Global.subdirectory1;
							// If the folder cannot be made, the FileWriter below throws and the
							// catch shows the storage dialog.
							Global.subdirectory2.mkdirs();
						} else {													// No SDcard; let the user know
							// startActivity returns at once, so the write below still runs with
							// whatever folder Global.subdirectory2 holds.
							Intent iNES = new Intent(getBaseContext(), DialogExtStorage.class);
							iNES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(iNES);
						}
						File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
						// FileWriter without an append flag empties the file first, so the file
						// always holds just the latest full report; try-with-resources closes the
						// writer even when write throws.
						try (BufferedWriter bw = new BufferedWriter(new FileWriter(pathAndFileName))) {
							bw.write("\n" + Global.sessionReport + "\n");
						} catch (IOException ioe) {
							// Any IOException, from opening or from writing, shows the same
							// dialog; the idea stays in Global.sessionIdeasLog in memory.
							Intent iNES = new Intent(getBaseContext(), DialogExtStorage.class);
							iNES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(iNES);
						} 
						//----- End File section
						
						return true;
					}
				}
				// Other keys and key-up events return false, so the EditText still handles
				// ordinary typing.
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each button opens another screen without finishing this one, so Back returns here with
		// Global state unchanged.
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
		Intent iDE = new Intent(this, DialogExit.class);
		startActivity(iDE);
		break;
		}
	}
}
