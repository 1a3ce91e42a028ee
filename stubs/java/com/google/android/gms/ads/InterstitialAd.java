// Stand-in for the ad SDK's full-screen ad (not the real SDK): it never loads, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		// This stub always returns false, while the real SDK returns true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
