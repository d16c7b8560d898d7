/*
 * Robolectric tests for MainActivity. The ad and Unity classes it uses write each call to the log
 * under their service's tag. Each test launches the activity, drives it or its dialogs, and then
 * checks three things: what was logged per tag, what was stored in the SETTING_INFOS_SNIPER
 * preferences, or which Intent was started. TestSupport does the launching, dialog pressing and
 * log reading.
 */
package com.dalvedor.sniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.dalvedor.sniper.TestSupport.click;
import static com.dalvedor.sniper.TestSupport.latestDialog;
import static com.dalvedor.sniper.TestSupport.launchMain;
import static com.dalvedor.sniper.TestSupport.logs;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstLaunchKeepsScreenOnCountsOpenAndSetsUpAds() {
		MainActivity main = launchMain();
		// The window must carry FLAG_KEEP_SCREEN_ON; masking with it keeps other window flags from
		// affecting the check.
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// A fresh test starts with no stored count, so a single launch must leave OPEN_COUNT at
		// exactly 1.
		assertEquals(1, main.getSharedPreferences("SETTING_INFOS_SNIPER", 0).getInt("OPEN_COUNT", 0));
		// On a first launch AirPush logs the push notification and then the icon ad; the
		// later-launch test below expects no AirPush calls at all.
		assertEquals(Arrays.asList("push notification", "icon ad"), logs("AirPush"));
		assertTrue(logs("Chartboost").contains("set up"));
		assertFalse(logs("Chartboost").contains("interstitial"));
		assertTrue(logs("AdMob").contains("banner"));
		assertTrue(logs("Tapjoy").contains("connect"));
	}

	@Test
	public void laterLaunchShowsChartboostOrAdMobInterstitial() {
		// Storing OPEN_COUNT as 1 before launching makes this a second launch; commit writes
		// synchronously, so the launch reads the stored value.
		RuntimeEnvironment.getApplication().getSharedPreferences("SETTING_INFOS_SNIPER", Context.MODE_PRIVATE)
				.edit().putInt("OPEN_COUNT", 1).commit();
		launchMain();
		assertTrue(logs("AirPush").isEmpty());
		// Exactly one of the two interstitials must be logged: assertNotEquals on the two booleans
		// fails when both or neither appear, so either choice passes.
		assertNotEquals(logs("Chartboost").contains("interstitial"), logs("AdMob").contains("interstitial"));
		assertTrue(logs("AdMob").contains("banner"));
		assertTrue(logs("Tapjoy").contains("connect"));
	}

	@Test
	public void lifecycleReachesChartboostAndTapjoy() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Calling onBackPressed directly, before the controller pauses, places it between onStart
		// and onStop in the Chartboost log.
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// Exact lists pin the order: setup yields set up and onStart for Chartboost and connect
		// and onResume for Tapjoy, while pause, stop and destroy add the rest.
		assertEquals(Arrays.asList("set up", "onStart", "onBackPressed", "onStop", "onDestroy"), logs("Chartboost"));
		assertEquals(Arrays.asList("connect", "onResume", "onPause", "onDestroy"), logs("Tapjoy"));
		// The back press must have led the activity to finish.
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void exitDialogYesTellsTheGameCancelDismisses() {
		MainActivity main = launchMain();
		main.OpenExitDialog("false");
		AlertDialog dialog = latestDialog();
		assertEquals("Quit Game?", shadowOf(dialog).getMessage().toString());
		// Yes sends ExitGame to the game's GameSniper object, and the Unity log must hold that one
		// message and nothing else.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("GameSniper.ExitGame(ExitGame)"), logs("Unity"));

		main.OpenExitDialog("false");
		dialog = latestDialog();
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		// Cancel only closes the dialog: the Unity log still holds just the earlier ExitGame
		// message.
		assertFalse(dialog.isShowing());
		assertEquals(1, logs("Unity").size());
	}

	@Test
	public void rateOpensTheMarketPage() {
		MainActivity main = launchMain();
		main.rateGame();
		// Confirming the rate dialog must start a VIEW intent at the market page of the app's own
		// package.
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.dalvedor.sniper", intent.getDataString());
	}

	@Test
	public void getSignGivesThePackageSignature() {
		MainActivity main = launchMain();
		Signature signature = new Signature(new byte[] { 1, 2, 3 });
		// The test plants a known signature in the package info after launch, so getSign must read
		// it at call time; the expected value is that signature's toString form.
		shadowOf(main.getPackageManager()).getInternalMutablePackageInfo("com.dalvedor.sniper").signatures =
				new Signature[] { signature };
		assertEquals(signature.toString(), main.getSign());
	}
}
