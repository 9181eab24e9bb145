/*
 * Keeps every link inside the same WebView and reports page outcomes to an IResponse: a finished
 * page gives code 0 with the view id and URL, while a load or SSL error gives -1 with fixed text
 * instead of the URL.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebBrowser extends WebViewClient {
	public final static String TAG = "WebBrowser";
	private IResponse mResponse = null;
	
	/**
	 * The second argument is the WebView's id, not the view itself.
	 */
	public interface IResponse
	{
		public void onWebBrowserResponse(int errorCode, int webView, String url);
	}
	
	public WebBrowser(IResponse response)
	{
		mResponse = response;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {		
		Log.i(TAG, "WebBrowser::shouldOverrideUrlLoading, url=" + url + ", id=" + view.getId());
		// Loads the link in this view and returns true, so the system never opens it in another
		// app.
		view.loadUrl(url);
		return true;
	}
	
	@Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(TAG, "WebBrowser::onPageStarted, url=" + url + ", id=" + view.getId());
    }
	
	@Override
	public void onPageFinished(WebView view, String url) {        
        Log.i(TAG, "WebBrowser::onPageFinished, url=" + url + ", id=" + view.getId());
        // Pages finishing with an empty URL are not reported.
        if(mResponse != null && !url.isEmpty())
        	mResponse.onWebBrowserResponse(0, view.getId(), url);
    }
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String url) {
        Log.i(TAG, "WebBrowser::onReceivedError, url=" + url + ", id=" + view.getId() + ", code=" + errorCode + ", desc=" + description );
        if(mResponse != null)
        	mResponse.onWebBrowserResponse(-1, view.getId(), "error");
	}
	
	@Override
	public void onReceivedSslError(WebView view,
	       SslErrorHandler handler, SslError error)
	{
        // Only reports the failure; the handler is not called here.
        Log.i(TAG, "WebBrowser::onReceivedSslError, error=" + error.toString() + ", id=" + view.getId());
	    if(mResponse != null)
	    	mResponse.onWebBrowserResponse(-1, view.getId(), "SSL error");
	}
}
