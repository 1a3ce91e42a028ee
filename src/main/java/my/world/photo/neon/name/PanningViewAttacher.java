/*
 * Drives an image view's matrix from a 0 to 1 animator. Each frame scales the drawable to the
 * view's height and shifts it left by that fraction of the width it overflows by. The end callback
 * reports to the optional listener.
 */
package my.world.photo.neon.name;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Pans an ImageView's image once from its left edge to its right edge, the image scaled to the
 * view's height, and tells the listener once when the pan ends.
 */
public class PanningViewAttacher implements ValueAnimator.AnimatorUpdateListener {
	public interface IOnPageEndListener {
		void onPageStoped();
	}

	private final ImageView imageView;
	private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
	private final Matrix matrix = new Matrix();
	private IOnPageEndListener onPageEndListener;

	public PanningViewAttacher(ImageView imageView, long durationInMs) {
		this.imageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		animator.setDuration(durationInMs);
		animator.addUpdateListener(this);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// The listener may be set after construction or never set; the end callback also
				// follows a cancel.
				if (onPageEndListener != null) {
					onPageEndListener.onPageStoped();
				}
			}
		});
	}

	public void startPanning() {
		// Calling again restarts the pan from the left edge.
		animator.start();
	}

	public void setOnPageEndListener(IOnPageEndListener listener) {
		onPageEndListener = listener;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Drawable drawable = imageView.getDrawable();
		// With no drawable, or one with no height, there is no scale to compute; the frame is
		// skipped and the matrix left as it was.
		if (drawable == null || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		float scale = (float) imageView.getHeight() / drawable.getIntrinsicHeight();
		// Example: a 1000 by 500 drawable in a 400 by 800 view scales by 1.6 to 1600 wide, an
		// overflow of 1200, so at fraction 0.5 it sits 600 pixels left. A narrower image gets 0
		// and does not move.
		float overflow = Math.max(0, drawable.getIntrinsicWidth() * scale - imageView.getWidth());
		// setScale resets the reused matrix, so each frame starts fresh rather than adding to the
		// last.
		matrix.setScale(scale, scale);
		matrix.postTranslate(-overflow * animation.getAnimatedFraction(), 0);
		imageView.setImageMatrix(matrix);
	}
}
