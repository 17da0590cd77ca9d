/*
 * Runs an idea-entry screen that shows the session focus and a creativity prompt, logs each idea
 * the user submits with Enter, and saves the whole session report to external storage after every
 * entry. Prompts come from five tools in a fixed order (ChallengeTool, EscapeTool, ConceptFanTool,
 * ConceptTool, SteppingStoneTool), and the active tool, each tool's counter and limit, and the
 * last prompt all live in Global, so the sequence resumes where it left off when the screen is
 * reopened.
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

public class ImprovementStudio extends Activity implements View.OnClickListener
{
   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.improvementstudio);
      
      TextView tv1 = (TextView) findViewById(R.id.the_focus_header_text);
      tv1.setText("The Focus");
      TextView tv2 = (TextView) findViewById(R.id.the_focus_text);
      tv2.setText(Global.theFocus);
      TextView tv5 = (TextView) findViewById(R.id.prompt_header_text);
      tv5.setText("Creativity Prompt");
      TextView tv6 = (TextView) findViewById(R.id.prompt_text);
      tv6.setText(Global.currentPrompt);
      // A value of "none" starts the sequence at ChallengeTool; this covers a fresh session and
      // also the point after the last tool has run out and set it back to "none". Any other value
      // is kept, so a session already under way stays on its tool.
      if (Global.activeTool == "none")
      {
         Global.activeTool = "ChallengeTool";
      }
      // A new prompt is drawn here only while nCT1 is still 0; with nCT1 at 1 or more, the prompt
      // restored from Global.currentPrompt above stays on screen.
      if ((Global.nCT1 < 1) && (Global.activeTool == "ChallengeTool") && (Global.nCT1 < Global.nCT1max))
      {
         ChallengeTool ct = new ChallengeTool();
         String creativityPrompt = ct.prompt();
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
            // Only the Enter key-down event is handled, so the matching key-up does not log the
            // idea a second time. Returning true consumes Enter so the field gets no line break,
            // while false lets every other key reach normal editing.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_ENTER))
            {
               // The tool checks are separate ifs rather than else-ifs, so when one tool hits its
               // limit the next tool's block runs in the same key press and still supplies a
               // prompt. Example: nCT1 = 5 with nCT1max = 5 switches to EscapeTool, and that block
               // then shows a prompt at once if nET < 4.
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
                     Global.activeTool = "EscapeTool";
                  }
               }
               if (Global.activeTool == "EscapeTool")
               {
                  if (Global.nET < Global.nETmax)
                  {
                     EscapeTool et = new EscapeTool();
                     String creativityPrompt = et.prompt();
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                  }
                  else
                  {
                     Global.activeTool = "ConceptFanTool";
                  }
               }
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
                     Global.activeTool = "ConceptTool";
                  }
               }
               if (Global.activeTool == "ConceptTool")
               {
                  if (Global.nCT2 < Global.nCT2max)
                  {
                     ConceptTool ct = new ConceptTool();
                     String creativityPrompt = ct.prompt();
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
                     // Once every tool is used up, this message replaces the prompt and activeTool
                     // becomes "none". Later Enter presses match no block, so the message stays on
                     // screen while ideas are still logged.
                     String creativityPrompt = "There are no more Creativity"
                        + " Prompts in this tool. " +
                        "Please Tap the Ideas Log button.";
                     Global.currentPrompt = creativityPrompt;
                     TextView tv4 = (TextView) findViewById(R.id.prompt_text);
                     tv4.setText(creativityPrompt);
                     Global.activeTool = "none";
                  }
               }
               
               // The idea is read after the next prompt has been chosen, but it is the text typed
               // before Enter; an empty field adds an entry of "\n\n".
               String theIdea = edittext.getText().toString();
               // Each idea is wrapped in line breaks, so consecutive ideas end up separated by a
               // blank line: "" plus "a" gives "\na\n", and adding "b" then gives "\na\n\nb\n".
               Global.sessionIdeasLog = Global.sessionIdeasLog + "\n" +
                  theIdea + "\n";
               edittext.setText("");
               // Rebuilds Global.sessionReport from the updated log. It has to run before the
               // write below, which saves sessionReport, or the file would miss the newest idea.
               FormatSessionIdeas.formatPage();

               // *** Save the session ideas list ***

               // Check which type of device storage is currently available and create a directory.
               String state = Environment.getExternalStorageState();
               // The directory is a public one named by a fixed string. It is created only when
               // the medium is mounted for reading and writing, and mkdirs also creates any
               // missing parents.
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
                  // getBaseContext() is not an Activity context, so FLAG_ACTIVITY_NEW_TASK is
                  // needed to start DialogExtStorage from it.
                  Intent iDES = new Intent(getBaseContext(), DialogExtStorage.class);
                  iDES.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(iDES);
               }
               // Create the filename and write the ideas list to storage:
               File pathAndFileName = new File(Global.subdirectory2, Global.sessionFileName);
               // FileWriter without the append flag truncates the file, so each Enter replaces it
               // with the complete current report. Try-with-resources flushes and closes the
               // writer even when the write throws.
               try (BufferedWriter bw = new BufferedWriter(new FileWriter(pathAndFileName)))
               {
                  bw.write("\n" + Global.sessionReport + "\n");
               }
               catch (IOException e)
               {
                  // A failed open or write shows the same DialogExtStorage screen as an unmounted
                  // medium. The idea stays in the in-memory log and goes out with the next
                  // successful save.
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
      // Each button stacks its screen on top of this one without finishing it, so Back returns
      // here with the focus and prompt intact.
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
