/*
 * Feeds a Gallery one fixed-size image for each ronnie.BackgroundId entry; getItem returns the
 * drawable id and getItemId the position itself.
 */
package my.world.photo.neon.name;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The background gallery's adapter: ronnie.BackgroundId's images in order, so a position is the
 * background's index.
 */
public class Gallery_adp extends BaseAdapter {
	private final Context context;

	public Gallery_adp(Context context) {
		this.context = context;
	}

	public int getCount() {
		return ronnie.BackgroundId.length;
	}

	public Object getItem(int position) {
		return ronnie.BackgroundId[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled view, which only this adapter creates, so the cast holds; every path
		// then resets the image, scaling and size.
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		imageView.setImageResource(ronnie.BackgroundId[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// 150 by 250 pixels, stretched by FIT_XY whatever the drawable's proportions.
		imageView.setLayoutParams(new Gallery.LayoutParams(150, 250));
		return imageView;
	}
}
