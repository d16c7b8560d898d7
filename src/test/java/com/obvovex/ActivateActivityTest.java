/*
 * Robolectric tests for ActivateActivity's activation dialog, which is driven by AppConnect's
 * points total. The dialog title shows either the not-activated prefix followed by the current
 * total, or the activated text. The tests check the title at launch, after the total changes, and
 * when an activation is already stored in preferences.
 */
package com.obvovex;

import static com.dalvedor.sniper.TestSupport.click;
import static com.dalvedor.sniper.TestSupport.latestDialog;
import static com.dalvedor.sniper.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.waps.AppConnect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivateActivityTest {
	/**
	 * Expected title before activation; the current point total is appended to it.
	 */
	private static final String NOT_ACTIVATED = "激活，您当前积分为";
	/**
	 * Expected title, whole, once activated.
	 */
	private static final String ACTIVATED = "已激活";

	@After
	public void noPoints() {
		// AppConnect's points are static, so resetting them to 0 keeps each test starting from no
		// points.
		AppConnect.setPoints(0);
	}

	private String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	// The offer wall reports a new total when the user comes back to the screen; then the button is pressed.
	private AlertDialog pressButtonAfterOfferWallReports(ActivityController<ActivateActivity> controller, int total) {
		AppConnect.setPoints(total);
		controller.pause().resume();
		// AppConnect answers a points request through a Handler post on the main looper, so idling
		// runs that answer before the button is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		// The button is found by position, as the first child of the first view in the content
		// frame, so a change to that layout breaks this lookup.
		ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		layout.getChildAt(0).performClick();
		return latestDialog();
	}

	@Test
	public void noPointsAsksForThemFromTheOfferWall() {
		Robolectric.buildActivity(ActivateActivity.class).setup();
		AlertDialog dialog = latestDialog();
		// With no points the title ends in 0, and the positive button opens the offer wall, which
		// is logged as offers.
		assertEquals(NOT_ACTIVATED + 0, title(dialog));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(logs("Waps").contains("offers"));
	}

	@Test
	public void buttonFollowsTheOfferWallsCurrentTotal() {
		ActivityController<ActivateActivity> controller = Robolectric.buildActivity(ActivateActivity.class).setup();
		assertEquals(NOT_ACTIVATED + 0, title(latestDialog()));
		// A total of 120 gives the activated title and 50 does not. The later, lower total shows
		// the not-activated title again, so the button follows the current total rather than a
		// stored one.
		assertEquals(ACTIVATED, title(pressButtonAfterOfferWallReports(controller, 120)));
		assertEquals(NOT_ACTIVATED + 50, title(pressButtonAfterOfferWallReports(controller, 50)));
	}

	@Test
	public void cachedActivationShowsAtOnceAndCloses() {
		// A stored GETEDPOINT of 120 is enough for the activated dialog to appear at launch, and
		// its positive button finishes the activity.
		RuntimeEnvironment.getApplication().getSharedPreferences(ActivateActivity.SETTING_INFOS, Context.MODE_PRIVATE)
				.edit().putInt(ActivateActivity.GETEDPOINT, 120).commit();
		ActivateActivity activity = Robolectric.buildActivity(ActivateActivity.class).setup().get();
		AlertDialog dialog = latestDialog();
		assertEquals(ACTIVATED, title(dialog));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
