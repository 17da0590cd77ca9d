package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the creativity studio help layout and holds no session state.
 */
public class HelpCreativityStudio extends Activity
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.help_creativity_studio);
   }
}
