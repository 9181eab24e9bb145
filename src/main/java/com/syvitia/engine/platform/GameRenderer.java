/*
 * Runs on the GL thread and forwards frame, surface and lifecycle callbacks, plus the input events
 * the view queues, to AppEntry. m_bAppInited is static, so the native engine is initialized once
 * per process even when a new view creates a new renderer, while m_bInitialize is kept per
 * renderer.
 */
package com.syvitia.engine.platform;

import android.opengl.GLSurfaceView;
import android.util.Log;

import com.syvitia.engine.platform.utils.DeviceUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
	public static long FPS_MAX_INTERVAL = 1000000000;
	public GameActivity mActivity;
	boolean m_bInitialize = false;
	static boolean m_bAppInited = false;
	static boolean m_bUpdateFrame = false;
	private static long time = 0;
	private int mLastSleepMS = 0;

	public GameRenderer(GameActivity act) {
		this.mActivity = act;
	}

	public int getLastSleepMS() {
		return mLastSleepMS;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Frames drawn before onSurfaceChanged has initialized the engine are skipped.
		if (!m_bAppInited)
			return;
		// Stores the delay that GameActivity's painter reads through getLastSleepMS.
		mLastSleepMS = AppEntry.step(0);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if (!m_bAppInited) {
			AppEntry.initialize(width, height);
			m_bAppInited = true;
		}
		// Each renderer's activity starts its own painter, also when the engine runs already.
		if (!m_bInitialize) {
			if (DeviceUtil.mUseRequestRender)
				mActivity.startApp();
			m_bInitialize = true;
		}
		// Runs on every size change, including the first one right after initialize.
		AppEntry.resize(width, height);
		m_bUpdateFrame = false;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The first creation skips this because initialize only runs later, in onSurfaceChanged;
		// each later new surface, for example after the context is lost, calls reload.
		if (m_bAppInited) {
			AppEntry.reload();
		}
	}

	public void handlerPause() {
		AppEntry.pause();
		m_bUpdateFrame = false;
	}

	public void handlerResume() {
		AppEntry.resume();
	}

	public void handleKeyDown(final int keyCode) {
		AppEntry.keyDown(keyCode);
	}

	public void handleActionDown(int id, float x, float y) {
		AppEntry.touchesBegin(id, x, y);
	}

	public void handleActionUp(int id, float x, float y) {
		AppEntry.touchesEnd(id, x, y);
	}

	public void handleActionCancel(int id[], float[] x, float[] y) {
		AppEntry.touchesCancel(id, x, y);
	}

	public void handleActionMove(int id[], float[] x, float[] y) {
		AppEntry.touchesMove(id, x, y);
	}

	public void handleInsertText(final String pText) {
		Log.i("Input", pText);
		AppEntry.insertText(pText);
	}

	public void handleDeleteBackward() {
		AppEntry.deleteBackward();
	}

	public String getContentText() {
		return AppEntry.getContentText();
	}

	public int getEditBoxHeight() {
		return AppEntry.getEditBoxHeight();
	}

	public int getEditBoxState() {
		return AppEntry.getEditBoxState();
	}
}
