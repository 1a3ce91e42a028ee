/*
 * Walks the app's first screens under Robolectric. open builds each screen from the intent the
 * previous screen started: the launcher intent gives the splash, the splash's started intent gives
 * the start screen, and a tap on the start button gives the screen after it.
 * getNextStartedActivity returns null if nothing was started, and open then throws.
 */
package my.world.photo.neon.name;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: plays the host's part under Robolectric. It launches the manifest's launcher
 * activity as the launcher would, lets the splash pan end, taps "start" and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("screen: " + screen.getSimpleName());
		return activity;
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Moves the main looper's clock four seconds ahead, so anything the splash posted with a
		// delay up to that long runs and starts the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Activity start = open(shadowOf(splash).getNextStartedActivity());
		start.findViewById(R.id.start).performClick();
		open(shadowOf(start).getNextStartedActivity());
	}
}
