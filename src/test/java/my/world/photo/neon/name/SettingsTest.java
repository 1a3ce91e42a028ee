/*
 * Robolectric tests of the settings screen and the name editors. They cover the name switch, each
 * option's target screen, name saving and its Back dialog, the size and speed sliders, the font
 * choice, the colour choice, and saving when the ad SDK fails. The static helpers pressBack and
 * touch are shared with the other test classes. Results are read from the "clock_position"
 * preferences the screens write.
 */
package my.world.photo.neon.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences clock = app.getSharedPreferences("clock_position", Context.MODE_PRIVATE);

	/**
	 * Returns onKeyDown's result, which is true when the activity handled Back itself.
	 */
	static boolean pressBack(Activity activity) {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Touches a colour picker at the given fractions of its width and of its colour field. */
	static void touch(View picker, float across, float down) {
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent, and ColorPicker handles it like any touch. 0.8 is the picker's
		// field share, so a down of 1 is the field's bottom edge.
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				picker.getWidth() * across, picker.getHeight() * 0.8f * down, 0));
	}

	/** An ad SDK whose banner refuses its size, so each screen's ad setup throws. */
	@Implements(com.google.android.gms.ads.AdView.class)
	public static class ShadowFailingAdView {
		@Implementation
		protected void setAdSize(com.google.android.gms.ads.AdSize adSize) {
			throw new IllegalStateException("ad setup failed");
		}
	}

	/**
	 * Opens settings the way a user does, through the main screen's settings button and the intent
	 * it starts.
	 */
	private SettingsActivity openSettings() {
		GMainActivity main = Robolectric.buildActivity(GMainActivity.class).setup().get();
		main.findViewById(R.id.btnsetting).performClick();
		return Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void nameSwitchTurnsNameOptionsOffAndOnAndStoresMyName() {
		SettingsActivity settings = openSettings();
		Preference nameSwitch = settings.findPreference(SettingsActivity.DISPLAY_NAME);
		// The four name options; the photo option is outside this group.
		Preference[] nameOptions = { ronnie.enternamePref, ronnie.changecolorpref,
				ronnie.changenamesizepref, ronnie.changenamestylepref };

		// Each click toggles the switch and stores "my_name".
		nameSwitch.performClick(settings.getPreferenceScreen());
		// With a default of true, this passes only if the switch stored false.
		assertFalse(clock.getBoolean("my_name", true));
		for (Preference option : nameOptions) {
			assertFalse(option.isEnabled());
		}
		// The photo option stays enabled while the name is off.
		assertTrue(ronnie.selectimage.isEnabled());

		nameSwitch.performClick(settings.getPreferenceScreen());
		// The default is now false, so only a stored true passes.
		assertTrue(clock.getBoolean("my_name", false));
		for (Preference option : nameOptions) {
			assertTrue(option.isEnabled());
		}
		// The next visit restores the stored state.
		nameSwitch.performClick(settings.getPreferenceScreen());
		// A new settings activity reads the stored false and disables name entry from the start.
		assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get()
				.findPreference(SettingsActivity.DISPLAY_Enter_NAME).isEnabled());
	}

	@Test
	public void eachOptionOpensItsEditor() {
		SettingsActivity settings = openSettings();
		// Each preference key paired with the activity its click must start.
		Object[][] options = { { "entername", Neon_namechng.class },
				{ "changenamecolor", Neon_color_name.class }, { "changenamesize", Neon_sizename_chng.class },
				{ "changenamestyle", Neon_stylename_chng.class }, { "selectphoto", Neon_image.class },
				{ "photobordercolor", Neon_boder.class }, { "changebordersize", Neon_size_border.class },
				{ "changebackground", Neon_Back.class } };
		for (Object[] option : options) {
			// Every click queues one start, which getNextStartedActivity reads off in order.
			settings.findPreference((String) option[0]).performClick(settings.getPreferenceScreen());
			assertEquals(((Class<?>) option[1]).getName(),
					shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void savesTrimmedNameAndEmptyNameAsMyName() {
		Neon_namechng editor = Robolectric.buildActivity(Neon_namechng.class).setup().get();
		EditText name = editor.findViewById(R.id.editTextname);
		// The field starts with MY NAME when nothing is stored.
		assertEquals("MY NAME", name.getText().toString());
		name.setText("  Zoe ");
		editor.findViewById(R.id.ok).performClick();
		// Leading and trailing spaces are trimmed before saving.
		assertEquals("Zoe", clock.getString("myname", null));
		assertEquals("Name Add Successfully", ShadowToast.getTextOfLatestToast());

		name.setText("   ");
		editor.findViewById(R.id.ok).performClick();
		// A name that is blank after trimming is saved as My Name.
		assertEquals("My Name", clock.getString("myname", null));
		// Once saved, Back leaves without asking.
		pressBack(editor);
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void backBeforeSavingAsksFirst() {
		Neon_namechng editor = Robolectric.buildActivity(Neon_namechng.class).setup().get();
		assertTrue(pressBack(editor));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Negative dismisses the question and keeps the editor open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(editor.isFinishing());

		assertTrue(pressBack(editor));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(editor.isFinishing());
		// Leaving through the dialog saves nothing.
		assertNull(clock.getString("myname", null));
	}

	@Test
	public void slidersStoreNameSizeNeonSizeAndSpeedBuckets() {
		// Stored before the screen opens, so the speed slider's restore can be checked.
		clock.edit().putInt("neon_speed_1", 70).commit();
		Neon_sizename_chng sizes = Robolectric.buildActivity(Neon_sizename_chng.class).setup().get();
		SeekBar speed = sizes.findViewById(R.id.seekBar_neon_speed);
		assertEquals(70, speed.getProgress());

		((SeekBar) sizes.findViewById(R.id.seekBar_name)).setProgress(64);
		((SeekBar) sizes.findViewById(R.id.seekBar_neon)).setProgress(4);
		assertEquals(64, clock.getInt("name_size", 0));
		assertEquals(4, clock.getInt("neon_size", 0));

		// Each row holds the progress, the expected neon_speed and the expected neon_speed_1.
		// Example: 37 falls in the bucket that stores 800 and 40, and 11 already moves from 2000
		// to 1500.
		int[][] buckets = { { 10, 2000, 10 }, { 11, 1500, 20 }, { 37, 800, 40 }, { 100, 200, 100 } };
		for (int[] bucket : buckets) {
			speed.setProgress(bucket[0]);
			assertEquals(bucket[1], clock.getInt("neon_speed", 0));
			assertEquals(bucket[2], clock.getInt("neon_speed_1", 0));
		}
		// Progress 0 is in no bucket and keeps the last speed.
		speed.setProgress(0);
		// 200 remains from the last row's progress of 100.
		assertEquals(200, clock.getInt("neon_speed", 0));
	}

	@Test
	public void pickingAFontStoresItsNumber() {
		Neon_stylename_chng fonts = Robolectric.buildActivity(Neon_stylename_chng.class).setup().get();
		// Runs posted layout and ad work so that heights are measured.
		shadowOf(Looper.getMainLooper()).idle();
		// The banner that never loads leaves the samples their room on screen.
		assertTrue(fonts.findViewById(R.id.sc).getHeight() > 0);
		assertTrue(fonts.findViewById(R.id.textview1).getHeight() > 0);
		fonts.findViewById(R.id.textview7).performClick();
		// Clicking the seventh sample stores 7; the stored number follows the view's id.
		assertEquals(7, clock.getInt("font_style", 0));
		fonts.findViewById(R.id.textview10).performClick();
		assertEquals(10, clock.getInt("font_style", 0));
		assertEquals("Style Change Successfully", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The failing AdView shadow makes ad setup throw on both screens. Speed and font must still
	 * save, so each screen has to carry on past that failure.
	 */
	@Test
	@Config(shadows = ShadowFailingAdView.class, instrumentedPackages = "com.google.android.gms.ads")
	public void slowSpeedAndFontsWithAdsStillSaveWhenAdSetupFails() {
		Neon_sizename_chng sizes = Robolectric.buildActivity(Neon_sizename_chng.class).setup().get();
		((SeekBar) sizes.findViewById(R.id.seekBar_neon_speed)).setProgress(5);
		// Progress 5 lands in the slowest bucket, 2000, the same as 10.
		assertEquals(2000, clock.getInt("neon_speed", 0));
		Neon_stylename_chng fonts = Robolectric.buildActivity(Neon_stylename_chng.class).setup().get();
		fonts.findViewById(R.id.textview1).performClick();
		assertEquals(1, clock.getInt("font_style", 0));
	}

	@Test
	public void pickingAColourStoresItAndRandomStoresMode2() {
		Neon_color_name colours = Robolectric.buildActivity(Neon_color_name.class).setup().get();
		// A third of the way across is green; the bottom of the field is the full colour.
		touch(colours.findViewById(R.id.colorPicker), 1 / 3f, 1f);
		colours.findViewById(R.id.button).performClick();
		// Hue 360 times 1/3 is 120; at saturation 1 and value 1 that is pure green, 0xff00ff00.
		assertEquals(0xff00ff00, clock.getInt("namecolor", 0));
		assertEquals(1, clock.getInt("ok_or_random", 0));
		// OK closes the screen after saving.
		assertTrue(colours.isFinishing());

		colours = Robolectric.buildActivity(Neon_color_name.class).setup().get();
		// The top of the field is white.
		touch(colours.findViewById(R.id.colorPicker), 0.5f, 0f);
		colours.findViewById(R.id.random_neon).performClick();
		assertEquals(2, clock.getInt("ok_or_random", 0));
		// Random wrote only the mode, so the earlier green stays even though white was picked.
		assertEquals(0xff00ff00, clock.getInt("namecolor", 0));
	}
}
