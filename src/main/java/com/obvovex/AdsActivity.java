/*
 * Shows an ad screen whose close button finishes it. MainActivity.bShowCharBoost picks the ad:
 * when true, Chartboost is set up and then shows an interstitial; otherwise an AdMob banner is
 * added to the myAdView container.
 */
package com.obvovex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.admob.AdMob;
import com.dalvedor.sniper.MainActivity;
import com.dalvedor.sniper.R;

public class AdsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_layout);
		findViewById(R.id.closeButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		if (MainActivity.bShowCharBoost)
		{
			ChartboostAds chartboostAds = new ChartboostAds();
			chartboostAds.initChartboostAds(this);
			chartboostAds.showPopAds(this);
		}
		else
		{
			((ViewGroup) findViewById(R.id.myAdView)).addView(AdMob.banner(this));
		}
	}
}
