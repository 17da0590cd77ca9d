package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the session ideas list help layout and holds no session state.
 */
public class HelpSessionIdeasList extends Activity
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.help_session_ideas_list);
   }
}
