/*
 * Draws a hue gradient covered by a white-to-transparent gradient in the top 80% of the view, and
 * shows the picked colour in the strip below it. A touch is turned into that colour. onSizeChanged
 * builds both shaders from the current size and onDraw paints them. onTouchEvent maps the touch to
 * hue and saturation at full value, keeps the result in color for getColor, and redraws.
 */
package my.world.photo.neon.name;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour field: across, the hue; down, from white to the full colour. A touch picks the colour
 * under it, shown in the strip below the field.
 */
public class ColorPicker extends View {
	/**
	 * Seven stops with red repeated at the end, spaced evenly because no positions are given, so
	 * each stop is 60 degrees of hue. Position across therefore matches the hue angle that
	 * onTouchEvent computes.
	 */
	private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
			Color.BLUE, Color.MAGENTA, Color.RED };
	private static final float FIELD = 0.8f;
	private final Paint huePaint = new Paint();
	private final Paint whitePaint = new Paint();
	private final Paint colorPaint = new Paint();
	private int color = Color.WHITE;

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
		whitePaint.setShader(new LinearGradient(0, 0, 0, h * FIELD, Color.WHITE,
				Color.TRANSPARENT, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float field = getHeight() * FIELD;
		canvas.drawRect(0, 0, getWidth(), field, huePaint);
		canvas.drawRect(0, 0, getWidth(), field, whitePaint);
		colorPaint.setColor(color);
		canvas.drawRect(0, field, getWidth(), getHeight(), colorPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: a touch a third of the way across gives hue 120, green; at the right edge, 360
		// is wrapped to 0 by the modulo below, which is red again.
		float hue = 360f * Math.max(0f, Math.min(1f, event.getX() / getWidth()));
		// Saturation is 0 at the top of the field, which is white, and 1 at its bottom, the full
		// hue; touches in the strip below clamp to 1.
		float saturation = Math.max(0f, Math.min(1f, event.getY() / (getHeight() * FIELD)));
		color = Color.HSVToColor(new float[] { hue % 360f, saturation, 1f });
		invalidate();
		// Returning true keeps the whole gesture, so moves and the lift also pick again.
		return true;
	}
}
