/*
 * Robolectric tests drive MainActivity through its lifecycle, its buttons and the back key, then
 * check the vibrator, the window flags, the media player, dialogs and started intents. Ad display
 * is counted through log entries under the tag "Ads". Ad loads finish only on the main looper, so
 * counts are read after idling it. The @Before method runs before each test, and the media info
 * provider must be set before the activity is built so that its first clip can be prepared.
 */
package com.eldelix.birdes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// Stands for the device's decoder: every clip lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() carries the activity through create, start and resume, so startup work has
		// already run when each test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Idles the main looper first so posted ad loads complete, then returns the total count of
	 * "Ads" log entries since the test began.
	 */
	int ads() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("Ads").size();
	}

	/**
	 * Asserts that the back key is consumed and returns the dialog it opened.
	 */
	AlertDialog pressBack() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startVibratesHidesStatusBarAndPreparesFirstClip() {
		assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(R.raw.a1, shadowOf(activity.goplay).getSourceResId());
		assertFalse(activity.goplay.isPlaying());
		assertEquals(1, ads());
	}

	@Test
	public void eachButtonStartsItsClipAndAnyButtonStopsIt() {
		// Clip numbers whose start, or whose stop in the next list, is expected to add exactly one
		// ad entry; any other number expects no change.
		List<Integer> adOnStart = Arrays.asList(1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19);
		List<Integer> adOnStop = Arrays.asList(1, 2, 3, 12, 15, 17, 18, 19);
		ViewGroup board = activity.findViewById(android.R.id.content);
		board = (ViewGroup) board.getChildAt(0);
		assertEquals(18, board.getChildCount());
		for (int i = 0; i < 18; i++) {
			Button button = (Button) board.getChildAt(i);
			// Wraps to the first button: for i = 17, (17 + 1) % 18 = 0.
			Button other = (Button) board.getChildAt((i + 1) % 18);
			int n = Integer.parseInt(button.getText().toString());
			MediaPlayer before = activity.goplay;
			// The expected count is taken before the click, so it already includes any ad left
			// from earlier steps.
			int ads = ads() + (adOnStart.contains(n) ? 1 : 0);
			button.performClick();
			// Each start swaps in a new player and releases the old one, which reaches END.
			assertNotSame(before, activity.goplay);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
			// The clip is resolved by name, so a button labelled 7 must play raw resource a7.
			assertEquals(activity.getResources().getIdentifier("a" + n, "raw", activity.getPackageName()),
					shadowOf(activity.goplay).getSourceResId());
			assertTrue(activity.goplay.isPlaying());
			assertEquals(ads, ads());
			// A click while a clip is playing only stops it and starts nothing.
			other.performClick();
			assertFalse(activity.goplay.isPlaying());
			assertEquals(ads + (adOnStop.contains(Integer.parseInt(other.getText().toString())) ? 1 : 0), ads());
		}
	}

	@Test
	public void leavingTheScreenReleasesThePlayer() {
		activity.play1(null);
		MediaPlayer player = activity.goplay;
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void backKeyAsksAndYesLeavesTheApp() {
		AlertDialog dialog = pressBack();
		assertEquals("حديقة الطيور  !", shadowOf(dialog).getTitle().toString());
		assertEquals("هل تريد الخروج من حديقة الطيور ؟", shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.app, shadowOf(dialog).getIconId());
		// Turns System.exit into an exception so the test JVM survives. checkPermission allows
		// everything else, including the later reset.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The exit happens only when the main looper runs, not inside the click itself.
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idle()).getMessage());
		} finally {
			// Restored in finally so that later tests run without the manager.
			System.setSecurityManager(null);
		}
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherKeysGoToDefaultHandling() {
		// Keys other than back return false, which leaves them to default handling and shows no
		// dialog.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noOpensTheDeveloperPageAndStays() {
		pressBack().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
		assertFalse(activity.isFinishing());
	}
}
