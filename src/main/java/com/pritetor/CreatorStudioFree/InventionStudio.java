/*
 * Runs a second idea-entry screen that works like the improvement screen but takes prompts in the
 * order ConceptFanTool, SteppingStoneTool, RandomWordTool, then ChallengeTool. Each Enter picks
 * the next prompt, appends the typed idea to the shared log, rebuilds the report and overwrites
 * the session file in external storage. The active tool, counters and prompt live in Global, so
 * this screen reads the same nCF, nSS and nCT1 fields and the same activeTool as the other studio.
 */
package com.pritetor.CreatorStudioFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class InventionStudio extends Activity implements View.OnClickListener
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.inventionstudio);

      TextView tv1 = (TextView) findViewById(R.id.the_focus_header_text);
      tv1.setText("The Focus");
      TextView tv2 = (TextView) findViewById(R.id.the_focus_text);
      tv2.setText(Global.theFocus);
      TextView tv5 = (TextView) findViewById(R.id.prompt_header_text);
      tv5.setText("Creativity Prompt");
      TextView tv6 = (TextView) findViewById(R.id.prompt_text);
      tv6.setText(Global.currentPrompt);
      // "none" restarts the sequence at ConceptFanTool; any other tool name is left as it is, so
      // the session continues from that tool.
      if(Global.activeTool == "none")
      {
         Global.activeTool = "ConceptFanTool";
      }
      // A prompt is drawn on open only while nCF is 0; otherwise the prompt restored from
      // Global.currentPrompt stays.
      if (Global.nCF < 1 && Global.activeTool == "ConceptFanTool" &&
            (Global.nCF < Global.nCFmax))
      {
         ConceptFanTool cft = new ConceptFanTool();
         String creativityPrompt = cft.prompt();
         Global.currentPrompt = creativityPrompt;
         TextView tv4 = (TextView) findViewById(R.id.prompt_text);
         tv4.setText(creativityPrompt);
      }
      TextView tv3 = (TextView) findViewById(R.id.idea_header_text);
      tv3.setText("Enter Your Idea");

      View exit_button = findViewById(R.id.exit_button);
      exit_button.setOnClickListener(this);
      View help_button = findViewById(R.id.help_button);
      help_button.setOnClickListener(this);
      View ideas_log_button = findViewById(R.id.ideas_log_button);
      ideas_log_button.setOnClickListener(this);

      EditText edittext = (EditText) findViewById(R.id.edittext1);
      edittext.setOnKeyListener(new View.OnKeyListener()
      {
         @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
         {
            // Enter is handled on key-down only and consumed by returning true; any other key
            // returns false and edits the field normally.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_ENTER))
            {
               // Because the blocks are plain ifs, an exhausted tool hands over within the same
               // key press. Example: nCF = 4 (nCFmax 4) moves to SteppingStoneTool, and if nSS is
               // also 4 it moves on to RandomWordTool, which shows a prompt when nRW < 5.
               if (Global.activeTool == "ConceptFanTool")
               {
                  if (Global.nCF < Global.nCFmax)
                  {
                     ConceptFanTool cft = new ConceptFanTool();
                     String creativityPrompt = cft.prompt();
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                  }
                  else
                  {
                     Global.activeTool = "SteppingStoneTool";
                  }
               }
               if (Global.activeTool == "SteppingStoneTool")
               {
                  if (Global.nSS < Global.nSSmax)
                  {
                     SteppingStoneTool sst = new SteppingStoneTool();
                     String creativityPrompt = sst.prompt();
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                  }
                  else
                  {
                     Global.activeTool = "RandomWordTool";
                  }
               }
               if (Global.activeTool == "RandomWordTool")
               {
                  if (Global.nRW < Global.nRWmax)
                  {
                     RandomWordTool rwt = new RandomWordTool();
                     String creativityPrompt = rwt.prompt();
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                  }
                  else
                  {
                     Global.activeTool = "ChallengeTool";
                  }
               }
               if (Global.activeTool == "ChallengeTool")
               {
                  if (Global.nCT1 < Global.nCT1max)
                  {
                     ChallengeTool ct = new ChallengeTool();
                     String creativityPrompt = ct.prompt();
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                  }
                  else
                  {
                     // When ChallengeTool is also used up, this message stays as the prompt and
                     // activeTool becomes "none", so later presses pick no tool until onCreate
                     // runs again.
                     String creativityPrompt =
                        "There are no more Creativity Prompts in this tool. " +
                        "Please Tap the Ideas Log button.";
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                     Global.activeTool = "none";
                  }
               }
               
               // The idea is appended with a line break on each side, so ideas in the log are
               // separated by a blank line.
               String theIdea = edittext.getText().toString();
               Global.sessionIdeasLog = 
               Global.sessionIdeasLog + "\n" + theIdea + "\n";
               edittext.setText("");
               // The report must be rebuilt from the new log before the file is written, since
               // only Global.sessionReport is saved.
               FormatSessionIdeas.formatPage();
               
               // *** Save the session ideas list ***

               // Check which type of device storage is currently available and create a directory.
               String state = Environment.getExternalStorageState();
               // The public directory is created with any missing parents only when external
               // storage is mounted for reading and writing.
               if (Environment.MEDIA_MOUNTED.equals(state))
               {
                  // We can read and write to external storage (SD card).
                  Global.subdirectory1 =
                     Environment.getExternalStoragePublicDirectory("Creator Studio");
                  Global.subdirectory2 = Global.subdirectory1;
                  Global.subdirectory2.mkdirs();// Create the directory.
               }
               else
               {
                  // Starting an activity from the non-Activity base context requires
                  // FLAG_ACTIVITY_NEW_TASK.
                  Intent iDES = new Intent(getBaseContext(), DialogExtStorage.class);
                  iDES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(iDES);
               }
               // Create the filename and write the ideas list to storage:
               File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
               // The file is opened without append, so every save overwrites it with the full
               // report. Try-with-resources closes the writer on success and on failure.
               try (BufferedWriter bw = new BufferedWriter(new FileWriter(pathAndFileName)))
               {
                  bw.write("\n" + Global.sessionReport + "\n");
               }
               catch (IOException e)
               {
                  // The open or write failed; the same storage dialog is shown, and the log is
                  // written again on the next Enter.
                  Intent iDES = new Intent(getBaseContext(), DialogExtStorage.class);
                  iDES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(iDES);
               }
               return true;
            }
            return false;
         }
      });
   }

   @Override
      public void onClick(View v)
   {
      // Each button opens its screen over this activity without finishing it, so Back returns
      // here.
      switch (v.getId())
      {
      case R.id.help_button:
         Intent iHCS = new Intent(this, HelpCreativityStudio.class);
         startActivity(iHCS);
         break;
      case R.id.ideas_log_button:
         Intent iIL = new Intent(this, SessionIdeasList.class);
         startActivity(iIL);
         break;
      case R.id.exit_button:
         Intent iDE = new Intent(this, DialogExit.class);
         startActivity(iDE);
         break;
      }
   }
}
