package com.chuangzhi.cn;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial: shows no ad, only logs what it was asked.
 */
public class TDD {

	private final String appId;

	private TDD(String appId) {
		this.appId = appId;
	}

	public static TDD getInstance(Context context, String appId) {
		return new TDD(appId);
	}

	public void setType(Context context, boolean a, boolean b) {
		Log.i("TDD", "setType " + appId + " " + a + " " + b);
	}

	public void start(Context context) {
		Log.i("TDD", "start " + appId);
	}
}
