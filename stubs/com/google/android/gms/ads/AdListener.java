package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener. InterstitialAd calls onAdLoaded once a load has finished.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
