/*
 * Overlays WebViews on a RelativeLayout that also holds the engine's OpenGLES2View, and keys each
 * view by a caller-supplied id. initialize must run first, because it stores the context and
 * layout and finds the GL view. Positions and sizes are fractions of the layout. Each id-based
 * operation looks its view up in the layout, so an unknown id does nothing. Touches are copied to
 * the GL view, while the back key, load results, going back and closing are reported to
 * LocalMsgHandler.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.OpenGLES2View;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedList;

public class WebBrowserMgr implements WebBrowser.IResponse {
	public static final String TAG = "WebBrowserMgr";
	/**
	 * Created eagerly, so getInstance never returns null, but it is unusable until initialize
	 * runs.
	 */
	private static WebBrowserMgr s_instance = new WebBrowserMgr();
	
	private RelativeLayout mRelativeLayout = null;
	private Context mContext = null;
	/**
	 * Tracks views created here; closeWebBrowser removes one and DestroyAll empties it.
	 */
	public LinkedList<WebView> mWebViewContainer = new LinkedList<WebView>();
	private OpenGLES2View mGLView;
	
	public static WebBrowserMgr getInstance()
	{
		return s_instance;
	}
	
	/**
	 * Clearing the list does not detach or destroy views already in it. The class must match
	 * OpenGLES2View exactly, so subclasses are skipped; if several match, the last one wins. It
	 * always returns true.
	 */
	public boolean initialize(Context context, RelativeLayout relater)
	{
		Log.i(TAG, "WebBrowserMgr::initialize"+ mRelativeLayout);
		mContext = context;
		mRelativeLayout = relater;
		mWebViewContainer.clear();
		for(int i = 0; i < mRelativeLayout.getChildCount(); i++)
		{
			View view = mRelativeLayout.getChildAt(i);

			if(view.getClass().equals(OpenGLES2View.class)){

				Log.d(TAG, "WebBrowserMgr::View = " + view.getClass().getName());
				mGLView  =(OpenGLES2View) view;
			}
		}
		return true;
	}
	
	/**
	 * Hides, detaches and destroys every tracked view; each one's parent is cast to
	 * RelativeLayout.
	 */
	public void DestroyAll()
	{
		for(Iterator<WebView> it = mWebViewContainer.iterator(); it.hasNext();)
		{
			WebView webView = it.next();
			webView.setVisibility(WebView.GONE);
			RelativeLayout parentLayout = (RelativeLayout)webView.getParent();
			parentLayout.removeView(webView);
			webView.destroy();
		}
		mWebViewContainer.clear();
	}
	
	/**
	 * Called by WebBrowser when a page finishes or fails; only the code and id reach
	 * LocalMsgHandler, and the URL is only logged.
	 */
	@Override
	public void onWebBrowserResponse(int errorCode, int webView, String url) {
		Log.i(TAG, "WebBrowserMgr::onWebBrowserResponse, url=" + url + ", id=" + webView);
		LocalMsgHandler.getInstance().doWebLaunchResponse(errorCode, webView);
	}
	
	public WebView createWebView(String url, int id, float xRatio, float yRatio, float widthRatio, float heightRatio)
	{
		WebView webview = new WebView(mContext);
		
		WebSettings webSettings = webview.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebBrowser(this));		
		webview.setWebChromeClient(new WebChromeClient() {
		    @Override
		    public void onProgressChanged(WebView view, int progress) {
		        Activity window = GameActivity.getCurActivity();
		        if(window != null)
		        {
		        	// Activity progress runs from 0 to 10000 while WebView progress runs from 0 to
		        	// 100, so 50 percent becomes 5000.
		        	window.setProgress(progress * 100);
		        }
		    }
		});

		webview.loadUrl(url);
		webview.setId(id);
		webview.setVisibility(WebView.VISIBLE);
		webview.setClipToPadding(true);
		webview.setKeepScreenOn(true);
		webview.setOnTouchListener( new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only down, move and up events are copied. The copy is relocated to raw screen
				// coordinates for the GL view, and returning false lets the WebView still handle
				// the original.
				if (event.getAction() == MotionEvent.ACTION_MOVE
						|| event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_UP) {
					MotionEvent newEvent = MotionEvent.obtain(event);
					newEvent.setLocation(event.getRawX() , event.getRawY());
					mGLView.onTouchEvent(newEvent);
				}
				return false; // return false: the event will be passed to webview.
			}
		});

		webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back is handled on key-up: it goes back in history if possible, otherwise tells
				// LocalMsgHandler the id. The event is consumed either way.
				if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
					final WebView webView = (WebView)v;
					if(webView.canGoBack())
					{   
						webView.goBack();
					}
					else
					{
						LocalMsgHandler.getInstance().doBackKeyPressedResponse(webView.getId());
					}
					return true;
				}
				return false;
			}
		});

		// For a 1080x1920 layout with ratios x 0.1, y 0.2, width 0.8 and height 0.5, this gives a
		// 864x960 view at left+108, top+384, with casts truncating. A layout not yet measured has
		// size 0, giving a 0x0 view.
		int containerWidth = mRelativeLayout.getWidth();
        int containerHeight = mRelativeLayout.getHeight();
		int width  = (int)(containerWidth * widthRatio);
		int height = (int)(containerHeight * heightRatio);			
		RelativeLayout.LayoutParams control = new RelativeLayout.LayoutParams(width, height);
		control.leftMargin = mRelativeLayout.getLeft()+(int)(xRatio * containerWidth);
		control.topMargin = mRelativeLayout.getTop() + (int)(yRatio * containerHeight);
		webview.setLayoutParams(control);

		mWebViewContainer.add(webview);
		mRelativeLayout.addView(webview);
		String logContent;

		logContent = "WebBrowserMgr::createWebView, layout: "+ control.leftMargin + ", "+ control.topMargin
				+", "+ control.width +", "+ control.height;
		Log.d(TAG, logContent);
		return webview;
	}
	
	/**
	 * Reports success as soon as the view exists, before the page loads; WebBrowser reports again
	 * when the load finishes or fails.
	 */
	public int openURL(String url, int id, float xRatio, float yRatio, float widthRatio, float heightRatio)	{
		WebView webView = createWebView(url, id, xRatio, yRatio, widthRatio, heightRatio);
		Log.i(TAG, "WebBrowserMgr::openURL id=" + webView.getId());
		LocalMsgHandler.getInstance().doWebLaunchResponse(0, webView.getId());
		return webView.getId();
	}

	public int openFromWebData(String data, int id, float xRatio, float yRatio){
		// Always fills the whole layout; loading "" first is replaced by the loadData call below.
		WebView webView = createWebView("", id, xRatio, yRatio, 1.0f, 1.0f);
		final int viewId = webView.getId();
		// Page scripts call injectObject.performClose(). Interface methods run off the UI thread,
		// so closing is posted to the layout's thread.
		webView.addJavascriptInterface(new Object()
		{
			@JavascriptInterface
			public void performClose()
			{
				Log.e(TAG, "WebBrowserMgr::performClose, id=" + viewId);
				// Post to the UI thread.
				mRelativeLayout.post(new Runnable() {
					@Override
					public void run() {
						Log.e(TAG, "performClose::run");
						closeWebBrowser(viewId);
					}
				});
			}
		}, "injectObject");
		webView.clearFormData();
		// Base64, since any other encoding reads the data as URL-encoded, where % and # break it.
		webView.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
				"text/html; charset=utf-8", "base64");
		Log.i(TAG, "WebBrowserMgr::openFromWebData id=" + webView.getId());
		return webView.getId();
	}
	
	/**
	 * With duplicate ids, findViewById returns the first match. clearCache(true) empties the
	 * app-wide WebView cache, not just this view's. The close is reported only for a view that was
	 * found.
	 */
	public void closeWebBrowser(int id) {
		WebView webView = (WebView)(mRelativeLayout.findViewById(id));
		if (webView == null)
			return;
		Log.i(TAG, "WebBrowserMgr::closeWebBrowser id=" + id);
		mRelativeLayout.removeView(webView);
		mWebViewContainer.remove(webView);
		webView.clearHistory();
		webView.clearCache(true);
		webView.destroy();
		LocalMsgHandler.getInstance().doWebViewCloseResponse(id);
	}
	
	public void webBrowserGoBack(int id) {
		WebView webView = (WebView)(mRelativeLayout.findViewById(id));
		if (webView == null)
			return;
		Log.i(TAG, "WebBrowserMgr::webBrowserGoBack id=" + id);
		// A view with no history does nothing and reports nothing.
		if (webView.canGoBack()) {
			webView.goBack();
			LocalMsgHandler.getInstance().doWebViewGoBackResponse(id);
		}
	}
	
	public void setWebViewVisibility(int id, int visibility) {
		WebView webView = (WebView)(mRelativeLayout.findViewById(id));
		if (webView == null)
			return;
		Log.i(TAG, "WebBrowserMgr::setWebViewVisibility id=" + id);
		// The value is passed straight through, so it should be View.VISIBLE, INVISIBLE or GONE.
		webView.setVisibility(visibility);
	}
	
	public void setWebViewLayout(int id, float xRatio, float yRatio, float widthRatio, float heightRatio)	{
		WebView webView = (WebView)(mRelativeLayout.findViewById(id));
		if (webView == null)
			return;

		// Same fraction-to-pixel math as createWebView, replacing the view's layout params
		// entirely.
		int containerWidth = mRelativeLayout.getWidth();
        int containerHeight = mRelativeLayout.getHeight();
		int width  = (int)(containerWidth * widthRatio);
		int height = (int)(containerHeight * heightRatio);
		RelativeLayout.LayoutParams control = new RelativeLayout.LayoutParams(width, height);
		control.leftMargin = mRelativeLayout.getLeft()+(int)(xRatio * containerWidth);
		control.topMargin = mRelativeLayout.getTop() + (int)(yRatio * containerHeight);
		webView.setLayoutParams(control);
	}
}
