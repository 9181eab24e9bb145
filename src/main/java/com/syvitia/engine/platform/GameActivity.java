/*
 * Hosts the game. onCreateView builds a full-screen RelativeLayout holding a MainEditText, with an
 * OpenGLES2View added over it, and the activity is then published through a static instance. When
 * the render view draws only on request, the renderer calls startApp once its surface is sized. A
 * Handler loop on the UI thread then requests frames at the pace the native step returns. onPause
 * stops that loop and onResume restarts it, and both also forward to the view; the protected
 * fields configure the view and must be set before OnStartGame runs.
 */
package com.syvitia.engine.platform;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class GameActivity extends Activity {
	private static final String TAG = "GameActivity";
	private static GameActivity s_instance;

	private RelativeLayout mRelativeLayout;
	private OpenGLES2View mGLSurfaceView;
	private MainEditText mMainEditText;

	protected Handler myHandler = new Handler();
	protected Runnable mPainter = null;
	/**
	 * Passed to the OpenGLES2View constructor in onCreateView, so subclasses must change them
	 * before onCreate reaches OnStartGame.
	 */
	protected boolean mEnableScaledFrameBuffer = false;
	protected int mDesignWidth = 640, mDesignHeight = 1136;
	protected float mScaleX = 1.0f, mScaleY = 1.0f;
	protected GLSurfaceView.EGLConfigChooser mEGLConfigChooser = null;

	public static GameActivity getCurActivity() {
		return s_instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnStartGame();
		requestPermissions();
	}

	protected void OnStartGame() {
		mGLSurfaceView = onCreateView();
		s_instance = this;
		// Runs after onCreateView because it returns early while mRelativeLayout is null.
		hideVirtualKeyboard();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first keeps at most one painter queued on the handler.
		myHandler.removeCallbacks(mPainter);
		myHandler.post(mPainter);
		hideVirtualKeyboard();

		if (mGLSurfaceView != null) {
			mGLSurfaceView.onResume();
		}
	}

	@Override
	protected void onPause() {
		myHandler.removeCallbacks(mPainter);
		mGLSurfaceView.onPause();
		super.onPause();
	}

	public void showWeb(final String url) {
	}

	public void showWeb(final String url, final String failUrl) {
	}

	public void closeWeb() {
	}

	public void hideVirtualKeyboard() {
		if (mRelativeLayout == null) {
			return;
		}
		int uiOption = getUiOptionWhenHidingVirtualKeyboard();
		mRelativeLayout.setSystemUiVisibility(uiOption);
		mGLSurfaceView.requestFocus();
	}

	public OpenGLES2View onCreateView() {
		mRelativeLayout = new RelativeLayout(this);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(mRelativeLayout, lp);

		mMainEditText = new MainEditText(this);
		mRelativeLayout.addView(mMainEditText);

		OpenGLES2View glSurfaceView = new OpenGLES2View(this, getApplication(), mEGLConfigChooser, mEnableScaledFrameBuffer, mDesignWidth, mDesignHeight, mScaleX, mScaleY);
		RelativeLayout.LayoutParams glInputParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		glSurfaceView.setLayoutParams(glInputParams);
		// initView must come before setMainEditText, which wires the edit text only once initView
		// has created the text input wrapper.
		glSurfaceView.initView();
		glSurfaceView.setMainEditText(mMainEditText);
		mRelativeLayout.addView(glSurfaceView);

		return glSurfaceView;
	}

	public void startApp() {
		mPainter = new Runnable() {
			@Override
			public void run() {
				GameActivity.this.mGLSurfaceView.requestRender();
				int lastSleepMS = GameActivity.this.mGLSurfaceView.mRenderer.getLastSleepMS();
				// Reschedules itself with the delay the last native step returned; for example, 16
				// posts the next frame request about 16 ms later.
				myHandler.postDelayed(this, lastSleepMS);
			}
		};
		myHandler.post(mPainter);
	}


	protected int getUiOptionWhenHidingVirtualKeyboard() {
		int uiOption = mRelativeLayout.getSystemUiVisibility();
		uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
		uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
		return uiOption;
	}

	protected boolean requestPermissions() {
		return false;
	}
}
