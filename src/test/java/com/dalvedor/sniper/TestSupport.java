/*
 * Shared helpers for the Robolectric tests: launching MainActivity, building the screen it started
 * last, reading log messages by tag, and finding and pressing the latest AlertDialog. The dialog
 * helpers idle the main looper so that posted work runs before the test looks.
 */
package com.dalvedor.sniper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class TestSupport {
	/**
	 * setup takes the activity through create, start and resume before it is returned.
	 */
	public static MainActivity launchMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	// The screen that MainActivity started last, built as Android would build it.
	public static <T extends Activity> T openedScreen(MainActivity main, Class<T> screen) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Fails if the last started activity is of another class; if nothing was started, the null
		// intent throws instead.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	// What the stand-ins logged under a service's name, in order.
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	public static AlertDialog latestDialog() {
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling after the click lets any work the button posted finish before the caller checks
		// results.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
