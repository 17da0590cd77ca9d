/*
 * Covers the session's side paths: forbidden file names, storage that is removed or blocked, the
 * ideas log editor, and the exit dialog. Each test starts a fresh session with storage mounted and
 * builds the screen it needs directly, setting the Global fields that earlier screens would have
 * filled. Storage failures come either from setting the storage state to removed or from putting a
 * directory where the session file should be written, so the write cannot open a file.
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
import android.os.Environment;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 to 15 and 26 to 29, 31: the session's side paths, the ideas log, the dialogs and ReadWrite. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

	@Before
	public void setUp() {
		// Global is static, so resetting here keeps one test's file name or focus out of the next.
		Screens.newSession();
	}

	@Test
	public void aFileNameWithAForbiddenCharacterOpensTheDialogAndKeepsTheText() {
		FileName fileName = Robolectric.buildActivity(FileName.class).setup().get();
		// Each of the nine forbidden characters is tried in the middle of a name; the dialog must
		// appear, the typed text must stay in the box, and the file name must stay at its error
		// default.
		for (char c : "*/|:\\\"<>?".toCharArray()) {
			enter(fileName, "my" + c + "idea");
			click(next(DialogInvalidFileName.class), R.id.ok_button);
			assertEquals("my" + c + "idea", text(fileName, R.id.edittext1));
			assertEquals("Error_No_Filename_Entered.txt", Global.sessionFileName);
		}
	}

	@Test
	public void withStorageNotMountedAStudioEnterOpensTheExtStorageDialog() throws Exception {
		Global.subdirectory2 = Files.createTempDirectory("earlier").toFile();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage reported as removed, a single Enter in a studio starts the storage dialog,
		// and its OK only finishes that dialog.
		enter(Robolectric.buildActivity(ProjectStudio.class).setup().get(), "an idea");
		DialogExtStorage dialog = next(DialogExtStorage.class);
		click(dialog, R.id.ok_button);
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void readWriteWritesTheReportOrReportsStorageNotMounted() throws Exception {
		Global.sessionReport = "the report";
		new ReadWrite().writeIdeasList();
		// The file holds the report between two newlines, with nothing else added.
		assertEquals("\nthe report\n", read(sessionFile()));

		Global.subdirectory2 = Files.createTempDirectory("earlier").toFile();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		new ReadWrite().writeIdeasList();
		// With storage removed, ReadWrite has no screen to show, so it logs one warning under
		// DialogStorage's tag.
		assertEquals(1, ShadowLog.getLogsForTag("DialogStorage").size());

		Screens.newSession();
		Global.sessionFileName = "taken.txt";
		// A directory at the session file's path makes the write fail even on mounted storage;
		// this is reported the same way, giving a second log entry.
		assertTrue(sessionFile().mkdirs());
		new ReadWrite().writeIdeasList();
		assertEquals(2, ShadowLog.getLogsForTag("DialogStorage").size());
	}

	@Test
	public void theIdeasLogShowsTheFileAndSavesEditsUnchangedOnAgain() throws Exception {
		Global.sessionFileName = "log.txt";
		// The studio is built directly with a chosen file name, so the file can be found after one
		// idea is entered.
		Activity studio = Robolectric.buildActivity(TaskStudio.class).setup().get();
		enter(studio, "first idea");
		File file = sessionFile();
		String saved = read(file);
		click(studio, R.id.ideas_log_button);
		SessionIdeasList log = next(SessionIdeasList.class);
		// The log screen loads the file's current text into its edit box unchanged.
		assertEquals(saved, text(log, R.id.edittext1));

		String edited = saved.replace("first idea", "a better idea");
		((EditText) log.findViewById(R.id.edittext1)).setText(edited);
		click(log, R.id.save_button);
		assertEquals(edited, read(file));
		// Save overwrites the file with the box's text and confirms with a toast whose padded text
		// must match exactly.
		assertEquals("  Saved  ", ShadowToast.getTextOfLatestToast());

		// A freshly opened log reads the edited file back, so saving it untouched leaves the
		// file's contents the same.
		SessionIdeasList again = Robolectric.buildActivity(SessionIdeasList.class).setup().get();
		click(again, R.id.save_button);
		assertEquals(edited, read(file));

		// Replacing the file with a directory of the same name makes the next save fail, which
		// must open the storage dialog.
		assertTrue(file.delete() && file.mkdir());
		click(again, R.id.save_button);
		next(DialogExtStorage.class);
	}

	@Test
	public void theExitDialogEndsTheSessionOnYesAndOnlyClosesOnNo() {
		Global.theFocus = "kept";
		DialogExit no = Robolectric.buildActivity(DialogExit.class).setup().get();
		// No closes only the dialog and leaves the session focus in place.
		click(no, R.id.no_button);
		assertTrue(no.isFinishing());
		assertEquals("kept", Global.theFocus);

		DialogExit yes = Robolectric.buildActivity(DialogExit.class).setup().get();
		click(yes, R.id.yes_button);
		assertTrue(yes.isFinishing());
		assertEquals("", Global.theFocus);
	}

	@Test
	public void eachSessionScreenOffersExit() {
		Global.theFocus = "kept";
		Activity[] screens = {
			Robolectric.buildActivity(TheFocus.class).setup().get(),
			Robolectric.buildActivity(FileName.class).setup().get(),
			Robolectric.buildActivity(AchievementStudio.class).setup().get(),
			Robolectric.buildActivity(BlockBusterStudio.class).setup().get(),
			Robolectric.buildActivity(SessionIdeasList.class).setup().get(),
		};
		// Exit on each of these screens only opens the confirming dialog and leaves the session
		// untouched.
		for (Activity screen : screens) {
			click(screen, R.id.exit_button);
			next(DialogExit.class);
		}
		assertEquals("kept", Global.theFocus);
		StudiosMenu menu = Robolectric.buildActivity(StudiosMenu.class).setup().get();
		Global.theFocus = "kept";
		// The studios menu clears the session itself, before the dialog it opens is even answered.
		click(menu, R.id.exit_button);
		next(DialogExit.class);
		assertEquals("", Global.theFocus);
	}
}
