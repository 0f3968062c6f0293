package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad SDK's InterstitialAd. It fetches and shows no ad: as with the real SDK, a
 * load finishes only after loadAd has returned, on the main thread, and then tells the AdListener.
 * show() only logs, under the tag "Ads", that the loaded ad would be shown now.
 */
public class InterstitialAd {

	String adUnitId;
	boolean loaded = false;
	AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// Every load succeeds here; the real SDK may fail instead.
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * A loaded ad is shown once; before its load has finished, or a second time, show() does nothing.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("Ads", "interstitial shown for " + adUnitId);
		}
	}
}
