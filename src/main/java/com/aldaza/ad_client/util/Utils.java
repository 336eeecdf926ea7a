/*
 * Ad tasks for an activity: the background step does no work, so each subclass's ad call runs in
 * onPostExecute on the main thread.
 */
package com.aldaza.ad_client.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.aldaza.ad_client.ad.Ad;
import com.aldaza.ad_client.ad.CP;
import com.chuangzhi.cm.SDD;

/**
 * Ads for an activity, shown once the activity's start has run: execute with the activity.
 */
public class Utils {

	private abstract static class AdTask extends AsyncTask<Activity, Void, Activity> {
		@Override
		protected Activity doInBackground(Activity... activities) {
			// Only the first activity given to execute is used; calling execute with none throws
			// here.
			return activities[0];
		}
	}

	/**
	 * Shows the banner.
	 */
	public static class getBanner extends AdTask {
		@Override
		protected void onPostExecute(Activity activity) {
			SDD.getInstance(activity, Ad.amad).show(true, false, false);
		}
	}

	/**
	 * Shows the interstitial.
	 */
	public static class getCP extends AdTask {
		@Override
		protected void onPostExecute(Activity activity) {
			CP.cp_AD(activity, Ad.anzhuoyichu, Ad.dydad, 1);
		}
	}
}
