/*
 * Gates an activated state on a points total fetched through AppConnect and cached in
 * SharedPreferences. onCreate and onResume request the total, and getUpdatePoints writes each
 * reported total into the cache. The activate button reads only that cache: 120 or more shows the
 * activated dialog, anything less shows the dialog that opens the offers list. Dialogs are built
 * in onCreateDialog, and showDlg forces a rebuild each time.
 */
package com.obvovex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

public class ActivateActivity extends Activity implements UpdatePointsNotifier {
	/**
	 * Both the reader (the button and dialog 1) and the writer (getUpdatePoints) use this
	 * preferences file name. If one side changes it, reads fall back to 0.
	 */
	public static String SETTING_INFOS = "SETTING_INFOS_SNIPER"; 
	static final String GETEDPOINT = "GETEDPOINT";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// In each method that uses AppConnect, the three-argument getInstance call runs before the
		// single-argument ones.
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "google", this);
		AppConnect.getInstance(this).setPushAudio(false);
		// Passing this as the notifier routes the result to getUpdatePoints or
		// getUpdatePointsFailed.
		AppConnect.getInstance(this).getPoints(this);
		
		RelativeLayout layout2 = new RelativeLayout(this);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		layout2.setLayoutParams(params2);
		layout2.setBackgroundColor(Color.GRAY);
		
		Button bt1 = new Button(this);
		bt1.setText("激活");
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layout2.addView(bt1, lp1);
		bt1.setOnClickListener(button1Listener);
		setContentView(layout2);
		// Shows what the button shows for the cached total.
		button1Listener.onClick(bt1);
	}
	
	OnClickListener button1Listener = new OnClickListener() {
		public void onClick(View v) {
			SharedPreferences sp = getSharedPreferences(SETTING_INFOS, 
					MODE_PRIVATE);
			// A missing key reads as 0, so a fresh install shows dialog 1. For example, a cached
			// 119 picks dialog 1 and 120 picks dialog 3.
			int point = sp.getInt(GETEDPOINT, 0);
			if( point >= 120 ){
				showDlg(3);
			}else{
				showDlg(1);
			}
		}
	};
	
	public void showOffers(){
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "google", this);
		AppConnect.getInstance(this).setPushAudio(false);
		AppConnect.getInstance(this).showOffers(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than 1, 2 or 3 falls through to the default branch and returns null.
		Dialog dialog = null;
		switch (id) {
		case 1:
			dialog = buildDialog1(ActivateActivity.this);
			break;
		case 2:
			dialog = buildDialog2(ActivateActivity.this);
			break;
		case 3:
			dialog = buildDialog3(ActivateActivity.this);
			break;
		default:
			break;
		}
		return dialog;
	}
	
	public void showDlg(int ndiaID) {
		// Removing the dialog first makes showDialog call onCreateDialog again. Without this, the
		// first built dialog would be reused with a stale points title.
		removeDialog( ndiaID );
		showDialog( ndiaID );
	}

	private Dialog buildDialog1(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		SharedPreferences sp = getSharedPreferences(SETTING_INFOS, 
				MODE_PRIVATE);
		// showDlg builds the dialog anew each time, so the title shows the current total.
		int point = sp.getInt(GETEDPOINT, 0);
		builder.setTitle("激活，您当前积分为"+point);
		builder.setMessage("您还未激活应用，激活只需120积分，请先下载安装免费应用获得积分，激活后可永久去除所有广告。");
		builder.setPositiveButton("免费获得120积分", new
				DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						showOffers();
					}
				});
		return builder.create();
	}
	
	private Dialog buildDialog2(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提醒");
		builder.setMessage("您还未激活应用，激活只需120积分，请先下载安装免费应用获得积分。");
		builder.setPositiveButton("免费获得120积分", new
				DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						showOffers();
					}
				});
		return builder.create();
	}
	
	private Dialog buildDialog3(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("已激活");
		builder.setMessage("已激活，感谢您的支持!");
		builder.setPositiveButton("关闭", new
				DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						closeActivity();
					}
				});
		return builder.create();
	}
	
	@Override
	protected void onResume() {
		// Runs again when the user returns from the offers screen, so the cache gets refreshed.
		// This only updates the stored value and does not reopen or retitle a dialog.
		super.onResume();
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "google", this);
		AppConnect.getInstance(this).getPoints(this);
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		SharedPreferences settings = getSharedPreferences(SETTING_INFOS, 
				MODE_PRIVATE); 
		// Overwrites the cache with the reported total rather than adding to it. commit writes
		// synchronously.
		settings.edit().putInt(GETEDPOINT, pointTotal).commit();
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		
	}

    /**
     * Only this activity is finished. The cached total stays, so the next button press reads it
     * again.
     */
    private void closeActivity(){
		finish();
	}
}
