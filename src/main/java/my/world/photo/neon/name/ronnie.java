/*
 * Holds mutable statics that several screens read and write directly: the paints, the settings
 * preferences, the background drawable list, the gift list address and two ad unit ids. It also
 * holds the Base64 PNG conversion used for the stored photo. The paints and preferences stay null
 * until other code assigns them.
 */
package my.world.photo.neon.name;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.preference.Preference;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Shared state of the app: Neon's paints, the settings screen's preferences, the backgrounds in
 * gallery order, the ad unit ids and the gift list's address.
 */
public class ronnie {
	public static Paint paint1, paint2, paint3, paint4;

	public static Preference enternamePref, changecolorpref, changenamesizepref,
			changenamestylepref, selectimage, bordercolor, bordersize, changebackground;

	// "background_position" indexes this array; Gallery_adp lists it in the same order.
	public static int[] BackgroundId = { R.drawable.bl1, R.drawable.bl2, R.drawable.bl3,
			R.drawable.bl4, R.drawable.bl5, R.drawable.bl6, R.drawable.bl7, R.drawable.bl8,
			R.drawable.bl9, R.drawable.bl10 };

	// The gift list's address: by default the stand-in server on this machine (see README).
	public static String AD_GIFT = "http://localhost:8642/app_list";

	public static final String BANNER_AD_PUB_ID = "banner-ad-unit";
	public static final String INTRESTITIAL_AD_PUB_ID = "interstitial-ad-unit";

	/**
	 * The bitmap as PNG bytes in Base64 text, the form stored under "my_photo".
	 */
	public static String BitMapToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality of 100, so the round trip keeps every pixel;
		// PhotoBackgroundTest's string comparison relies on that.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// DEFAULT inserts line breaks, and decoding with DEFAULT accepts them.
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * The bitmap that BitMapToString encoded, or null when the text is no picture.
	 */
	public static Bitmap StringToBitMap(String encodedString) {
		try {
			// Text that is not Base64 throws IllegalArgumentException here, which ends in null.
			byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
			// Bytes that decode but are no image make decodeByteArray return null as well.
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			return null;
		}
	}
}
