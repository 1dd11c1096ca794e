// Stand-in for the AdMob SDK's AdView: reaches no ad server, so each load answers NO_FILL.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad
{
	private AdListener listener;

	/**
	 * Size and ad unit id go unused here, unlike the AdMob SDK.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void destroy()
	{
		listener = null;
	}

	public void loadAd(AdRequest request)
	{
		post(new Runnable()
		{
			public void run()
			{
				if(listener != null)
					listener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
			}
		});
	}
}
