/*
 * Text field that gives focus back to the OpenGLES2View when Back is pressed or the keyboard's
 * Done action fires; setOpenGLES2SurfaceView must be called before either arrives.
 */
package com.syvitia.engine.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class MainEditText extends EditText {
	private OpenGLES2View mOpenGLES2SurfaceView;

	public MainEditText(Context context) {
		super(context);
	}

	public MainEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MainEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOpenGLES2SurfaceView(OpenGLES2View surfaceView) {
		mOpenGLES2SurfaceView = surfaceView;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mOpenGLES2SurfaceView.requestFocus();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onEditorAction(int actionCode) {
		// super runs first, so any registered editor action listener sees Done before focus leaves
		// this field.
		super.onEditorAction(actionCode);

		if (actionCode == EditorInfo.IME_ACTION_DONE) {
			mOpenGLES2SurfaceView.requestFocus();
		}
	}
}
