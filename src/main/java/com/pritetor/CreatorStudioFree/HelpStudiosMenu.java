package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the studios menu help layout and holds no session state.
 */
public class HelpStudiosMenu extends Activity
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.help_studios_menu);
   }
}
