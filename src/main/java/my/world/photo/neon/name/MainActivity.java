/*
 * Wires four buttons of the main layout to intents: the system live wallpaper preview for Effect,
 * the settings screen, the gift list and this package's store page. Each listener is an inner
 * class that starts its activity from MainActivity.this, and nothing is returned to this screen.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The main screen: set the live wallpaper, open its settings, more apps, or rate this app.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, as the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		findViewById(R.id.btnsetwall).setOnClickListener(new SetWallpaperClickListener());
		findViewById(R.id.btnsetting).setOnClickListener(new SettingClickListener());
		findViewById(R.id.btn_gft).setOnClickListener(new GiftClickListener());
		findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener());
	}

	class SetWallpaperClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// Naming Effect's component makes the system open straight on this wallpaper's preview
			// instead of a general list.
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(MainActivity.this, Effect.class));
			startActivity(intent);
		}
	}

	class SettingClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, SettingsActivity.class));
		}
	}

	class GiftClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, MyGift.class));
		}
	}

	class RateClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The store app's page, or the web page where no store app answers.
			try {
				// The package name is read at run time, so the page follows whatever id the app is
				// installed under; LaunchTest checks the market form.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
	}
}
