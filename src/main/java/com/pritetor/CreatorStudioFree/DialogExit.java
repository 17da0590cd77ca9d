package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Asks the user to confirm leaving. Yes ends the session and closes all of the app's screens; No
 * closes only this dialog.
 */
public class DialogExit extends Activity implements View.OnClickListener

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit);

		View yesButton = findViewById(R.id.yes_button);
		yesButton.setOnClickListener(this);

		View noButton = findViewById(R.id.no_button);
		noButton.setOnClickListener(this);
	}

	public void onClick(View v)

	{
		switch (v.getId())

		{
		case R.id.yes_button:
			Global.resetGlobalVars();
			finishAffinity();
			break;
		case R.id.no_button:
			finish();
			break;
		}
	}
}
