/*
 * Supplies the challenge questions from a fixed list of eleven, chosen in order by the shared
 * counter Global.nCT1. Callers check nCT1 against Global.nCT1max before asking for the next one.
 */
package com.pritetor.CreatorStudioFree;

public class ChallengeTool {
 
	//Returns the next prompt and advances the prompt counter.
	String prompt()
    {
        // The list is rebuilt on each call. The position comes from Global, not from the instance,
        // so every new ChallengeTool continues the same sequence.
        String[] promptS1 = { "How might this be accomplished?",
        		"Why must this be done?",
        		"Why must this be done in this way?",
        		"Imagine this could no longer be done using this method. How might this be accomplished?",
        		"Suppose this method could no longer be used. By what other method might this be accomplished?",
        		"What concept is influencing our thinking the most?", 
        		"What assumptions are we making?",
        		"What boundaries are limiting our thinking, such as acceptance, cost, physical or technology?",
        		"Why must we be limited by these boundaries?",
        		"What are we attempting to avoid?", "What do we not want?"    
            };
 
       
        // For example, with nCT1 at 3 this returns the fourth question, and the next line leaves
        // nCT1 at 4.
        String result = promptS1[Global.nCT1];
        
        Global.nCT1++;
        
        return result;
    }

	 
}
