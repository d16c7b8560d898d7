/*
 * Gives an activity three ad actions: an AdMob banner laid over its content at bottom centre, an
 * AdMob interstitial, and a launch of AdsActivity.
 */
package com.obvovex;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.admob.AdMob;

public class AdsManager {

	public void addAdMob(Activity activity)
	{
		activity.addContentView(AdMob.banner(activity), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void openAdMobInterstitial(Activity activity)
	{
		AdMob.showInterstitial(activity);
	}

	public void showAdsActivity(Activity activity)
	{
		activity.startActivity(new Intent(activity, AdsActivity.class));
	}
}
