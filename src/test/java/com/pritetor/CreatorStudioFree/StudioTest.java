/*
 * Runs a whole session once for each studio. The parameters give each studio's class, its
 * studios-menu button and the tools it chains, in order. expectedPrompts asks each tool directly
 * for prompts until that tool's Global counter reaches its cap, which gives the sequence the
 * studio screen must show; it then resets Global so the real run starts from zero counters. The
 * session test walks StudiosMenu, TheFocus and FileName, enters one idea per expected prompt, and
 * compares the saved session file with the report built from the focus and the ideas. A second
 * test makes the write fail and expects the storage dialog.
 */
package com.pritetor.CreatorStudioFree;

import static com.pritetor.CreatorStudioFree.Screens.click;
import static com.pritetor.CreatorStudioFree.Screens.enter;
import static com.pritetor.CreatorStudioFree.Screens.next;
import static com.pritetor.CreatorStudioFree.Screens.read;
import static com.pritetor.CreatorStudioFree.Screens.sessionFile;
import static com.pritetor.CreatorStudioFree.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** Jobs 13 to 25: from the studios menu through The Focus and File Name into each studio's chain. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StudioTest {

	/**
	 * Shown once every tool in the studio's chain has reached its cap.
	 */
	static final String NO_MORE =
			"There are no more Creativity Prompts in this tool. Please Tap the Ideas Log button.";

	/**
	 * "{0}" labels each run with its studio class.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> studios() {
		// Tool words must match the switch cases in expectedPrompts; an unknown word adds no
		// prompts.
		return Arrays.asList(new Object[][] {
			{ AchievementStudio.class, R.id.achievement_button, "Challenge ConceptFan SteppingStone" },
			{ BlockBusterStudio.class, R.id.block_buster_button, "RandomWord Escape" },
			{ BlueSkyStudio.class, R.id.blue_sky_button, "RandomWord Challenge SteppingStone" },
			{ DesignStudio.class, R.id.design_button, "Challenge Escape Concept SteppingStone RandomWord" },
			{ ImprovementStudio.class, R.id.improvement_button, "Challenge Escape ConceptFan Concept SteppingStone" },
			{ InventionStudio.class, R.id.invention_button, "ConceptFan SteppingStone RandomWord Challenge" },
			{ OpportunityStudio.class, R.id.opportunity_button, "SteppingStone RandomWord Concept Escape Challenge" },
			{ ProblemStudio.class, R.id.problem_button, "Challenge ConceptFan Escape SteppingStone RandomWord" },
			{ ProjectStudio.class, R.id.project_button, "Challenge ConceptFan Escape" },
			{ TaskStudio.class, R.id.task_button, "ConceptFan Concept RandomWord SteppingStone" },
		});
	}

	private final Class<? extends Activity> studio;
	private final int button;
	private final String tools;

	public StudioTest(Class<? extends Activity> studio, int button, String tools) {
		this.studio = studio;
		this.button = button;
		this.tools = tools;
	}

	@Before
	public void setUp() {
		Screens.newSession();
	}

	/** The prompts each tool serves up to its cap, in chain order; null stands for a random word. */
	private List<String> expectedPrompts() {
		List<String> prompts = new ArrayList<>();
		// Tools are taken in chain order, and each is drained to its cap before the next one
		// starts.
		for (String tool : tools.split(" ")) {
			switch (tool) {
			// The loops rely on each prompt() call raising its shared counter; a loop ends when
			// the counter reaches its max.
			case "Challenge": while (Global.nCT1 < Global.nCT1max) prompts.add(new ChallengeTool().prompt()); break;
			case "Concept": while (Global.nCT2 < Global.nCT2max) prompts.add(new ConceptTool().prompt()); break;
			case "ConceptFan": while (Global.nCF < Global.nCFmax) prompts.add(new ConceptFanTool().prompt()); break;
			case "Escape": while (Global.nET < Global.nETmax) prompts.add(new EscapeTool().prompt()); break;
			case "SteppingStone": while (Global.nSS < Global.nSSmax) prompts.add(new SteppingStoneTool().prompt()); break;
			// Random words cannot be predicted, so only their count nRWmax is kept; null marks
			// each slot, and the session test checks only the word's shape.
			case "RandomWord": for (int i = 0; i < Global.nRWmax; i++) prompts.add(null); break;
			}
		}
		// The calls above left the counters at their caps; without this reset the studio would
		// start exhausted and show only NO_MORE.
		Global.resetGlobalVars();
		return prompts;
	}

	@Test
	public void aSessionRunsThroughTheStudio() throws Exception {
		List<String> prompts = expectedPrompts();
		// Clicking the studio's button records its simple class name as the active studio.
		click(Robolectric.buildActivity(StudiosMenu.class).setup().get(), button);
		assertEquals(studio.getSimpleName(), Global.ActiveStudio);

		enter(next(TheFocus.class), "A quieter street");
		assertEquals("A quieter street", Global.theFocus);
		FileName fileName = next(FileName.class);
		enter(fileName, "street plan");
		// FileName appends ".txt" to the typed name and empties its box after Enter.
		assertEquals("street plan.txt", Global.sessionFileName);
		assertEquals("", text(fileName, R.id.edittext1));

		Activity screen = next(studio);
		assertEquals("A quieter street", text(screen, R.id.the_focus_text));
		StringBuilder ideas = new StringBuilder();
		for (int i = 0; i < prompts.size(); i++) {
			String shown = text(screen, R.id.prompt_text);
			if (prompts.get(i) == null) {
				// The word must be a capital letter followed by at least one letter or hyphen,
				// such as "Lantern" or "Mid-air".
				assertTrue("random word " + i + ": " + shown, shown.matches("[A-Z][A-Za-z-]+"));
			} else {
				assertEquals("prompt " + i, prompts.get(i), shown);
			}
			enter(screen, "idea " + i);
			// Each idea is saved as a newline, the idea and a newline; for example, two ideas give
			// "\nidea 0\n\nidea 1\n".
			ideas.append("\nidea ").append(i).append("\n");
		}
		// After the last capped prompt, the screen shows NO_MORE and still empties the box.
		assertEquals(NO_MORE, text(screen, R.id.prompt_text));
		assertEquals("", text(screen, R.id.edittext1));
		// The file is the header, the focus and the ideas in entry order, followed by a closing
		// line, with the sections separated by blank lines.
		assertEquals("\nCreator Studio Session Ideas List\n\nTHE FOCUS OF THIS SESSION:\n\nA quieter street\n"
				+ "\nTHE IDEAS OF THIS SESSION LISTED IN THE ORDER THEY WERE ENTERED:\n" + ideas
				+ "\n\nCreator Studio is a trademark of Acme Example Limited. Creator Studio Free, Copyright"
				+ " \u00a9 2018 By Acme Example, Ltd., All rights reserved.\n\n", read(sessionFile()));
	}

	@Test
	public void aWriteThatFailsOpensTheExtStorageDialog() {
		Global.sessionFileName = "taken.txt";
		// A directory at the session file's path makes the first write fail, so entering one idea
		// must start the storage dialog.
		assertTrue(sessionFile().mkdirs());
		enter(Robolectric.buildActivity(studio).setup().get(), "an idea");
		next(DialogExtStorage.class);
	}
}
