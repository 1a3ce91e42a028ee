/*
 * Draws a user's name with an alternating-alpha or random-coloured glow, optionally above a
 * circular photo framed by a blurred ring, and reads every setting from the "clock_position"
 * preferences on each draw. config must run first because it stores the centre and base paint and
 * loads the photo; onDraw does nothing while that paint is null. onDraw rebuilds the four paints
 * held on ronnie each time, picks a layout by comparing display width and height, and then draws
 * the photo, ring and text. getRoundedShape and getRoundedShapeLandscape crop a bitmap into a
 * circle sized from half the display, and getScaledTextSize turns a stored size into pixels.
 */
package my.world.photo.neon.name;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.util.Random;

@SuppressLint("DrawAllocation")
public class Neon extends View {
	/**
	 * Carries the decoded photo from config to onDraw; both draw branches set it to null after
	 * drawing it.
	 */
	private Bitmap photo = null;

	private Paint paint;
	private float centerX, centerY;
	/**
	 * Starts at -1, so the first config call always sees a different size and loads the photo.
	 */
	private int sizeScaled = -1;
	/**
	 * Half the width of the photo loaded by config; the portrait layout uses it as the ring
	 * radius.
	 */
	private int radius;

	Context context;
	SharedPreferences my_clock;

	public Neon(Context context) {
		super(context);
		this.context = context;
		// Neon_Back writes the background choice into this same preferences file.
		my_clock = context.getSharedPreferences("clock_position", Context.MODE_PRIVATE);
	}

	/**
	 * Must be called before the view can draw. It stores the centre point and the paint used for
	 * the photo bitmap.
	 */
	public void config(float center_x, float center_y, int current_view_size,
			Paint temp_paint) {

		centerX = center_x;
		centerY = center_y;
		paint = temp_paint;
		if (current_view_size != sizeScaled) {
			// Reads the "my_photo" string through ronnie.StringToBitMap. If none is stored, the
			// fallback is the men drawable cropped by getRoundedShape and passed through
			// ronnie.BitMapToString. Java evaluates arguments eagerly, so that default is built
			// even when a stored photo exists.
			photo = ronnie
					.StringToBitMap(my_clock.getString(
							"my_photo",
							ronnie.BitMapToString(getRoundedShape(BitmapFactory
									.decodeResource(this.getResources(),
											R.drawable.men)))));
			// For example, a photo 540 pixels wide gives a radius of 270.
			radius = photo.getWidth() / 2;
		}
	}

	/**
	 * Each flag flips on every draw while a fixed colour is chosen, so successive frames alternate
	 * between full and faint alpha.
	 */
	private boolean glow = false;
	private boolean glow_border = false;

	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		// Until config supplies a paint, nothing is drawn.
		if (paint == null) {
			return;
		}

		// Settings are re-read on every draw, so values saved elsewhere show on the next redraw
		// without another config call.
		String myname = my_clock.getString("myname", "MY NAME");
		int name_color = my_clock.getInt("namecolor", Color.WHITE);
		int name_size = my_clock.getInt("name_size", 90);
		int name_size_border = my_clock.getInt("name_size_border", 8);
		boolean my_name = my_clock.getBoolean("my_name", true);
		int name_style_position = my_clock.getInt("font_style", 1);

		// A value of 1 uses the stored colour. Any other value, including the default 2, picks a
		// new random opaque colour on every draw.
		int ok_or_random = my_clock.getInt("ok_or_random", 2);
		int neon_size = my_clock.getInt("neon_size", 2);
		boolean photoshowornot = my_clock
				.getBoolean("my_Photo_Show_ornot", true);
		int namecolor_border = my_clock.getInt("namecolor_border", Color.WHITE);
		int ok_or_random_border = my_clock.getInt("ok_or_random_border", 2);

		Random random = new Random();

