package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Collects the session focus. Enter stores the box text in Global.theFocus and opens the FileName
 * screen.
 */
public class TheFocus extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thefocus);

		View helpButton = findViewById(R.id.help_button);
		helpButton.setOnClickListener(this);

		View exitButton = findViewById(R.id.exit_button);
		exitButton.setOnClickListener(this);
		
		// Instructions to User
		TextView tv1 = (TextView)findViewById(R.id.the_focus_instructions_text);
		tv1.setText("Enter the Focus for this session. Then press the Enter key on the keyboard.");
		// Display The Focus Header Text
		TextView tv2 = (TextView)findViewById(R.id.the_focus_header_text);
		tv2.setText("Enter The Focus");

		// Enter User input Text Box - The Focus
		EditText edittext = (EditText) findViewById(R.id.edittext1);

		// Only the key-down of Enter is acted on. An empty box stores "", and each further Enter
		// press starts another FileName screen.
		edittext.setOnKeyListener(new View.OnKeyListener() {
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		        // If the event is a key-down event on the "enter" button
		        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
		            (keyCode == KeyEvent.KEYCODE_ENTER)) {
		          // Perform action on key press
			Global.theFocus = edittext.getText().toString();

			// Proceed to the file name screen
			Intent i=new Intent(TheFocus.this.getBaseContext(), FileName.class);
			i.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);

			// Consuming Enter keeps a newline out of the focus text.
			return true;
		        }
		        return false;
		    }});
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help_button:
			// User clicked "help" button
			// Launch the Help The Focus Activity

			Intent iHTF=new Intent(this, HelpTheFocus.class);
			startActivity(iHTF);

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
