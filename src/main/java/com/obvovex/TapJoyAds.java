/*
 * Wraps Tapjoy calls: connecting, the featured app, lifecycle forwarding, and turning the whole
 * points balance into coins for the game's GameSniper object.
 */
package com.obvovex;

import android.app.Activity;

import com.tapjoy.Tapjoy;
import com.unity3d.player.UnityPlayer;

public class TapJoyAds {

	public void initTapJoyAds(Activity activity)
	{
		Tapjoy.connect(activity);
	}

	public void getFeaturedApp()
	{
		Tapjoy.showFeaturedApp();
	}

	// Turns the user's Tapjoy points into coins in the game.
	public void rewardCoins()
	{
		int points = Tapjoy.getPoints();
		// A zero or negative balance sends nothing. For example, 300 points are spent down to 0
		// and AddPointsByPay receives "300".
		if (points > 0)
		{
			Tapjoy.spendPoints(points);
			UnityPlayer.UnitySendMessage("GameSniper", "AddPointsByPay", Integer.toString(points));
		}
	}

	public void onTapJoyResume()
	{
		Tapjoy.onResume();
	}

	public void onTapJoyPause()
	{
		Tapjoy.onPause();
	}

	public void onTapJoyDestroy()
	{
		Tapjoy.onDestroy();
	}
}
