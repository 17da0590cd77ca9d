/*
 * Runs an idea session: the screen shows a focus line, the current creativity prompt and a text
 * field, and each Enter both advances the prompt and records the typed idea. Prompts come from
 * five tools used in a fixed order, ChallengeTool, EscapeTool, ConceptTool, SteppingStoneTool and
 * then RandomWordTool. Global.activeTool names the current tool, and per-tool counters in Global
 * decide when to move on. Each idea is appended to Global.sessionIdeasLog and
 * FormatSessionIdeas.formatPage is called. Global.sessionReport is then written to the session
 * file under a public Creator Studio directory on external storage.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DesignStudio extends Activity implements OnClickListener

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.designstudio);

		TextView tvH2 = (TextView) findViewById(R.id.the_focus_header_text);
		tvH2.setText("The Focus");

		TextView tv2 = (TextView) findViewById(R.id.the_focus_text);		
		// Global.theFocus and Global.currentPrompt are shared across screens, so returning to this
		// activity redisplays the prompt last shown rather than taking a new one.
		tv2.setText(Global.theFocus);

		TextView tvH6 = (TextView) findViewById(R.id.prompt_header_text);
		tvH6.setText("Creativity Prompt");

		TextView tv6 = (TextView) findViewById(R.id.prompt_text);
		tv6.setText(Global.currentPrompt);
		
		// Place the first prompt on the screen from the First Tool Challenge Tool
		if (Global.activeTool == "none")
		{
			Global.activeTool = "ChallengeTool";
		}

		// A first prompt is drawn on entry only while no challenge prompt has been taken yet (nCT1
		// below 1), so re-entering mid-session does not use up another prompt; if nCT1max is 0,
		// nothing is drawn.
		if (Global.nCT1 < 1 && Global.activeTool == "ChallengeTool")
		{		
			if (Global.nCT1 < Global.nCT1max)
			{
				ChallengeTool ct = new ChallengeTool();
				String creativityPrompt;
				creativityPrompt = ct.prompt();
				Global.currentPrompt = creativityPrompt;
				TextView tv4 = (TextView) findViewById(R.id.prompt_text);
				tv4.setText(creativityPrompt);
			}

		}

		TextView tvH = (TextView) findViewById(R.id.idea_header_text);
		tvH.setText("Enter Your Idea");

		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
		
		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);

		View ideasLogButton = findViewById(R.id.ideas_log_button);
		ideasLogButton.setOnClickListener(this);

		final EditText edittext = (EditText) findViewById(R.id.edittext1);

		edittext.setOnKeyListener(new OnKeyListener()

		{
			public boolean onKey(View v, int keyCode, KeyEvent event)

			{
				// Only the key-down of Enter is handled, so each press acts once; any other key
				// returns false and reaches the EditText normally.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)

				{
					// --- When the user taps the enter button.
					if (Global.activeTool == "ChallengeTool")

					{
						if (Global.nCT1 < Global.nCT1max)

						{
							ChallengeTool ct = new ChallengeTool();
							String creativityPrompt;
							creativityPrompt = ct.prompt();
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);
						}
						else
						{
							// The tool checks are separate ifs rather than else-ifs, so the
							// EscapeTool block below runs in this same key press. Example: once
							// the challenge prompts are used up, one Enter shows the first escape
							// prompt directly.
							Global.activeTool = "EscapeTool";
						}
					}
					if (Global.activeTool == "EscapeTool")

					{
						if (Global.nET < Global.nETmax)

						{
							EscapeTool et = new EscapeTool();
							String creativityPrompt;
							creativityPrompt = et.prompt();
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);
						}
						else
						{
							Global.activeTool = "ConceptTool";
						}
					}
					if (Global.activeTool == "ConceptTool")

					{
						if (Global.nCT2 < Global.nCT2max)

						{
							ConceptTool ct = new ConceptTool();
							String creativityPrompt;
							creativityPrompt = ct.prompt();
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);
						}
						else
						{
							Global.activeTool = "SteppingStoneTool";
						}
					}
					if (Global.activeTool == "SteppingStoneTool")

					{
						if (Global.nSS < Global.nSSmax)

						{
							SteppingStoneTool sst = new SteppingStoneTool();
							String creativityPrompt;
							creativityPrompt = sst.prompt();
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);

						}
						else
						{
							Global.activeTool = "RandomWordTool";
						}
					}
					if (Global.activeTool == "RandomWordTool")

					{
						if (Global.nRW < Global.nRWmax)

						{
							RandomWordTool rwt = new RandomWordTool();
							String creativityPrompt;
							creativityPrompt = rwt.prompt();
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);
						}
						else
						{
							// End of the chain: this message replaces the prompt, and "none"
							// matches no block here. Later presses therefore keep the message
							// while still logging ideas, and onCreate maps "none" back to
							// ChallengeTool on the next entry.
							String creativityPrompt = "There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";
							Global.currentPrompt = creativityPrompt;
							TextView tv4 = (TextView) findViewById(R.id.prompt_text);
							tv4.setText(creativityPrompt);
							Global.activeTool = "none";
						}
					}

					// The text is logged even when empty, adding a blank entry between newlines;
					// the field is then cleared for the next idea.
					String theIdea = edittext.getText().toString();

					// ===========================================================================================
					// Append the idea to the session ideas log
					// ===========================================================================================
					Global.sessionIdeasLog += "\n" + theIdea + "\n";
					edittext.setText("");
					

					// Now format the output from the sessions threads tool with formatting
					FormatSessionIdeas.formatPage();

					// =================================================================================
					// Open Local Text File for Sequential Writing in Memory Card and Write sessionReport
					// =================================================================================

					String state = Environment.getExternalStorageState();
					// Storage is used only when it is mounted read-write. Otherwise the
					// DialogExtStorage screen is started, but the write below is still attempted
					// with whatever Global.subdirectory2 already holds.
					if ( Environment.MEDIA_MOUNTED.equals(state)) {
					   // We can read and write the media
					   Global.subdirectory1 = Environment.getExternalStoragePublicDirectory( "Creator Studio" );
					   Global.subdirectory2 = Global.subdirectory1;
				       // mkdirs creates the directory on first use and simply returns false when
				       // it already exists.
				       Global.subdirectory2.mkdirs();
					}
					else
					{
			         	Intent i = new Intent(getBaseContext(),
							DialogExtStorage.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
					}				
	
				   File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
				   
					// FileWriter without the append flag truncates the file, so each Enter
					// rewrites the whole report rather than adding to it; try-with-resources
					// closes the writer even when the write fails.
					try (BufferedWriter out = new BufferedWriter(new FileWriter(pathAndFileName))) {
						out.write("\n" + Global.sessionReport + "\n");
					}

					catch (IOException e1) {
						// Any open or write failure is reported through the same DialogExtStorage
						// screen used for unmounted storage.
						Intent i = new Intent(getBaseContext(),
								DialogExtStorage.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}

					// Returning true consumes the Enter, so no newline reaches the EditText.
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Help and the ideas log open their screens, while exit opens DialogExit rather than finishing
	 * this activity directly.
	 */
	public void onClick(View v)

	{
		switch (v.getId())
		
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
