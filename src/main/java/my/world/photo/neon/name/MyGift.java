/*
 * Shows a grid of apps fetched from a server and offers to open the tapped one in the Play Store.
 * onCreate checks connectivity and starts AdDataFetch. Its background step posts the package name
 * and parses the JSON reply into AdData items held in the static AdData.arrAdData list. Its
 * UI-thread step then builds the GridAdAdapter over that list. Item clicks index the same static
 * list to show a confirmation dialog that launches the store.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGift extends Activity implements AdapterView.OnItemClickListener {
	GridView giftgrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gft);

		giftgrid = findViewById(R.id.giftgride);

		giftgrid.setOnItemClickListener(this);

		// Without a network no fetch starts, and the grid stays empty apart from the toast.
		if (isOnline()) {
			new AdDataFetch().execute();
		} else {
			Toast.makeText(getApplicationContext(),
					"Please Check Internet Connection..!!", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * getActiveNetworkInfo returns null when there is no active network, which counts as offline
	 * here.
	 */
	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Runs on the AsyncTask worker thread, so it makes the blocking request and only fills data;
	 * the grid is built later in showAd on the UI thread.
	 */
	public void getAdData() {
		ArrayList<AdData> arrAd = new ArrayList<AdData>();
		String json_url = ronnie.AD_GIFT;
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(json_url);
		String result = null;
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

			nameValuePairs.add(new BasicNameValuePair("pid",
					getApplicationContext().getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			result = EntityUtils.toString(entity);

			JSONObject jsonObject = new JSONObject(result);
			int success = jsonObject.getInt("success");
			// A reply with success other than 1, an empty app_list, or a network or JSON error
			// leaves the static list as it was, since every failure is swallowed.
			if (success == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("app_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject appObject = jsonArray.getJSONObject(i);

					String app_name = appObject.getString("app_name");
					String package_name = appObject.getString("package_name");
					String app_icon = appObject.getString("icon_url");

					Log.i("app_name", app_name);
					Log.i("app_icon", app_icon);

					AdData adData = new AdData();

					adData.setApp_name(app_name);
					adData.setPackage_name(package_name);
					adData.setApp_icon(app_icon);

					arrAd.add(adData);

					// Points the static list at arrAd on each pass. Because it is the same object,
					// after three apps AdData.arrAdData holds those three entries and the earlier
					// list is dropped.
					AdData.setArrAdData(arrAd);
				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException | JSONException e) {
		} finally {
			// Releases the connections whether or not the request succeeded.
			httpclient.getConnectionManager().shutdown();
		}
	}

	public void showAd() {
		// Must run after getAdData, because the adapter takes the static list reference when it is
		// constructed.
		GridAdAdapter adAdapter = new GridAdAdapter(getApplicationContext());

		giftgrid.setAdapter(adAdapter);

	}

	private void goToPlaystore(String appname, final String packagename) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(appname);
		// Not cancelable, so the dialog closes only through Yes or No.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder
				.setMessage("Are you sure, you want to open " + appname + " in Play Store?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();

								try {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ packagename)));
								} catch (ActivityNotFoundException e) {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
											+ packagename)));
								}
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

	private class AdDataFetch extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			getAdData();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			showAd();
		}
	}

	public static class GridAdAdapter extends BaseAdapter {
		Context context;
		ScaleAnimation anim;
		/**
		 * Captured once per adapter; a later setArrAdData with a new list does not reach an
		 * adapter already built.
		 */
		ArrayList<AdData> adData = AdData.getArrAdData();
		LayoutInflater inflater;

		public GridAdAdapter(Context a) {
			context = a;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return adData.size();
		}

		public Object getItem(int position) {
			// Returns the position itself rather than the AdData item; callers look items up in
			// the static list.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			// The holder and pulse animation are set up only for newly inflated rows. Recycled
			// rows reuse the holder from the tag and only get new text and a new icon.
			if (convertView == null) {
				vi = inflater.inflate(R.layout.raw_gift, null);

				holder = new ViewHolder();
				holder.app_img = vi.findViewById(R.id.appicon);
				holder.app_name = vi.findViewById(R.id.app_name);

				Animation anim = AnimationUtils.loadAnimation(vi.getContext(), R.anim.pulse);
				holder.app_img.startAnimation(anim);
				anim.setRepeatCount(Animation.INFINITE);
				anim.setRepeatMode(Animation.REVERSE);

				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();

			// Picasso loads the icon URL into the row's ImageView on every bind, including
			// recycled rows.
			Picasso.with(context).load(adData.get(position).getApp_icon()).into(holder.app_img);
			holder.app_name.setText(adData.get(position).getApp_name());

			return vi;
		}

		public static class ViewHolder {
			public ImageView app_img;
			public TextView app_name;
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos indexes AdData.getArrAdData(), which matches the grid as long as the list has not
		// been replaced since the adapter was made.
		goToPlaystore(AdData.getArrAdData().get(pos).getApp_name(), AdData
				.getArrAdData().get(pos).getPackage_name());
	}

	public static class AdData {
		public static ArrayList<AdData> arrAdData = new ArrayList<AdData>();

		/**
		 * Empty strings stand until the parsing loop calls the setters.
		 */
		String app_name = "";
		String package_name = "";
		String app_icon = "";

		public String getApp_name() {
			return app_name;
		}

		public void setApp_name(String app_name) {
			this.app_name = app_name;
		}

		public String getPackage_name() {
			return package_name;
		}

		public void setPackage_name(String package_name) {
			this.package_name = package_name;
		}

		public String getApp_icon() {
			return app_icon;
		}

		public void setApp_icon(String app_icon) {
			this.app_icon = app_icon;
		}

		public static ArrayList<AdData> getArrAdData() {
			return arrAdData;
		}

		public static void setArrAdData(ArrayList<AdData> arrAdData) {
			AdData.arrAdData = arrAdData;
		}

	}

}
