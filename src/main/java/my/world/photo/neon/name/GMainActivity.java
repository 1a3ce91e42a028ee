/*
 * Extends MainActivity so that each lifecycle step, after the inherited handling, and each back
 * press are also passed to the AllNewService singleton.
 */
package my.world.photo.neon.name;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.allnew.ads.main.AllNewService;

public class GMainActivity extends MainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AllNewService.getIns().startService(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AllNewService.getIns().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AllNewService.getIns().onResume(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the inherited back handling does not run here.
		AllNewService.getIns().onBackPressed(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("AllNew", "keycode " + keyCode);
		// Only the first BACK event of a press is consumed; repeats while the key is held fall
		// through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			AllNewService.getIns().onBackPressed(this);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
