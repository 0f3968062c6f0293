package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's InterstitialAd. It fetches and shows no ad: show() only logs, under
 * the tag "Ads", that the ad loaded by the last loadAd would be shown now.
 */
public class InterstitialAd {

	String adUnitId;
	boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	/**
	 * A loaded ad is shown once; a second show() needs another loadAd first.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("Ads", "interstitial shown for " + adUnitId);
		}
	}
}
