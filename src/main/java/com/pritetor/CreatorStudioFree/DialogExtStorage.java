package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Says that the external storage is not available, so the session ideas cannot be saved. OK
 * returns to the screen below.
 */
public class DialogExtStorage extends Activity implements View.OnClickListener

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_ext_storage);

		View okButton = findViewById(R.id.ok_button);
		okButton.setOnClickListener(this);
	}

	public void onClick(View v)

	{
		finish();
	}
}
