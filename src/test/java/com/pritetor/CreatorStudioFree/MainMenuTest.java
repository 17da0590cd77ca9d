/*
 * Drives the main menu under Robolectric as a user would. Each test starts from a fresh session
 * and a menu built through its full lifecycle, clicks entries, and checks the next started intent
 * through the Screens helpers. The permission tests feed answers straight into
 * onRequestPermissionsResult and then run the main looper, so any dialog the menu posts is showing
 * before it is read. Pressing a dialog button also idles the looper, so the follow-up request,
 * settings intent or finish has happened before the asserts. The help screens are checked by
 * building each session screen on its own.
 */
package com.pritetor.CreatorStudioFree;

import static com.pritetor.CreatorStudioFree.Screens.click;
import static com.pritetor.CreatorStudioFree.Screens.next;
import static com.pritetor.CreatorStudioFree.Screens.nextIntent;
import static com.pritetor.CreatorStudioFree.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 12 and 30: the main menu, started as the launcher starts it, and the help screens. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Both storage permissions in the order the menu requests them; answer() pairs its two results
	 * with these, so read comes first and write second.
	 */
	private static final String[] STORAGE =
			{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/**
	 * Rebuilt before every test, so a finish or pending request from one test cannot carry into
	 * the next.
	 */
	private CreatorStudio menu;

	@Before
	public void setUp() {
		// Global fields are static, so they are reset and storage marked mounted before each menu
		// is built.
		Screens.newSession();
		// setup() runs create, start and resume, so the permission request made on start-up is
		// already recorded when a test body begins.
		menu = Robolectric.buildActivity(CreatorStudio.class).setup().get();
	}

	@Test
	public void theLauncherShowsTheMainMenuAndAsksForStorage() {
		// Resolving the launch intent through the package manager checks the manifest's launcher
		// entry, not just that the class exists.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pritetor.CreatorStudioFree");
		assertEquals(CreatorStudio.class.getName(), launch.getComponent().getClassName());
		// Screens.texts collects only visible TextViews depth-first, so this list also fixes the
		// order of the entries from top to bottom.
		assertEquals(Arrays.asList("Creator Studio Free", "Fast Start", "Studios", "About", "EULA / Terms",
				"Rate This App", "Upgrade to the Full Version", "Suggest to a Friend", "Email Support",
				"Email Feedback", "Exit"), Screens.texts(menu.getWindow().getDecorView()));
		// With nothing granted, the menu asks for both permissions in one request.
		assertArrayEquals(STORAGE, shadowOf(menu).getLastRequestedPermission().requestedPermissions);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		// With read already granted, the request shrinks to write alone, so the menu asks only for
		// what is still missing.
		Activity partly = Robolectric.buildActivity(CreatorStudio.class).setup().get();
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				shadowOf(partly).getLastRequestedPermission().requestedPermissions);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		// Once both are granted, no request is made at all.
		assertNull(shadowOf(Robolectric.buildActivity(CreatorStudio.class).setup().get()).getLastRequestedPermission());
	}

	private void answer(int read, int write) {
		// Request code 1 and the two results are given in STORAGE order; the idle lets any dialog
		// the handler posts be shown before the caller looks for it.
		menu.onRequestPermissionsResult(1, STORAGE, new int[] { read, write });
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog dialogSaying(String message) {
		// Fails unless the newest dialog shows exactly this message, then returns it cast so that
		// its buttons can be pressed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		return (AlertDialog) dialog;
	}

	private void press(AlertDialog dialog, int button) {
		// button is one of DialogInterface's BUTTON_* constants; the idle lets the click's effect
		// (a new request, a started intent or finishing) complete before the asserts.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bothGrantedRestartsTheMenu() {
		// Granting both makes the menu start a new copy of itself and finish this one.
		answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
		next(CreatorStudio.class);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aRefusalExplainsWhyAndAsksAgainOrCloses() {
		// Marking write as needing a rationale steers the handler to the explaining dialog instead
		// of the settings offer.
		shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(
				Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
		// Kept so that assertNotSame below proves the positive button issued a fresh request
		// rather than leaving the old one in place.
		PermissionsRequest first = shadowOf(menu).getLastRequestedPermission();
		press(dialogSaying("Service Permissions are required for this app"), DialogInterface.BUTTON_POSITIVE);
		assertNotSame(first, shadowOf(menu).getLastRequestedPermission());
		assertFalse(menu.isFinishing());

		// The rationale flag is still set, so a second refusal shows the same dialog, and its
		// negative button closes the menu.
		answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
		press(dialogSaying("Service Permissions are required for this app"), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aRefusalForGoodOffersTheAppsSettings() {
		// No rationale flag is set here, so a denial counts as a refusal for good and the settings
		// offer appears instead.
		String offer = "You need to give some mandatory permissions to continue. Do you want to go to app settings?";
		answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
		press(dialogSaying(offer), DialogInterface.BUTTON_POSITIVE);
		Intent settings = nextIntent();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The package URI points the settings screen at this app's own details page.
		assertEquals("package:com.pritetor.CreatorStudioFree", settings.getDataString());
		assertFalse(menu.isFinishing());

		// Denying only read still brings up the offer, so one missing permission is enough.
		answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
		press(dialogSaying(offer), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void theMenuOpensItsScreens() {
		// next() consumes each click's started intent, so the following check sees only the next
		// click's screen; the menu stays open between clicks.
		click(menu, R.id.fast_start_button);
		next(FastStart.class);
		click(menu, R.id.studios_button);
		// The studios menu's first button text shows that the right screen opened, not only that a
		// class with the right name started.
		assertEquals("Achievement Studio", text(next(StudiosMenu.class), R.id.achievement_button));
		click(menu, R.id.about_button);
		next(About.class);
		click(menu, R.id.eula_terms_button);
		next(EulaTerms.class);
	}

	@Test
	public void rateAndUpgradeOpenTheirStorePages() {
		// Rate opens this app's store page and upgrade opens the full version's page, both as
		// plain view intents.
		click(menu, R.id.rate_app);
		Intent rate = nextIntent();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.pritetor.CreatorStudioFree", rate.getDataString());
		click(menu, R.id.upgrade_app);
		assertEquals("https://play.google.com/store/apps/details?id=com.pritetor.CreatorStudioMobile",
				nextIntent().getDataString());
	}

	private Intent draft(int entry) {
		// Clearing the queue first means the intent checked belongs to this click alone, and the
		// null check after it proves one click starts exactly one activity.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		click(menu, entry);
		Intent email = nextIntent();
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertNull("the draft opens once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		return email;
	}

	@Test
	public void theEmailEntriesOpenDraftsOrSayThereIsNoEmailApp() {
		Intent friend = draft(R.id.suggest_app_to_friend);
		// A bare mailto: URI leaves the recipient for the user to fill in.
		assertEquals("mailto:", friend.getDataString());
		assertEquals("Check out this cool app", friend.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(friend.getStringExtra(Intent.EXTRA_TEXT).startsWith("I am using Creator Studio Free"));
		Intent support = draft(R.id.email_support);
		assertEquals("mailto:mobile.support@studio.example", support.getDataString());
		assertEquals("Creator Studio Free Support Request", support.getStringExtra(Intent.EXTRA_SUBJECT));
		Intent feedback = draft(R.id.email_feedback);
		assertEquals("mailto:mobile.support@studio.example", feedback.getDataString());
		assertEquals("Creator Studio Free Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

		// checkActivities(true) makes starting an intent that no activity resolves fail, as on a
		// phone with no email app; each entry must then show this toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int entry : new int[] { R.id.suggest_app_to_friend, R.id.email_support, R.id.email_feedback }) {
			// Resetting toasts for each entry means the assert sees only this click's toast.
			ShadowToast.reset();
			click(menu, entry);
			assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void exitEndsTheSessionAndClosesTheMenu() {
		// A non-empty focus shows that exit really clears the session, since a reset leaves the
		// focus empty.
		Global.theFocus = "a focus";
		click(menu, R.id.exit_button);
		assertEquals("", Global.theFocus);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void eachHelpButtonShowsItsHelpText() {
		// Each screen is built directly rather than reached by navigation, so its help button is
		// tested without a session in progress.
		Activity[] screens = {
			Robolectric.buildActivity(StudiosMenu.class).setup().get(),
			Robolectric.buildActivity(TheFocus.class).setup().get(),
			Robolectric.buildActivity(FileName.class).setup().get(),
			Robolectric.buildActivity(DesignStudio.class).setup().get(),
			Robolectric.buildActivity(SessionIdeasList.class).setup().get(),
		};
		// These three arrays are parallel: index i pairs a screen with its help screen and the
		// string it must show; the design studio uses the creativity studio's help.
		Class<?>[] helps = { HelpStudiosMenu.class, HelpTheFocus.class, HelpFileName.class,
			HelpCreativityStudio.class, HelpSessionIdeasList.class };
		int[] texts = { R.string.help_studios_menu_text, R.string.help_the_focus_text, R.string.help_filename_text,
			R.string.help_creativity_studio_text, R.string.help_session_ideas_list_text };
		for (int i = 0; i < screens.length; i++) {
			click(screens[i], R.id.help_button);
			Activity help = next(helps[i].asSubclass(Activity.class));
			// The help screen must show that one text and no other visible text.
			assertEquals(Arrays.asList(help.getString(texts[i])), Screens.texts(help.getWindow().getDecorView()));
		}
	}
}
