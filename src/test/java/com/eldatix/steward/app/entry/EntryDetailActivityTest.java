package com.eldatix.steward.app.entry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.eldatix.steward.App;
import com.eldatix.steward.R;

@RunWith(RobolectricTestRunner.class)
public class EntryDetailActivityTest {

	@Test
	public void opensOfflineFollowsLinkAndGoesBack() {
		shadowOf(App.getInstance().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		EntryDetailActivity activity = Robolectric.buildActivity(EntryDetailActivity.class, new Intent().putExtra("detailUrl", "http://a/1")).setup().get();
		WebView webView = activity.findViewById(R.id.entry_detail_webview);
		assertEquals("http://a/1", shadowOf(webView).getLastLoadedUrl());
		assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());
		assertNotNull(shadowOf(webView).getJavascriptInterface("roid"));
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://a/2");
		assertEquals("http://a/2", shadowOf(webView).getLastLoadedUrl());
		assertEquals("http://a/2", activity.detailUrl);
		activity.findViewById(R.id.entry_detail_topview).performClick();
		assertTrue(activity.isFinishing());
	}
}
