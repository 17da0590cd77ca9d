/*
 * Activity subclass whose onCreate only passes the saved state to Activity.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

public class TrackedActivity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
