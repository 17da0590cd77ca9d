package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the focus help layout and holds no session state.
 */
public class HelpTheFocus extends Activity
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.help_the_focus);
   }
}
