/*
 * Shows the coin packs from Products in a landscape list and hands the chosen pack to a separate
 * payment app. A tap first checks that the payment package is installed; if it is not, a dialog
 * offers its store page. Otherwise, the product id, name and description go out in an explicit
 * intent started for a result. When the payment app returns RESULT_OK with a product id, AddCoins
 * tells the Unity object GameSniper how many coins to add and then closes the screen. clickPos,
 * recorded on tap, is the fallback when the returned id matches no product.
 */
package com.iab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.iab.Products.ProductDetail;
import com.dalvedor.sniper.Constant;
import com.dalvedor.sniper.R;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class IabList extends  Activity  implements OnItemClickListener, OnItemLongClickListener {

	
	static String TAG = "Sniper";
	
	ListView	mproductListView = null;
	ProductListAdapter m_listViewAdapter = null;
	ArrayList<ProductDetail> mproductlist;
	private ProgressDialog mProgress = null;
	/**
	 * Index of the most recently tapped row; AddCoins uses it when the returned id matches
	 * nothing.
	 */
	private int clickPos = 0;
	
	/**
	 * Request code that onActivityResult compares against, so results from other requests are
	 * ignored.
	 */
	private int REQUEST_ID = 1009;
	/**
	 * Dialog id that onCreateDialog recognises.
	 */
	private int DIALOG_TEST = 10;
	
	/**
	 * Holds the product id returned by the payment app; it is also used as the DIALOG_TEST
	 * message.
	 */
	private String fromPaymentMsg;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.v(TAG, "onCreate");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		setContentView(R.layout.iablist);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		TextView mTitleName = findViewById(R.id.AlipayTitleItemName);
		mTitleName.setText(getString(R.string.app_name));
		
		initProductList();
	}

	
	void initProductList()
	{
		Products products = new Products();
		// A new Products is created each time, so the list always holds its seven entries.
		mproductlist = products.retrieveProductInfo();
		mproductListView = findViewById(R.id.ProductListView);
		m_listViewAdapter = new ProductListAdapter(this, mproductlist);
		mproductListView.setAdapter(m_listViewAdapter);
		mproductListView.setOnItemClickListener(this);
		mproductListView.setOnItemLongClickListener(this);
	}
	
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		
		// Checking the package first ensures the explicit intent below has an installed target.
		if (checkApkExist(this, "com.ray3dgame.payment") == false) {				
			showMsgDialog("Sniper Killer 3D", "Please install safe payment plugin before you buying virtual goods.", "Install");
		}
		else {
			clickPos = position;
			ProductDetail pDetail = mproductlist.get(position);
			// Setting the package makes this an explicit intent, so only the payment app receives
			// the action.
			Intent intent = new Intent(Constant.CheckOutAppActionName);
			intent.setPackage("com.ray3dgame.payment");

			Bundle bundle = new Bundle();
			bundle.putString(Constant.FromPackageName, this.getPackageName());
			bundle.putString(Constant.GameName, this.getResources().getString(R.string.app_name));
			bundle.putString(Constant.ProductId, pDetail.productId);		
			bundle.putString(Constant.ProductName, pDetail.subject);		
			// For example, the first pack produces "Buy 6000 coins will cost you $0.99".
			bundle.putString(Constant.ProductDesc, "Buy " + pDetail.subject + " will cost you " + pDetail.price);				
			intent.putExtras(bundle);
			// The reply arrives in onActivityResult with REQUEST_ID as the request code.
			this.startActivityForResult(intent, REQUEST_ID);			
			
		}
		
	}
	
	public void AddCoins(String pId)
	{
		int i =0;
        // i is declared outside the loop: after a break it is below size, and after a full scan
        // with no match it equals size.
        for(i=0; i<mproductlist.size(); i++)
        {
        	ProductDetail pDetail = mproductlist.get(i);
        	if(pDetail.productId.equals(pId))
        	{
                UnityPlayer.UnitySendMessage("GameSniper", "AddPointsByPay", Integer.toString(pDetail.coins));
                break;
        	}
        }
        
        // For example, if an unknown id such as "c999" returns after row 2 was tapped, this
        // fallback sends 50000 coins.
        if(i>= mproductlist.size())
        {
        	// in case message Id by safe_iab plugin is not normal, add coins by the products position
            UnityPlayer.UnitySendMessage("GameSniper", "AddPointsByPay", Integer.toString(mproductlist.get(clickPos).coins));
        }
		// The screen closes in both cases, returning to the game.
		finish();
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Cancelled or other result codes add no coins and leave the list open.
		if (REQUEST_ID == requestCode && resultCode == RESULT_OK) {  
			Bundle b = data.getExtras();	
			fromPaymentMsg= b.getString(Constant.ProductId);  
			
			AddCoins(fromPaymentMsg);
	    }

	}
	
	@Override
	protected Dialog onCreateDialog(int id) {

		// Only DIALOG_TEST builds a dialog; any other id returns null.
		if (DIALOG_TEST == id) {
			return buildDialog1(this);
		}
		return null;
	}
	
	private Dialog buildDialog1(Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(fromPaymentMsg);

		// The positive button's handler is empty; an AlertDialog button press still dismisses the
		// dialog.
		builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		return builder.create();
	}

	public boolean onItemLongClick(AdapterView<?> arg0, View view,
			int position, long id) {
		// Returning false leaves the long press unconsumed.
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// Back finishes the screen and reports the key as handled. Other keys return false without
		// calling super.onKeyDown, so the Activity's default handling for them is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			result = true;
		}

		return result;
	}
	
	private boolean checkApkExist(Context context, String packageName) {

		// A null or empty name returns false without querying the package manager.
		if (packageName == null || "".equals(packageName)) {
			return false;
		}

		try {
			// GET_UNINSTALLED_PACKAGES also matches apps that were removed with their data kept; a
			// NameNotFoundException means the package is absent.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		}
		catch (NameNotFoundException e) {
			return false;
		}
	}
	
	
	private AlertDialog.Builder builder;
	private String tmpButton1Str;
	/**
	 * The title and message are set on the caller's thread, while the button label is stored in a
	 * field that the UI-thread runnable reads. The dialog has only one button, which opens the
	 * payment app's store page.
	 */
	public void showMsgDialog(String title, String msgContext, String button1Str)
	{
		builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msgContext);
		tmpButton1Str = button1Str;
		
		this.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						builder.setPositiveButton(tmpButton1Str, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
									openCheckOutDownloadLink();	
								}
							});
						builder.show();
					}
			
		});
		

		
	}
	
	private void openCheckOutDownloadLink()
	{
		try{
			// Opens the payment app's store listing; if no app handles the market scheme, the
			// exception is caught and printed.
			Uri uri = Uri.parse("market://details?id=com.ray3dgame.payment");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
