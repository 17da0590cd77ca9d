/*
 * Supplies concept-fan questions from a fixed list of eight, in order, using the shared counter
 * Global.nCF. prompt() advances that counter, and callers stop at Global.nCFmax.
 */
package com.pritetor.CreatorStudioFree;

public class ConceptFanTool {
 
	String prompt()
    {
        // The list repeats one four-step pattern twice: choose a broad direction, name a concept
        // for it, then find two ways to put it into action.
        String[] promptS1 = { "What broad direction could thinking take to achieve this goal?",
        		"What concept or general method leads in this direction?",
        		"How can this concept or general method be put into action?",
        		"What other way can this concept or general method be put into action?",
        		"What alternate broad direction could thinking take to achieve this goal?",
        		"What concept or general method leads in this direction?",
        		"How can this concept or general method be put into action?",
        		"What other way can this concept or general method be put into action?"
          };
 
       

        // For example, nCF at 4 returns the "alternate broad direction" question, and the next
        // line raises nCF to 5.
        String result = promptS1[Global.nCF];

        Global.nCF++;
        
        return result;
    }

	 
}
