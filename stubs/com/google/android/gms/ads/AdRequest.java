package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest. It carries nothing; it only lets MainActivity build a
 * request and hand it to InterstitialAd.loadAd.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
