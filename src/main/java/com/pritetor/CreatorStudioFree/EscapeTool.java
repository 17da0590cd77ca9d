/*
 * Hands out a fixed sequence of six prompts, one per call, using the shared counter Global.nET as
 * both the array index and the progress marker; DesignStudio compares nET with nETmax before each
 * call.
 */
package com.pritetor.CreatorStudioFree;

public class EscapeTool

{
	String prompt()

	{
		String promptS1[] =

		{ "What do you take for granted about this situation? Suppose this taken for granted condition did not exist. Imagine the new situation. How have things changed?",
				"How does this change the sequence of events?",
				"What else do you take for granted about this situation? Suppose this taken for granted condition did not exist. Imagine the new situation. How have things changed?",
				"How does this change the sequence of events?",
				"What other condition do you take for granted about this situation? Suppose this taken for granted condition did not exist. Imagine the new situation. How have things changed?",
				"How does this change the sequence of events?" };
		 // Valid indexes run from 0 to 5; the read happens before the increment, so the first call
		 // returns the first prompt.
		 String result = promptS1[Global.nET];
		 Global.nET++;
		 return result;
	} // End prompt
}
