/*
 * Wraps the static Chartboost calls in an instance. AdsActivity calls initChartboostAds before
 * showPopAds. The other methods pass an activity's lifecycle events on to Chartboost, and
 * onBackPressed returns Chartboost's answer on whether it took the press.
 */
package com.obvovex;

import android.app.Activity;

import com.chartboost.Chartboost;

public class ChartboostAds {

	public void initChartboostAds(Activity activity)
	{
		Chartboost.setUp(activity);
	}

	public void showPopAds(Activity activity)
	{
		Chartboost.showInterstitial(activity);
	}

	public void onStart(Activity activity)
	{
		Chartboost.onStart(activity);
	}

	public void onStop(Activity activity)
	{
		Chartboost.onStop(activity);
	}

	public void onDestroy(Activity activity)
	{
		Chartboost.onDestroy(activity);
	}

	public boolean onBackPressed(Activity activity)
	{
		return Chartboost.onBackPressed(activity);
	}
}
