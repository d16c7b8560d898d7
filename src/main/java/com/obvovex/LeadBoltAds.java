/*
 * Loads and shows a LeadBolt ad on the given activity in one call.
 */
package com.obvovex;

import android.app.Activity;

import com.leadbolt.LeadBolt;

public class LeadBoltAds {

	public void loadAd(Activity activity)
	{
		LeadBolt.loadAndShow(activity);
	}
}
