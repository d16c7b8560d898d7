/*
 * Extends the Unity player activity to run ad networks and small dialogs for the game. onCreate
 * calls initSniper, which counts launches in private preferences. On the first launch it sets up
 * push notifications and Chartboost; on later launches it randomly picks a Chartboost pop-up or an
 * AdMob interstitial. It then creates the AdsManager and TapJoy helpers on every launch. The
 * public methods open dialogs, ad screens or other activities, and several of them move to the UI
 * thread with runOnUiThread. The lifecycle overrides forward start, stop, resume, pause, destroy
 * and back-press events to whichever helpers exist.
 */
package com.dalvedor.sniper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;

import com.heyzap.sdk.ads.BannerOverlay;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialOverlay;
import com.iab.IabList;
import com.obvovex.AdsManager;
import com.obvovex.AirPushAds;
import com.obvovex.ChartboostAds;
import com.obvovex.EasyAppPublisher;
import com.obvovex.LeadBoltAds;
import com.obvovex.TapContextAdsActivity;
import com.obvovex.TapJoyAds;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Key in the SETTING_INFOS preference file that stores how many launches have been recorded.
	 */
	private final static String  OPEN_COUNT = "OPEN_COUNT";
	private final static String SETTING_INFOS = "SETTING_INFOS_SNIPER";
	/**
	 * Created in initSniper; the show methods also create one lazily if it is still null.
	 */
	private AdsManager adsManager = null;
	private TapJoyAds tapJoyAds = null;
	/**
	 * Stays null when a later launch takes the AdMob branch, so every use below checks it first.
	 */
	ChartboostAds chartBoostAds = null;
	/**
	 * The only difference between showAdsActivity and showChartboostAds; each sets this flag
	 * before opening the same AdsManager screen. Being static, it is shared by all instances.
	 */
	public static boolean bShowCharBoost = false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run first so the window exists before initSniper sets its flags.
		initSniper();
	}
	
	/**
	 * Connects four test buttons to ad actions; the TapJoy buttons rely on tapJoyAds, which
	 * initSniper creates.
	 */
	private void testSniper()
	{
		Button b = findViewById(R.id.testButton);
		b.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				showAdsActivity();
			}
			
		});
		
		Button b2 = findViewById(R.id.testButton2);
		b2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				showChartboost();
			}
			
		});
		
		Button b3 = findViewById(R.id.testButton3);
		b3.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				tapJoyAds.getFeaturedApp();
			}
			
		});
		
		Button b4 = findViewById(R.id.testButton4);
		b4.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				tapJoyAds.rewardCoins();
			}
			
		});
	}
	
	
	AirPushAds  airPushAds;
	private void initSniper()
	{
		// Keeps the display awake for as long as this activity's window is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//judge first or not
		SharedPreferences settings = this.getSharedPreferences(SETTING_INFOS, MODE_PRIVATE);
		// Defaults to 0 when the key has never been written, so a fresh install takes the
		// first-launch branch.
		int openCount = settings.getInt(OPEN_COUNT, 0);
		
		// The count is only incremented inside this branch, so it goes from 0 to 1 once and this
		// branch never runs again.
		if( openCount < 1)
		{
				//get push notification
				airPushAds = new AirPushAds();
				airPushAds.loadNotificationAndIcon(this);
				SharedPreferences.Editor editor = settings.edit();
				openCount++;
				// commit writes synchronously, so the stored count is 1 before the Chartboost
				// setup below.
				editor.putInt(OPEN_COUNT, openCount).commit();
				
				//init chartBoost
				chartBoostAds = new ChartboostAds();
				chartBoostAds.initChartboostAds(this);
		}
		else
		{
			Random rand = new Random();
			// nextInt(11) yields 0 to 10, so 5 of the 11 values (0 to 4) pick Chartboost and 6 (5
			// to 10) pick AdMob.
			int nVal = rand.nextInt(11);	
			// On the AdMob path, onCreate already runs on the UI thread, so runOnUiThread runs the
			// interstitial immediately. adsManager is still null at that point, so
			// showAdMobInterstitialT creates one, and the assignment below then replaces it.
			if(nVal < 5)
			{
				//show chartBoost
				chartBoostAds = new ChartboostAds();
				chartBoostAds.initChartboostAds(this);
				// Unlike the first launch, which only initializes Chartboost, a later launch also
				// shows the pop-up immediately.
				chartBoostAds.showPopAds(this);			
			}
			else
			{
				//show adMob Ad
				showAdMobInterstitial();
			}
		}

		// Both helpers are created on every launch, whichever branch ran above.
		adsManager = new AdsManager();
		adsManager.addAdMob(this);
		
		tapJoyAds = new TapJoyAds();
		tapJoyAds.initTapJoyAds(this);
	}
	
	
	public void OpenIabList() {

		// Opens the coin store screen.
		Intent intent = new Intent(MainActivity.this, IabList.class);
		startActivity(intent);
		
	}
	
	private AlertDialog.Builder builder;
	
	public void OpenExitDialog(String bChartboost)
	{
		// The builder is kept in a field that rateGame also assigns; the runnable reads this field
		// when it runs.
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Sniper Killer 3D");
		builder.setMessage("Quit Game?");
	
		
		MainActivity.this.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// Quitting is left to the game: the Yes button sends ExitGame to the Unity
					// object GameSniper.
					UnityPlayer.UnitySendMessage("GameSniper", "ExitGame", "ExitGame");
					}
				});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
							dialog.dismiss();
						}
					});
				builder.show();
			}
			
		});
			
	}
	
	 
	public void showAdsActivity()
	{
		MainActivity.bShowCharBoost = false;
		if(adsManager == null)
		{
			adsManager = new AdsManager();
		}
		adsManager.showAdsActivity(this);
	}
	
	 
	public void showChartboostAds()
	{
		MainActivity.bShowCharBoost = true;
		if(adsManager == null)
		{
			adsManager = new AdsManager();
		}
		adsManager.showAdsActivity(this);
	}
	
	 public void showPopUpAds() {
	        // Posting to the UI thread means LeadBolt loading happens there whichever thread
	        // called this method.
	        runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	showLeadBoltAds();
	            }
	        });
	 }
	 
	 public void showTapjoy()
	 {
			// Opens the EasyAppPublisher activity.
			Intent intent = new Intent(MainActivity.this,
					EasyAppPublisher.class);
			startActivity(intent);
	 }
	 
	 public void rateGame()
	 {
			builder = new AlertDialog.Builder(this);
			builder.setTitle("Sniper Killer 3D");
			builder.setMessage("If you like the game, please help me rate 5 stars, Thanks for your support");
		
			
			MainActivity.this.runOnUiThread(new Runnable(){
	
				@Override
				public void run() {
					builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) {
						openRate();
						}
					});
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
								dialog.dismiss();
							}
						});
					builder.show();
				}
				
			});
	 }
	 
	 
		/**
		 * Looks up this fixed package with its signatures and returns the string form of the first
		 * one. If the lookup throws NameNotFoundException, it returns null.
		 */
		public String getSign() {
			String appPackage = "com.dalvedor.sniper";
			String sign = null;
			PackageManager pm = getPackageManager();
			try {
				PackageInfo pi = pm.getPackageInfo(appPackage,
						PackageManager.GET_SIGNATURES);
				Signature s = pi.signatures[0];
				sign = s.toString();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			return sign;
		}
		
		public void getTapJoyAds()
		{
			if(tapJoyAds != null)
			{
				tapJoyAds.getFeaturedApp();
			}
		}
		
		
		
		 /**
		  * Wrapper that moves the call to the UI thread; showAdMobInterstitialT does no thread
		  * switch itself.
		  */
		 public void showAdMobInterstitial() {
		        runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	showAdMobInterstitialT();
		            }
		        });
		 }
		 
		 
		 public void showAdMobInterstitialT()
		 {
				if(adsManager == null)
				{
					adsManager = new AdsManager();
				}
				adsManager.openAdMobInterstitial(this);
		 }
		 
		 public void OpenHeyZap()
		 {
			    // The SDK is started before the interstitial and bottom-left banner overlays are
			    // displayed.
			    HeyzapAds.start(this);
		        InterstitialOverlay.display(this);
		        BannerOverlay.display(this, Gravity.BOTTOM | Gravity.LEFT);

		 }
		 public void OpenTapContext()
		 {
		    	Intent intent = new Intent(MainActivity.this,TapContextAdsActivity.class);			
		    	startActivity(intent);
		 }
		 
		 private void openRate()
			{
				try{
					// If no app handles the market scheme, startActivity throws; the exception is
					// caught and printed, and no dialog or fallback follows.
					Uri uri = Uri.parse("market://details?id=com.dalvedor.sniper");
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		 
		 
		private LeadBoltAds leadBoltAds;
		private void showLeadBoltAds()
		{
			// Each call creates a new LeadBoltAds and replaces the previous one.
			leadBoltAds = new LeadBoltAds();
			leadBoltAds.loadAd(this);
		}
		
		public void showChartboost()
		{
			// Does nothing when a later launch took the AdMob branch and never created Chartboost.
			if(chartBoostAds != null)
			{
				chartBoostAds.showPopAds(this);
			}
		}
		 
		
		@Override
		protected void onStart() {
			super.onStart();
			// The Chartboost lifecycle hooks are forwarded only when that helper was created.
			if(chartBoostAds != null)
			{
				chartBoostAds.onStart(this);	
			}
		}

		@Override
		protected void onStop() {
			super.onStop();
			if(chartBoostAds != null)
			{
				chartBoostAds.onStop(this);	
			}
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			if(chartBoostAds != null)
			{
				chartBoostAds.onDestroy(this);	
			}
			
			if(tapJoyAds != null)
			{
				// TapJoy cleanup runs after super.onDestroy, alongside the Chartboost cleanup.
				tapJoyAds.onTapJoyDestroy();
			}
			
		}

		@Override
		public void onBackPressed() {
			// Chartboost gets the first chance to handle Back; the default behaviour runs only if
			// it is absent or returns false.
			if (chartBoostAds == null || !chartBoostAds.onBackPressed(this))
				super.onBackPressed();
		}
		
		protected void onResume()
		{
			super.onResume();
			// TapJoy receives the resume and pause events after the superclass handles them.
			if(tapJoyAds != null)
			{
				tapJoyAds.onTapJoyResume();
			}
		}
		
		protected void onPause()
		{
			super.onPause();
			if(tapJoyAds != null)
			{
				tapJoyAds.onTapJoyPause();
			}
		}
		
}
