/*
 * Hands out a fixed series of eight stepping-stone prompts, one per call, using the shared counter
 * Global.nSS as both the array index and the count of prompts already given.
 */
package com.pritetor.CreatorStudioFree;

public class SteppingStoneTool {
	
	String prompt()  {
	
		// Order matters, since the index alone picks the prompt: fantasy, backwards, exaggerate,
		// distort, then those four again.
		String[] promptS1 = {//array of creativity prompt strings		
				
				"Wish for a fantasy regarding this goal. Wouldn't it be great if....  What images and ideas come to mind when thinking about this fantasy?",
				"Think of the normal way a process related to this goal is done. What images and ideas come to mind when thinking about this being done backwards?",
				"Wildly exaggerate one of the normal measurements related to this goal, such as quantity, frequency or volume. What images and ideas come to mind when thinking about this exaggeration?",
				"Mentally distort one of the normal characteristics related to this goal, such as time sequence, action sequence or relationships. What images and ideas come to mind when thinking about this distortion?",				
				"Wish for another fantasy regarding this goal. Wouldn't it be great if....  What images and ideas come to mind when thinking about this fantasy?",
				"Think of the normal way another process related to this goal is done. What images and ideas come to mind when thinking about this being done backwards?",
				"Wildly exaggerate another normal measurement related to this goal, such as quantity, frequency or volume. What images and ideas come to mind when thinking about this exaggeration?",
				"Mentally distort another normal characteristic related to this goal, such as time sequence, action sequence or relationships. What images and ideas come to mind when thinking about this distortion?",		
		};
		
		// Precondition: Global.nSS is 0 to 7; TaskStudio checks it against Global.nSSmax first,
		// since index 8 would throw ArrayIndexOutOfBoundsException.
		String promptP = promptS1[Global.nSS];
		// Reading before incrementing means the first call (nSS 0) returns the first prompt and
		// leaves 1.
		Global.nSS++;
				
		return promptP;
}}
