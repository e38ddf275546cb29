/*
 * Shows one entry's web page in a WebView, starting from the "detailUrl" intent extra and keeping
 * later link navigation inside the same view. setContentView must run before initWebView, which
 * looks up both views, applies the WebView settings, installs the client and the "roid" JavaScript
 * bridge, and then loads the URL. The client and the activity share detailUrl as the address of
 * the current page.
 */
package com.eldatix.steward.app.entry;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldatix.steward.R;
import com.eldatix.steward.utils.NetworkUtils;
import com.eldatix.steward.app.BaseActivity;
import com.eldatix.steward.app.launcher.fragment.JsObj;
import com.eldatix.steward.app.optimize.widget.OnBackClickListener;
import com.eldatix.steward.app.optimize.widget.TopTitleView;
import com.eldatix.steward.manager.load.LoadManager;

public class EntryDetailActivity extends BaseActivity{
	
	private WebView webView;
	private TopTitleView topTitleView;
	/**
	 * Holds the current page URL: the starting value comes from the intent and is replaced on
	 * every link navigation.
	 */
	String detailUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry_detail);
		
		detailUrl = getIntent().getStringExtra("detailUrl");
		
		initWebView();
	}
	

	@Override
	protected final void initWebView() {
		// The database and the app cache both use this one directory.
		String appCachePath = getFilesDir().getAbsolutePath() + "/webcache";
		webView = findViewById(R.id.entry_detail_webview);
		topTitleView = findViewById(R.id.entry_detail_topview);
		topTitleView.setOnBackClickListener(new OnBackClickListener() {
			
			@Override
			public void onBackClick() {
				finish();
			}
		});
		WebSettings webSetting = webView.getSettings();
		// 设置支持JavaScript语言
		webSetting.setJavaScriptEnabled(true);
		// 低版本先不加载图片，页面加载完成后再加载
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSetting.setLoadsImagesAutomatically(true);
		} else {
			webSetting.setLoadsImagesAutomatically(false);
		}
		
		// Network state is read only once here, so the cache mode does not follow later
		// connectivity changes.
		if (NetworkUtils.isNetworkAvailable()){
			// 有网络时不使用缓存，无网络时优先使用缓存
			webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		}else{
			webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}

		webSetting.setDomStorageEnabled(true);// 开启Dom Storage
		webSetting.setDatabaseEnabled(true);
		webSetting.setDatabasePath(appCachePath);

		webSetting.setAppCachePath(appCachePath);
		//支持文件读取
		webSetting.setAllowFileAccess(true);
		//缓存
		webSetting.setAppCacheEnabled(true);
		// 1024 * 1024 * 5 = 5,242,880 bytes.
		webSetting.setAppCacheMaxSize(1024 * 1024 * 5);

		//设置Web视图
		webView.setWebViewClient(new WebViewClient() {


			@Override
			public void onPageFinished(WebView view, String url) {
				WebSettings settings = view.getSettings();
				// Only pre-KITKAT setups reach this with images off.
				if (!settings.getLoadsImagesAutomatically()) {
					settings.setLoadsImagesAutomatically(true);
				}
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The bridge is removed once the target host differs from the current page's host.
				// Because detailUrl then becomes the new URL, a later link is compared with that
				// new host.
				if (!Uri.parse(detailUrl).getHost().equals(Uri.parse(url).getHost())) {
					view.removeJavascriptInterface("roid");
				}
				LoadManager.getInstance().onLoadUrl();
				EntryDetailActivity.this.detailUrl = url;
				view.loadUrl(url);
				// Returning true means the WebView does not load the link itself; the loadUrl call
				// above does.
				return true;
			}


			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error stops the page load.
				handler.cancel();
			}
		});
		// The bridge is added before the first loadUrl, so the first page already has it.
		webView.addJavascriptInterface(new JsObj(this,webView), "roid");
		// 打开并加载URL
		LoadManager.getInstance().onLoadUrl();
		webView.loadUrl(detailUrl);
	}

}
