/*
 * Displays the static fast_start layout and nothing more; the main menu's fast start entry opens
 * it.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

public class FastStart extends Activity

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fast_start);
	}
}
