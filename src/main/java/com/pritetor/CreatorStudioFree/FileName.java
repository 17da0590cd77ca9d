/*
 * Collects the session filename before a studio starts. On Enter the typed text is checked for the
 * characters * / | : \ " < > ?; a rejected name opens DialogInvalidFileName, and an accepted one
 * gets .txt appended and is stored in Global.sessionFileName. It then opens the studio activity
 * whose name matches Global.ActiveStudio, so that field must be set before this screen is reached.
 * DesignStudio later writes its report under this file name.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

public class FileName extends Activity implements OnClickListener

{	
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filename);

		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);

		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);

		TextView tvH1 = (TextView) findViewById(R.id.the_filename_instructions_text);
		tvH1.setText("Enter the Filename for this session. Then press the Enter key on the keyboard.");

		TextView tvH = (TextView) findViewById(R.id.the_filename_header_text);
		tvH.setText("Enter The Filename");

		final EditText edittext = (EditText) findViewById(R.id.edittext1);
		edittext.setOnKeyListener(new View.OnKeyListener()
		{
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only the key-down of Enter submits; returning true afterwards consumes the key
				// so it never adds a newline to the field.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) 

		            { 
					String fileNameText = edittext.getText().toString();            					            		
            		
            		char[] charArray = fileNameText.toCharArray();
            		
            		// Valid and Invalid work as a flag pair. Once a forbidden character sets
            		// Invalid, no later character can reset it, and the loop still scans to the
            		// end.
            		int Valid = 1;
            		int Invalid = 0;
            		
            		int fileNameStatus = Valid; 
            		
            		// Example: "notes?1" hits '?' and is rejected, while "notes 1" passes and
            		// becomes "notes 1.txt". An empty entry has no characters to reject, so it
            		// passes and yields ".txt".
            		for (char ch: charArray)
            		{
            			if (ch == '*')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '/')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '|')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == ':')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '\\')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '"')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '<')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '>')
            			{
            			fileNameStatus = Invalid;
            			}
            			if (ch == '?')
            			{
            			fileNameStatus = Invalid;
            			}
            		}

            		if (fileNameStatus == Invalid)
				{
					// The base context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
					// to start from it; the field keeps the rejected text so it can be corrected.
					Intent i = new Intent(getBaseContext(), DialogInvalidFileName.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				}
            		if (fileNameStatus == Valid)
					{
					String postfix = ".txt";
					
					// The suffix is added unconditionally, so a typed "plan.txt" becomes
					// "plan.txt.txt".
					String sessionFileName = fileNameText.concat(postfix);
					Global.sessionFileName = sessionFileName;
					
					edittext.setText("");
					
					// These are independent checks over ten studio names. If ActiveStudio matches
					// none of them, the name is still stored and the field cleared, but no screen
					// opens.
					if (Global.ActiveStudio == "AchievementStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), AchievementStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "BlockBusterStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), BlockBusterStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "BlueSkyStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), BlueSkyStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "DesignStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), DesignStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "ImprovementStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), ImprovementStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "InventionStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), InventionStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "OpportunityStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), OpportunityStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "ProblemStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), ProblemStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "ProjectStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), ProjectStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					if (Global.ActiveStudio == "TaskStudio")
					{
					    Intent nextIntent = new Intent(getBaseContext(), TaskStudio.class);
						nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    startActivity(nextIntent);
					}
					}
					
		            return true;
		            }
		            return false;
		        }
		    });
	} 

	/**
	 * Only help and exit are wired here; exit opens DialogExit instead of finishing this screen.
	 */
	public void onClick(View v)

	{
		switch (v.getId())
		
		{
		case R.id.help_button:
			Intent iHFN = new Intent(this, HelpFileName.class);
			startActivity(iHFN);
			break;
		case R.id.exit_button:
			Intent iDE = new Intent(this, DialogExit.class);
			startActivity(iDE);
			break;
		}
	}
}
