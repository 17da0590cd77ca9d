/*
 * Supplies concept questions from a fixed list of nine, in order, using the shared counter
 * Global.nCT2. Each prompt() call returns the current entry and advances the counter.
 */
package com.pritetor.CreatorStudioFree;

public class ConceptTool {
 
	String prompt()
    {
        String[] promptS1 = { "What does this allow to be done?",
        		"What might be a typical approach to doing this?",
        		"What enables this to operate?",
        		"What is the objective of this process?",
        		"How does this process work?",
        		"How is this goal accomplished?",
        		"What method will provide the preferred result?",
        		"How is this useful?",
        		"How does this provide value?"      
            };
 
        // For example, with nCT2 at 0 this returns "What does this allow to be done?", and the
        // next line moves nCT2 to 1.
        String result = promptS1[Global.nCT2];
        
        Global.nCT2++;
        
        return result;
    }

	 
}
