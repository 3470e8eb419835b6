// Stand-in for the update-check service's client (not served on Maven Central): it only logs each check.
package com.administration.library;

import android.content.Context;
import android.util.Log;

public class UpdateUtils {
	private static UpdateUtils instance;
	private Context context;

	private UpdateUtils(Context context) {
		this.context = context.getApplicationContext();
	}

	public static UpdateUtils getInstance(Context context) {
		if (instance == null) {
			instance = new UpdateUtils(context);
		}
		return instance;
	}

	public void update() {
		Log.d("UpdateUtils", "update " + context.getPackageName());
	}
}