		// A display wider than tall uses the landscape layout. The other branch repeats the same
		// paint setup but places the photo and text differently.
		if (getResources().getDisplayMetrics().widthPixels > getResources()
				.getDisplayMetrics().heightPixels) {
			// Fresh paints on every draw mean no colour or mask filter carries over from the
			// previous frame.
			ronnie.paint1 = new Paint();
			ronnie.paint2 = new Paint();
			ronnie.paint3 = new Paint();
			ronnie.paint4 = new Paint();

			ronnie.paint1.setAntiAlias(true);
			ronnie.paint3.setAntiAlias(true);
			ronnie.paint3.setStyle(Paint.Style.STROKE);
			ronnie.paint3.setStrokeWidth(name_size_border);

			if (ok_or_random == 1) {

				// If building or parsing the colour throws, the error is swallowed and paint1
				// keeps its default colour for this frame.
				try {

					// Example: Color.WHITE gives "ffffffff". Characters 2 to 8 keep "ffffff", and
					// the prefix then makes "#ffffffff" or "#4fffffff", so only the alpha changes
					// between frames.
					String colorCodeString = Integer.toHexString(name_color)
							.replace("/^#/", "");
					colorCodeString = colorCodeString.substring(2,
							Math.min(colorCodeString.length(), 8));
					if (glow) {
						ronnie.paint1
								.setColor(Color.parseColor("#ff"
										+ colorCodeString));
						glow = false;
					} else {
						glow = true;
						ronnie.paint1
								.setColor(Color.parseColor("#4f"
										+ colorCodeString));
					}

				} catch (Exception e) {
				}

			} else {
				// Random mode ignores the glow toggle and gives a different colour on every
				// redraw.
				ronnie.paint1.setARGB(255, random
						.nextInt(256), random
						.nextInt(256), random
						.nextInt(256));
			}

			ronnie.paint1.setStrokeWidth(neon_size);
			ronnie.paint1.setTextAlign(Paint.Align.CENTER);
			// Style numbers 1 to 10 each pick a font asset, and any other value falls back to the
			// style-1 font. Every branch halves name_size and scales it by density: the default 90
			// becomes 45, which is 90 pixels at density 2.
			if (name_style_position == 1) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "AlexBrush-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 2) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "BLESD___.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 3) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "gaban-outline-italic-FFP.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 4) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "GreatVibes-Regular.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 5) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Love & Trust (Hearted).ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 6) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Sail-Regular.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 7) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Parisienne-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 8) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Arizonia-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 9) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Smell The Roses.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 10) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Tabardo-font-FFP.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "AlexBrush-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize(((float) (name_size * 0.5))));
			}

			// paint2 copies paint1's colour, font and size, then becomes a round-joined, blurred
			// stroke. Drawn beneath the fill, it forms the halo.
			ronnie.paint2.set(ronnie.paint1);
			ronnie.paint2.setTextAlign(Paint.Align.CENTER);
			ronnie.paint2.setStyle(Paint.Style.STROKE);

			ronnie.paint2.setStrokeJoin(Paint.Join.ROUND); // set the join
			// to round you want
			ronnie.paint2.setStrokeCap(Paint.Cap.ROUND);
			ronnie.paint2.setMaskFilter(new BlurMaskFilter(6,
					BlurMaskFilter.Blur.NORMAL));

			// The ring colour follows the same rule as the name colour, with its own toggle
			// glow_border.
			if (ok_or_random_border == 1) {

				try {
					String colorCodeString = Integer.toHexString(
							namecolor_border).replace("/^#/", "");
					colorCodeString = colorCodeString.substring(2,
							Math.min(colorCodeString.length(), 8));
					if (glow_border) {
						ronnie.paint3
								.setColor(Color.parseColor("#ff"
										+ colorCodeString));
						glow_border = false;
					} else {
						glow_border = true;
						ronnie.paint3
								.setColor(Color.parseColor("#4f"
										+ colorCodeString));
					}

				} catch (Exception e) {
				}
			} else {
				ronnie.paint3.setARGB(255, random
						.nextInt(256), random
						.nextInt(256), random
						.nextInt(256));
			}

			// paint4, the blurred copy of the stroke paint3, is what draws the circle around the
			// photo.
			ronnie.paint4.set(ronnie.paint3);
			ronnie.paint4.setMaskFilter(new BlurMaskFilter(6,
					BlurMaskFilter.Blur.NORMAL));

			canvas.save();
			canvas.translate(0, 0);

			boolean onePrint = false;

			// Places the text above the centre: with centerY 540, y is 1080 / 5.5, about 196.
			float ytext = (centerY * 2) / 5.5f;

			if (photoshowornot) {

				try {
					// Re-crops the current photo to landscape dimensions on every draw. The ring
					// radius then comes from this result rather than from the radius field.
					photo = getRoundedShapeLandscape(photo);
					canvas.drawBitmap(
							photo,
							centerX - (photo.getWidth() / 2),
							centerY - (photo.getHeight() / 2), paint);
					int cx = photo.getWidth() / 2;
					canvas.drawCircle(centerX, centerY, cx, ronnie.paint4);
					photo = null;

					if (my_name) {
						// Four identical blurred strokes stack their translucent edges so the halo
						// looks stronger before the solid fill is drawn on top.
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						onePrint = true;
						canvas.drawText(myname, centerX, ytext, ronnie.paint1);
					}

				} catch (Exception e) {
					// Any failure while cropping or drawing the photo ends this draw early, with
					// the name not drawn.
					return;
				}
			}
			// Without a photo, the name is centred on the view centre instead of at the raised
			// ytext position.
			if (!photoshowornot) {
				if (my_name) {
					// onePrint only becomes true inside the photo branch, so it is still false
					// here and the halo is drawn.
					if (!onePrint) {
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);

					} else if (onePrint) {

					} else {
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
					}

					canvas.drawText(myname, centerX, centerY, ronnie.paint1); // actual name display
				}
			}

			// Pairs with the save above.
			canvas.restore();

		} else {

			// Portrait layout: the paint setup matches the landscape branch.
			ronnie.paint1 = new Paint();
			ronnie.paint2 = new Paint();
			ronnie.paint3 = new Paint();
			ronnie.paint4 = new Paint();

			// Antialiasing makes curves smooth and they look more realistic

			ronnie.paint1.setAntiAlias(true);
			ronnie.paint3.setAntiAlias(true);
			ronnie.paint3.setStyle(Paint.Style.STROKE);
			ronnie.paint3.setStrokeWidth(name_size_border);

			if (ok_or_random == 1) {

				try {
					
					String colorCodeString = Integer.toHexString(name_color)
							.replace("/^#/", "");
					colorCodeString = colorCodeString.substring(2,
							Math.min(colorCodeString.length(), 8));
					if (glow) {
						ronnie.paint1
								.setColor(Color.parseColor("#ff"
										+ colorCodeString));
						glow = false;
					} else {
						glow = true;
						ronnie.paint1
								.setColor(Color.parseColor("#4f"
										+ colorCodeString));
					}

				} catch (Exception e) {
				}

			} else {
				ronnie.paint1.setARGB(255, random
						.nextInt(256), random
						.nextInt(256), random
						.nextInt(256));
			}

			ronnie.paint1.setStrokeWidth(neon_size);
			ronnie.paint1.setTextAlign(Paint.Align.CENTER);

			if (name_style_position == 1) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "AlexBrush-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 2) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "BLESD___.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 3) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "gaban-outline-italic-FFP.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 4) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "GreatVibes-Regular.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 5) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Love & Trust (Hearted).ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 6) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Sail-Regular.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 7) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Parisienne-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 8) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Arizonia-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 9) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Smell The Roses.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else if (name_style_position == 10) {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Tabardo-font-FFP.otf"));
				ronnie.paint1.setTextSize(getScaledTextSize((float) (name_size * 0.5)));
			} else {
				ronnie.paint1.setTypeface(Typeface.createFromAsset(context
						.getAssets(), "AlexBrush-Regular.ttf"));
				ronnie.paint1.setTextSize(getScaledTextSize(((float) (name_size * 0.5))));
			}


			ronnie.paint2.set(ronnie.paint1);
			ronnie.paint2.setTextAlign(Paint.Align.CENTER);
			ronnie.paint2.setStyle(Paint.Style.STROKE);

			ronnie.paint2.setStrokeJoin(Paint.Join.ROUND); // set the join
			// to round you want
			ronnie.paint2.setStrokeCap(Paint.Cap.ROUND);
			
			ronnie.paint2.setMaskFilter(new BlurMaskFilter(6,
					BlurMaskFilter.Blur.NORMAL));

			if (ok_or_random_border == 1) {

				try {

					String colorCodeString = Integer.toHexString(
							namecolor_border).replace("/^#/", "");
					colorCodeString = colorCodeString.substring(2,
							Math.min(colorCodeString.length(), 8));
					if (glow_border) {
						ronnie.paint3
								.setColor(Color.parseColor("#ff"
										+ colorCodeString));
						glow_border = false;
					} else {
						glow_border = true;
						ronnie.paint3
								.setColor(Color.parseColor("#4f"
										+ colorCodeString));
					}

				} catch (Exception e) {
				}
			} else {
				ronnie.paint3.setARGB(255, random
						.nextInt(256), random
						.nextInt(256), random
						.nextInt(256));
			}

			ronnie.paint4.set(ronnie.paint3);
			ronnie.paint4.setMaskFilter(new BlurMaskFilter(6,
					BlurMaskFilter.Blur.NORMAL));

			canvas.save();
			canvas.translate(0, 0);

			boolean onePrint = false;

			// Places the text at half of centerY. For example, centerY 960 gives 1920 / 4 = 480,
			// above the photo centre.
			float ytext = (centerY * 2) / 4f;

			if (photoshowornot) {

				try {
					// Unlike landscape, this draws the photo exactly as config loaded it, and the
					// ring uses the radius stored there.
					canvas.drawBitmap(
							photo,
							centerX - (photo.getWidth() / 2),
							centerY - (photo.getHeight() / 2), paint);
					photo = null;

					// The ring is drawn after the photo, so its blurred stroke lies over the
					// photo's edge.
					canvas.drawCircle(centerX, centerY, radius, ronnie.paint4);

					if (my_name) {

						// Same four-stroke halo as in landscape, followed by the fill.
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						canvas.drawText(myname, centerX, ytext, ronnie.paint2);
						onePrint = true;

						canvas.drawText(myname, centerX, ytext, ronnie.paint1); // actual name display
					}

				} catch (Exception e) {
					return;
				}
			}
			// Without a photo, the name is drawn at the vertical centre.
			if (!photoshowornot) {
				if (my_name) {
					if (!onePrint) {

						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);

					} else if (onePrint) {


					} else {
						

						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
						canvas.drawText(myname, centerX, centerY, ronnie.paint2);
					}

					canvas.drawText(myname, centerX, centerY, ronnie.paint1); // actual name display
				}
			}

			canvas.restore();

		}
	}

	/**
	 * Crops a bitmap into a circle on a canvas half the display's width and height. The whole
	 * source is stretched to fill the target rectangle and then clipped: on a 1080 by 1920 display
	 * the target is 540 by 960, with the circle centred at (269.5, 479.5) and a radius of 270.
	 * Returns null if any step throws.
	 */
	public Bitmap getRoundedShape(Bitmap scaleBitmapImage) {

		Bitmap targetBitmap = null;

		try {

		int targetWidth = getResources().getDisplayMetrics().widthPixels / 2;
		int targetHeight = getResources().getDisplayMetrics().heightPixels / 2;
		targetBitmap = Bitmap.createBitmap(targetWidth,
				targetHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(targetBitmap);
		Path path = new Path();
		path.addCircle(((float) targetWidth - 1) / 2,
				((float) targetHeight - 1) / 2,
				(Math.min(((float) targetWidth),
						((float) targetHeight)) / 2),
				Path.Direction.CCW);

		canvas.clipPath(path);
		canvas.drawBitmap(scaleBitmapImage, new Rect(0, 0, scaleBitmapImage
				.getWidth(), scaleBitmapImage.getHeight()), new Rect(0, 0,
				targetWidth, targetHeight), null);

		} catch (Exception e) {
			
		}

		return targetBitmap;

	}

	/**
	 * Same crop with the halves swapped: height/2 wide and width/2 tall. On a 1920 by 1080
	 * landscape display this also yields 540 by 960.
	 */
	public Bitmap getRoundedShapeLandscape(Bitmap scaleBitmapImage) {

		Bitmap targetBitmap = null;
		
		try {
		int targetWidth = getResources().getDisplayMetrics().heightPixels / 2;
		int targetHeight = getResources().getDisplayMetrics().widthPixels / 2;

		targetBitmap = Bitmap.createBitmap(targetWidth,
				targetHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(targetBitmap);
		Path path = new Path();
		path.addCircle(((float) targetWidth - 1) / 2,
				((float) targetHeight - 1) / 2,
				(Math.min(((float) targetWidth),
						((float) targetHeight)) / 2),
				Path.Direction.CCW);

		canvas.clipPath(path);
		canvas.drawBitmap(scaleBitmapImage, new Rect(0, 0, scaleBitmapImage
				.getWidth(), scaleBitmapImage.getHeight()), new Rect(0, 0,
				targetWidth, targetHeight), null);

		} catch (Exception e) {
			
		}

		return targetBitmap;

	}
	
	/**
	 * Multiplies by display density and truncates to an int; for example, 45 at density 2.625
	 * gives 118.
	 */
	private int getScaledTextSize(float input) {
		return (int) (getResources().getDisplayMetrics().density * input);
	}
}
