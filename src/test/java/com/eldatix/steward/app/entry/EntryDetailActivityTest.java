/*
 * Robolectric test driving EntryDetailActivity from a detailUrl extra through a link on the same
 * host, a link to another host and a tap on the title.
 */
package com.eldatix.steward.app.entry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.eldatix.steward.R;

@RunWith(RobolectricTestRunner.class)
public class EntryDetailActivityTest {

	@Test
	public void opensOnlineFollowsLinkAndGoesBack() {
		EntryDetailActivity activity = Robolectric.buildActivity(EntryDetailActivity.class, new Intent().putExtra("detailUrl", "http://a/1")).setup().get();
		WebView webView = activity.findViewById(R.id.entry_detail_webview);
		assertEquals("http://a/1", shadowOf(webView).getLastLoadedUrl());
		// The detail page must bypass the WebView cache.
		assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
		// Following a link on the same host loads it in place and updates detailUrl.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://a/2");
		assertEquals("http://a/2", shadowOf(webView).getLastLoadedUrl());
		assertEquals("http://a/2", activity.detailUrl);
		// The roid interface stays attached while browsing host a.
		assertNotNull(shadowOf(webView).getJavascriptInterface("roid"));
		// Navigating to another host, b, must detach the roid interface.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://b/3");
		assertNull(shadowOf(webView).getJavascriptInterface("roid"));
		// Tapping the title view acts as back and finishes the activity.
		activity.findViewById(R.id.entry_detail_topview).performClick();
		assertTrue(activity.isFinishing());
	}
}
