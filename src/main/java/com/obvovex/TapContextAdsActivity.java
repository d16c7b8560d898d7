/*
 * Requests a TapContext ad, then finishes at once; it sets no layout of its own.
 */
package com.obvovex;

import android.app.Activity;
import android.os.Bundle;

import com.tapcontext.TapContext;

public class TapContextAdsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TapContext.showAd(this);
		finish();
	}
}
