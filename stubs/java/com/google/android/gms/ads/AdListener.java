// Stand-in for the ad SDK's listener (not the real SDK): nothing calls it, as no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
