package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Says which characters a file name may not hold. OK returns to the FileName screen, where the
 * typed text is kept.
 */
public class DialogInvalidFileName extends Activity implements View.OnClickListener

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_invalid_file_name);

		View okButton = findViewById(R.id.ok_button);
		okButton.setOnClickListener(this);
	}

	public void onClick(View v)

	{
		finish();
	}
}
