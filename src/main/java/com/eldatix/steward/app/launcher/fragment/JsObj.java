/*
 * Its constructor accepts an activity and a WebView but keeps neither.
 */
package com.eldatix.steward.app.launcher.fragment;

import android.app.Activity;
import android.webkit.WebView;

public class JsObj {

	public JsObj(Activity activity, WebView webView) {
	}
}
