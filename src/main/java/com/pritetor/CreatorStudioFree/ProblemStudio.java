/*
 * Runs an idea-entry screen for a problem session. It shows the focus and a creativity prompt, and
 * on each Enter press advances the prompt, appends the typed idea to Global.sessionIdeasLog and
 * rewrites the session report file. The tool order starts at the challenge tool, then concept fan,
 * escape, stepping stone and random word. Global.activeTool and the per-tool counters and maxima
 * are shared through Global with the other studio screens. FormatSessionIdeas.formatPage runs
 * before the save because the file receives Global.sessionReport.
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

public class ProblemStudio extends Activity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.problemstudio);					
		
		TextView textView1 = (TextView) findViewById(R.id.the_focus_header_text);
		textView1.setText("The Focus");

		//	Fill the TextView of The Focus with the String theFocus
				
		TextView textView2 = (TextView) findViewById(R.id.the_focus_text);
		textView2.setText(Global.theFocus);
		
		TextView textView3 = (TextView) findViewById(R.id.prompt_header_text);
		textView3.setText("Creativity Prompt");
		
		TextView textView6 = (TextView) findViewById(R.id.prompt_text);
		// Restores the prompt last stored in Global, so reopening the screen does not replace the
		// prompt the user was working on.
		textView6.setText(Global.currentPrompt);
		
		//	Load active tool into Prompt box
		
		if ((Global.activeTool == "none")) {
			// "none" means an earlier pass used up every tool; this screen restarts the chain at
			// the challenge tool.
			Global.activeTool = "ChallengeTool";
		}
		
		// A first prompt is drawn only while nCT1 is still below 1; once any challenge prompt has
		// been counted, the restored prompt above stays.
		if ((Global.nCT1 < 1) && (Global.activeTool == "ChallengeTool")) {
			// This inner guard blocks a draw when nCT1max is 0 or less.
			if (Global.nCT1 < Global.nCT1max) {
				ChallengeTool ct = new ChallengeTool();
				String creativityPrompt = ct.prompt();
				Global.currentPrompt = creativityPrompt;
				TextView textView4 = (TextView) findViewById(R.id.prompt_text);
				textView4.setText(creativityPrompt);
			}
		}
		
		TextView textView5 = (TextView) findViewById(R.id.idea_header_text);
		textView5.setText("Enter Your Idea"); 
		
		View exitButton = findViewById(R.id.exit_button);
		// Help, Ideas Log and Exit all go to the onClick below.
		exitButton.setOnClickListener(this);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);
		
		View ideasLogButton = findViewById(R.id.ideas_log_button);
		ideasLogButton.setOnClickListener(this);
		
		EditText edittext = (EditText) findViewById(R.id.edittext1);
		// One Enter press runs the full sequence in order: new prompt, log, clear, reformat, save.
		edittext.setOnKeyListener(new View.OnKeyListener()
		{
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Filtering on ACTION_DOWN makes a single Enter press count once, not once for
				// down and again for up.
				if(event.getAction() == KeyEvent.ACTION_DOWN)
				{
					if(keyCode == KeyEvent.KEYCODE_ENTER) {
						
			//	Advance from one tool to the next if the current one is empty of prompts
						
						if ((Global.activeTool == "ChallengeTool")) {
							// Draws while challenge prompts remain; otherwise only the tool name
							// changes and the next block takes over in this same press.
							if (Global.nCT1 < Global.nCT1max) {
								ChallengeTool ct = new ChallengeTool();
								String creativityPrompt = ct.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								// Example: with nCT1 equal to nCT1max, this rename lets the
								// ConceptFanTool block just below give this press's prompt.
								Global.activeTool = "ConceptFanTool";
							}
						}
						
						if ((Global.activeTool == "ConceptFanTool")) {
							if (Global.nCF < Global.nCFmax) {
								ConceptFanTool cft = new ConceptFanTool();
								String creativityPrompt = cft.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								// Handing over to EscapeTool here means a spent concept fan never
								// leaves the prompt box unchanged for a press.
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
								// From here the chain continues into the tools that the
								// opportunity screen starts with.
								Global.activeTool = "SteppingStoneTool";
							}
						}
						
						if ((Global.activeTool == "SteppingStoneTool")) {
							if (Global.nSS < Global.nSSmax) {
								SteppingStoneTool sst = new SteppingStoneTool();
								String creativityPrompt = sst.prompt();
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
							}
							else {
								// The random word tool is the last link, so it is the last chance
								// for a prompt on this press.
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
								// With every tool spent, the prompt box asks the user to open the
								// Ideas Log.
								String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
								Global.currentPrompt = creativityPrompt;
								TextView textView4 = (TextView) findViewById(R.id.prompt_text);
								textView4.setText(creativityPrompt);
								// Setting "none" stops every tool block from matching on later
								// presses, while ideas are still logged and saved.
								Global.activeTool = "none";
							}
						}

			//	Get the idea from edittext1 and put it in the sessionIdeasLog String

						String theIdea = edittext.getText().toString();
						// The idea box is read only after the prompt has moved on. Each idea is
						// framed by newlines, so "X" added to an empty log gives "\nX\n".
						Global.sessionIdeasLog = Global.sessionIdeasLog + "\n" + theIdea + "\n";
						
		//	Clear the EditText idea box for the next idea

						edittext.setText("");
						
						//	Add this idea to the Session Report
						
						FormatSessionIdeas.formatPage();

				//	Save the current Session Report to external storage

//----- Start File section
						/*
						 *  Check SDcard/external storage first, subdirectory1 is for standard public directories
						 */

						String state = Environment.getExternalStorageState();
						// The folder path is rebuilt and stored in Global on every press, not once
						// per screen.
						if (Environment.MEDIA_MOUNTED.equals(state)) {
							Global.subdirectory1 = Environment.getExternalStoragePublicDirectory("Creator Studio");	// use with getExternalStoragePublicDirectory
							Global.subdirectory2 = Global.subdirectory1;
							// A failed mkdirs is not checked here; the writer below then throws
							// and its catch reports it.
							Global.subdirectory2.mkdirs();
						}
						else
						{													// No SDcard; let the user know
							// The dialog opens in a new task, and this method goes on to the write
							// below with the previous Global.subdirectory2.
							Intent iNES = new Intent(getBaseContext(), DialogExtStorage.class);
							iNES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(iNES);
						}
						// The file name comes from Global.sessionFileName, so every studio screen
						// writes the same file.
						File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
						// Opening the FileWriter without append truncates, so each save replaces
						// the file with the whole current report.
						try (BufferedWriter bw = new BufferedWriter(new FileWriter(pathAndFileName))) {
							// The report is written between newlines.
							bw.write("\n" + Global.sessionReport + "\n");
						}catch (IOException ioe) {
							// Any IOException, on open or on write, opens the storage dialog; the
							// ideas stay in memory.
							Intent iNES = new Intent(getBaseContext(), DialogExtStorage.class);
							iNES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(iNES);
						} 

//----- End File section
						
						return true;
					}
				}
				// Returning false passes other keys and key-up events on, so letters still reach
				// the EditText.
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Views are matched by id; this screen is not finished, so Back comes back to it.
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
