/*
 * Builds the full session report by joining a fixed title, the focus heading with Global.theFocus,
 * the ideas heading, the accumulated Global.sessionIdeasLog and a fixed footer, then stores the
 * result in Global.sessionReport, which the studios write to storage.
 */
package com.pritetor.CreatorStudioFree;

public class FormatSessionIdeas
{
   static void formatPage()
   {
      String sessionideasheader = "Creator Studio Session Ideas List\n";
      String thefocusheader = "\nTHE FOCUS OF THIS SESSION:\n\n";
      String ideasheader =
         "\nTHE IDEAS OF THIS SESSION LISTED IN THE ORDER THEY WERE ENTERED:\n";
      String sessionsideasfooter =
         "\n\nCreator Studio is a trademark of Acme Example Limited. Creator Studio Free, Copyright \u00a9 2018 By Acme Example, Ltd., All rights reserved.\n";
      String updatedSessionIdeasList = sessionideasheader + thefocusheader +
         Global.theFocus + "\n" + ideasheader + Global.sessionIdeasLog +
         sessionsideasfooter;
      Global.sessionReport = updatedSessionIdeasList;
   }
}
