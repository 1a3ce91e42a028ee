/*
 * Robolectric tests of the photo, border and background screens, which read results from the same
 * "clock_position" preferences the screens write. Picture tests answer the camera or gallery
 * request, then check that the stored text decodes to half the screen width, matches the shown
 * image and appears in a drawing by the wallpaper engine. The other tests drive the colour picker,
 * the size slider and the background gallery, and check the stored keys and the Back dialogs.
 */
package my.world.photo.neon.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoBackgroundTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The same file the activities open, so values they commit are visible here at once.
	 */
	private final SharedPreferences clock = app.getSharedPreferences("clock_position", Context.MODE_PRIVATE);

	/** Taps the button, checks the request it sends and answers it. */
	private static void answer(Activity activity, int button, String action, int resultCode, Intent result) {
		activity.findViewById(button).performClick();
		// The click must have started an activity, and its action is checked before any answer is
		// sent.
		Intent request = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, request.getAction());
		// receiveResult delivers the answer to the activity's onActivityResult with the request
		// code it used.
		shadowOf(activity).receiveResult(request, resultCode, result);
	}

	/** The stored photo is the one the wallpaper draws, cut to half the screen as Neon draws it. */
	private void assertStoredAndDrawn(Neon_image photo) {
		String stored = clock.getString("my_photo", null);
		assertNotNull(stored);
		// Example: on a display 480 pixels wide, the stored picture must be 240 wide whatever the
		// source size.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2,
				ronnie.StringToBitMap(stored).getWidth());
		ImageView shown = photo.findViewById(R.id.imageView1);
		// Re-encoding the shown bitmap gives the same text only if it is the very picture that was
		// stored, since PNG is lossless.
		assertEquals(stored, ronnie.BitMapToString(((BitmapDrawable) shown.getDrawable()).getBitmap()));
		// Starts Effect's engine with WallpaperTest's helper and takes Robolectric's text record
		// of what it drew.
		String drawn = WallpaperTest.startWallpaper(Robolectric.setupService(Effect.class).onCreateEngine())
				.getDescription();
		// The decoded length is the stored PNG's byte count; finding it in the record ties the
		// drawing to this photo.
		assertTrue(drawn.contains("Bitmap for " + Base64.decode(stored, Base64.DEFAULT).length + " bytes"));
	}

	@Test
	public void cameraPictureIsStoredAndDrawn() {
		Neon_image photo = Robolectric.buildActivity(Neon_image.class).setup().get();
		// A blank 120 by 90 bitmap, returned the way a camera returns its thumbnail.
		Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		answer(photo, R.id.using_camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK,
				new Intent().putExtra("data", picture));
		assertStoredAndDrawn(photo);
	}

	@Test
	public void galleryPictureIsStoredAndDrawn() {
		Neon_image photo = Robolectric.buildActivity(Neon_image.class).setup().get();
		Uri picked = Uri.parse("content://media/external/images/media/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// Serves a 60 by 80 PNG for the picked URI, so openInputStream in Neon_image reads it.
		shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		answer(photo, R.id.using_gallery, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(picked));
		assertStoredAndDrawn(photo);
	}

	@Test
	public void cancelledPickStoresNothing() {
		Neon_image photo = Robolectric.buildActivity(Neon_image.class).setup().get();
		// Covers both ways a cancel arrives: with no intent at all, and with an empty one.
		answer(photo, R.id.using_camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null);
		answer(photo, R.id.using_gallery, Intent.ACTION_PICK, Activity.RESULT_CANCELED, new Intent());
		// Relies on the preferences starting empty in each test.
		assertFalse(clock.contains("my_photo"));
	}

	@Test
	public void borderColourAndRandomUseTheBorderKeys() {
		Neon_boder border = Robolectric.buildActivity(Neon_boder.class).setup().get();
		// Two thirds across gives hue 240, and the bottom gives saturation 1, so the colour is
		// pure blue, 0xff0000ff.
		SettingsTest.touch(border.findViewById(R.id.colorPicker), 2 / 3f, 1f);
		border.findViewById(R.id.button).performClick();
		assertEquals(Color.BLUE, clock.getInt("namecolor_border", 0));
		assertEquals(1, clock.getInt("ok_or_random_border", 0));
		// The name's keys stay absent, which shows the subclass's keys replaced them.
		assertFalse(clock.contains("namecolor"));

		// A fresh screen is built because the OK click finished the first one.
		Robolectric.buildActivity(Neon_boder.class).setup().get().findViewById(R.id.random_neon).performClick();
		assertEquals(2, clock.getInt("ok_or_random_border", 0));
		assertFalse(clock.contains("ok_or_random"));
	}

	@Test
	public void borderSizeSliderRestoresAndStoresTheSize() {
		SeekBar size = Robolectric.buildActivity(Neon_size_border.class).setup().get()
				.findViewById(R.id.seekBar_name);
		// 8 with nothing stored, the default the slider falls back on.
		assertEquals(8, size.getProgress());
		// setProgress calls the listener even though no user moved the bar, so the value is
		// written.
		size.setProgress(20);
		assertEquals(20, clock.getInt("name_size_border", 0));
	}

	@Test
	public void choosingABackgroundAndConfirmingStoresIt() {
		Neon_Back back = Robolectric.buildActivity(Neon_Back.class).setup().get();
		Gallery gallery = back.findViewById(R.id.gallery1);
		assertEquals(ronnie.BackgroundId.length, gallery.getAdapter().getCount());
		// Index 3 is the fourth drawable, bl4, matching the adapter's position-for-position order.
		assertEquals(R.drawable.bl4, gallery.getAdapter().getItem(3));
		gallery.performItemClick(null, 3, 3);
		// A click alone already stores the position.
		assertEquals(3, clock.getInt("background_position", 0));
		// Resetting to 0 shows that the confirm button below writes the chosen position again.
		clock.edit().putInt("background_position", 0).commit();

		back.findViewById(R.id.btnwall).performClick();
		assertEquals(3, clock.getInt("background_position", 0));
		SettingsTest.pressBack(back);
		// After confirming, Back leaves without a dialog.
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void backBeforeConfirmingAsksFirst() {
		Neon_Back back = Robolectric.buildActivity(Neon_Back.class).setup().get();
		// true means the back key was handled, here by showing a dialog instead of closing.
		assertTrue(SettingsTest.pressBack(back));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the dialog's posted click before checking the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(back.isFinishing());
	}
}
