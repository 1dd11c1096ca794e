/*
 * Runs the Unity player activity with a banner ad layered over it, at the bottom-right corner. The
 * ad unit id is read from the app's manifest meta-data at creation. Showing and hiding the banner
 * go through a Handler as message codes 2 and 1, so layout changes run on the handler's thread
 * whichever thread calls onAdShow or onAdHide.
 */
package com.miritra.whb;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class mainActivity extends UnityPlayerActivity 
{
	LinearLayout layout;
	String ad_id = "";
	
	/**
	 * Built during field initialisation, so it binds to the looper of the thread that constructs
	 * the activity.
	 */
	Handler layout_handle = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{ 
			case 1:	//ad hide
				// Assumes the layout's only child is the AdView that setupAds added; with no child
				// a hide does nothing.
				if(layout.getChildCount() > 0)
				{
					((AdView)layout.getChildAt(0)).destroy();
					layout.removeAllViews();
				}
				break;

			case 2: //ad show	
				// Keeps a repeated show request from stacking a second banner.
				if(layout.getChildCount() == 0)
					setupAds();
				break;
			}
			super.handleMessage(msg);
		}
	};
	
    //メインアクティビティの生成
    //コンテントビューの設定
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	layout = new LinearLayout(this);
       	layout.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
    	// A full-size overlay on the Unity content; the gravity set above pins the banner to the
    	// bottom-right.
    	addContentView(layout,new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.FILL_PARENT));

    	try
    	{ 
    		ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
    		// If the package lookup throws, setupAds is skipped and ad_id stays empty, so no
    		// banner appears until onAdShow.
    		ad_id = ai.metaData.getString("AD_ID");
    		setupAds();
    	}
    	catch(PackageManager.NameNotFoundException e)
    	{
    		e.printStackTrace(); 
    	}
    }
    
    //メインアクティビティの破棄
    @Override
    public void onDestroy()
    { 
    	// The hide is queued as a message, not run directly.
    	onAdHide();
    	super.onDestroy();
    }
    
    public void onAdShow()
    {
    	layout_handle.sendEmptyMessage(2);
    }
    
    public void onAdHide()
    {
    	layout_handle.sendEmptyMessage(1);
    }
    
    //AdMob広告
    private void setupAds()
    {
    	//AdMob
    	AdView adView = new AdView(this,AdSize.BANNER,ad_id);
    	// The handler's child-count checks rely on this being the layout's only child.
    	layout.addView(adView);
    	
    	//広告読み込み
    	AdRequest request = new AdRequest();
    	adView.loadAd(request);
    	
    	// Every callback only logs; a failed load is not retried.
    	adView.setAdListener(new AdListener()
    	{
			@Override
			public void onReceiveAd(Ad arg0)
			{
				Log.v("admob","====================== onReceiveAD ========================");
			}

			@Override
			public void onPresentScreen(Ad arg0)
			{
				Log.v("admob","====================== onPresentScreen ========================");
			}

			@Override
			public void onLeaveApplication(Ad arg0)
			{
				Log.v("admob","====================== onLeaveApplication ========================");
			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1)
			{
				Log.v("admob","====================== onFailedToReceiveAd ========================");
				
			}

			@Override
			public void onDismissScreen(Ad arg0)
			{
				Log.v("admob","====================== onDismissScreen ========================");
			}
		});
    	}
}
