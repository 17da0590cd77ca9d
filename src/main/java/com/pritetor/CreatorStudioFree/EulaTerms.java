/*
 * Displays the static eula_terms layout and adds no behaviour of its own; the main menu opens it
 * from its terms entry.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

public class EulaTerms extends Activity

{
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eula_terms);
	}
}
