package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen; the app's name and copyright line come from the about layout.
 */
public class About extends Activity

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
