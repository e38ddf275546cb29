/*
 * Reports whether a connected active network exists, reaching the system service through App's
 * static instance.
 */
package com.eldatix.steward.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eldatix.steward.App;

public class NetworkUtils {

	public static boolean isNetworkAvailable() {
		// Fails if called before App.onCreate has set the instance.
		NetworkInfo info = ((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
