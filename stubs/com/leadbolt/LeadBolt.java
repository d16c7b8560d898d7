// Stand-in for the LeadBolt ad SDK: the ad request is written to the log under "LeadBolt".
package com.leadbolt;

import android.app.Activity;
import android.util.Log;

public class LeadBolt {
	public static void loadAndShow(Activity activity) {
		Log.i("LeadBolt", "ad");
	}
}
