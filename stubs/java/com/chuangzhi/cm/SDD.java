package com.chuangzhi.cm;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's banner: shows no ad, only logs what it was asked.
 */
public class SDD {

	private final String appId;

	private SDD(String appId) {
		this.appId = appId;
	}

	public static SDD getInstance(Context context, String appId) {
		return new SDD(appId);
	}

	public void show(boolean a, boolean b, boolean c) {
		Log.i("SDD", "show " + appId + " " + a + " " + b + " " + c);
	}
}
