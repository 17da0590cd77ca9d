/*
 * Holds the session state in static fields that every screen reads and writes: the focus, the
 * growing ideas log and its formatted report, the save file name, the active tool name and current
 * prompt, and counter/limit pairs that the studios compare as counter < max to decide when a tool
 * is used up.
 */
package com.pritetor.CreatorStudioFree;

import java.io.File;

public class Global
{
   public static String ActiveStudio = "none";
   public static String sessionFileName = "Error_No_Filename_Entered.txt";
   public static String theFocusTest = "Error: No Focus Entered";
   public static String theFocus = "";
   public static String sessionIdeasLog = "";
   public static String sessionReport = "";
   public static String ideafile2 = "";
   public static String activeTool = "none";
   public static String currentPrompt = "";
   public static File subdirectory1 = null;
   public static File subdirectory2 = null;
   public static File directory1 = null; 
   
   public static int nCT1 = 0;
   public static int nCT1max = 5;

   public static int nCT2 = 0;
   public static int nCT2max = 5;

   public static int nCF = 0;
   public static int nCFmax = 4;

   public static int nET = 0;
   public static int nETmax = 4;

   public static int nRW = 0;
   public static int nRWmax = 5;

   public static int nSS = 0;
   public static int nSSmax = 4;
   
   /**
    * Sets each field back to the same value its initializer gives, so a field added or an initial
    * value changed in one place must be matched in the other.
    */
   public static void resetGlobalVars()
   {
      ActiveStudio = "none";
      sessionFileName = "Error_No_Filename_Entered.txt";
      theFocusTest = "Error: No Focus Entered";
      theFocus = "";
      sessionIdeasLog = "";
      sessionReport = "";
      ideafile2 = "";
      activeTool = "none";
      currentPrompt = "";
      subdirectory1 = null;
      subdirectory2 = null;
      directory1 = null; 
      
      nCT1 = 0;
      nCT1max = 5;

      nCT2 = 0;
      nCT2max = 5;

      nCF = 0;
      nCFmax = 4;

      nET = 0;
      nETmax = 4;

      nRW = 0;
      nRWmax = 5;

      nSS = 0;
      nSSmax = 4;
   }
   
   public static String getStudio()
   {
      return Global.ActiveStudio;
   }
}
