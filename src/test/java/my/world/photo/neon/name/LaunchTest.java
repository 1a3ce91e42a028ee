/*
 * Robolectric tests of the app's first screens. The splash leads to the start screen, start opens
 * the main screen, and Back closes the main screen. The main screen's wallpaper, gift and rate
 * buttons must start the expected intents.
 */
package my.world.photo.neon.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashPanEndsThenStartOpensMainScreen() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Advances the main looper four seconds so timed work queued by the splash runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(activity_start.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Building start from the captured intent launches it the same way the splash did.
		activity_start start = Robolectric.buildActivity(activity_start.class, next).setup().get();
		start.findViewById(R.id.start).performClick();
		assertEquals(GMainActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backLeavesMainScreen() {
		Activity main = Robolectric.buildActivity(GMainActivity.class).setup().get();
		// pressBack calls onKeyDown directly, so the activity's own key handling decides the
		// outcome.
		SettingsTest.pressBack(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void mainScreenButtonsOpenTheirScreens() {
		Activity main = Robolectric.buildActivity(GMainActivity.class).setup().get();
		main.findViewById(R.id.btnsetwall).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		// The extra must name Effect so the system preview opens on this app's wallpaper.
		assertEquals(new ComponentName(main, Effect.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		main.findViewById(R.id.btn_gft).performClick();
		assertEquals(MyGift.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.btn_rate).performClick();
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The store address is built from the running package's name.
		assertEquals("market://details?id=my.world.photo.neon.name", rate.getDataString());
	}
}
