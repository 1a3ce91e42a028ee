// Stand-in for the AllNew ad service (not the real SDK): it shows no ads; Back still leaves the screen.
package com.allnew.ads.main;

import android.app.Activity;

public final class AllNewService {
	private static final AllNewService INSTANCE = new AllNewService();

	public static AllNewService getIns() {
		return INSTANCE;
	}

	public void startService(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onBackPressed(Activity activity) {
		activity.finish();
	}
}
