/*
 * An image view that hands its image to a PanningViewAttacher, which scales the image to the
 * view's height and slides it across once, over three seconds, for each startPanning call. The end
 * listener is passed through to the attacher.
 */
package my.world.photo.neon.name;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image pans across once when startPanning is called.
 */
public class PanningView extends ImageView {
	private static final long PANNING_DURATION_MS = 3000;
	private final PanningViewAttacher attacher;

	public PanningView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attacher switches the scale type to MATRIX and overrides any type set in the layout.
		attacher = new PanningViewAttacher(this, PANNING_DURATION_MS);
	}

	public void startPanning() {
		attacher.startPanning();
	}

	public void setOnPageStopListener(PanningViewAttacher.IOnPageEndListener listener) {
		attacher.setOnPageEndListener(listener);
	}
}
