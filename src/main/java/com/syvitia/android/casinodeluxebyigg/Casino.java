/*
 * Boots the game activity and wires the app's handlers to it. onCreate runs the base activity's
 * setup first and then starts the handlers in a fixed order. onActivityResult offers each result
 * to a chain of handlers until one claims it, and the Facebook manager gets only results nobody
 * claimed. The class also offers a lazily built progress dialog, toasts posted to the main thread,
 * SDK start-up and a permission request that other code can call.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gpc.operations.OperationsSDK;
import com.syvitia.engine.platform.GameActivity;

/**
 * The launcher activity. It loads the engine library, builds GameActivity's view and starts every
 * handler, then forwards activity results to the handlers that started them.
 */
public class Casino extends GameActivity {
	/**
	 * Request code passed to requestPermissions; the permission result for this request carries
	 * the same value back.
	 */
	public static final int PERMISSION_REQUEST_CODE = 1009;

	private ProgressDialog m_ProgressDialog;

	static {
		// Runs once when the class is first initialized, before any instance exists, so the native
		// library is loaded before onCreate runs.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two Initializer steps run in this order, after the base activity has set up its
		// content.
		Initializer.getInstance().preInitialize(this);
		Initializer.getInstance().initialize(this);
		FacebookEventMgr.getInstance().Active(this);
		LocalMsgHandler.getInstance().initialize(this);
		// The RelativeLayout GameActivity built holds the GL view.
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		// The cast requires the first child of the content frame to be a RelativeLayout; any other
		// layout throws ClassCastException here.
		WebBrowserMgr.getInstance().initialize(this, (RelativeLayout) content.getChildAt(0));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Short-circuit OR: the first handler that returns true claims the result and later
		// handlers never see it, so the order decides who wins when request codes overlap.
		if (UploadIcon.getInstance().handleActivityResult(requestCode, resultCode, data)
				|| HandlerMisc.getInstance().onActivityResult(requestCode, resultCode, data)
				|| HandlerAccount.getInstance().onActivityResult(requestCode, resultCode, data)
				|| HandlerBilling.getInstance().onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		// Reached only when none of the handlers above claimed the result.
		FacebookMgr.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public void showProgress() {
		// The dialog is built once and reused; later calls only show it again.
		if (m_ProgressDialog == null) {
			m_ProgressDialog = new ProgressDialog(this);
			// Not cancelable, so the user cannot dismiss it; only hideProgress removes it.
			m_ProgressDialog.setCancelable(false);
		}
		m_ProgressDialog.show();
	}

	public void hideProgress() {
		// Does nothing when showProgress has never run.
		if (m_ProgressDialog != null) {
			m_ProgressDialog.dismiss();
		}
	}

	public void toast(final String str) {
		// Posts to the UI thread so callers on any thread can use it; str is final so the Runnable
		// can capture it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Casino.this, str, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void InitGpcSdk(String gameId) {
		OperationsSDK.sharedInstance().initialize(this, gameId, new OperationsSDKDefaultCompatProxy());
	}

	/**
	 * Asks for the permissions the device id cache and device info need.
	 */
	public void ShowPermissionRequest() {
		requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE },
				PERMISSION_REQUEST_CODE);
	}
}
