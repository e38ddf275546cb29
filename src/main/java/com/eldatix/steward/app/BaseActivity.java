/*
 * Base activity requiring each subclass to supply its own WebView setup.
 */
package com.eldatix.steward.app;

import android.app.Activity;

public abstract class BaseActivity extends Activity {

	protected abstract void initWebView();
}
