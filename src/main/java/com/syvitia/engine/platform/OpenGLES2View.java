/*
 * Renders the game through a GameRenderer on GLSurfaceView's GL thread and moves touch, key and
 * text input onto that thread with queueEvent, so native calls keep their order. It also runs a
 * UI-thread Handler that opens or closes the soft keyboard and overwrites the edit text. The
 * static openIMEKeyboard, forceSetText and closeIMEKeyboard post to that Handler, so any thread
 * may call them. The constructor configures EGL, initView then creates the static handler and text
 * wrapper, and setMainEditText links the edit text last.
 */
package com.syvitia.engine.platform;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.syvitia.engine.platform.utils.DeviceUtil;

import java.util.HashMap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class OpenGLES2View extends GLSurfaceView {
	public GameRenderer mRenderer;
	public MainEditText mMainEditText;
	private static final int HANDLER_OPEN_IME_KEYBOARD = 2;
	private static final int HANDLER_CLOSE_IME_KEYBOARD = 3;
	private static final int HANDLER_FORCE_SET_TEXT = 4;
	public GameActivity mActivity;
	/**
	 * Static so the static keyboard methods reach a view; each initView call replaces them with
	 * its own.
	 */
	public static TextInputWraper msTextInputWraper;
	private static OpenGLES2View msOpenGLESSurfaceView;
	private static Handler msHandler;
	private boolean mEnableScaledBufferSize = false;
	private int mDesignWidth = 0;
	private int mDesignHeight = 0;
	private float mScaleX = 1.0f;
	private float mScaleY = 1.0f;
	private float mScaleTouchX = -1;	// touch scale to the design size, computed on the first touch
	private float mScaleTouchY = -1;

	public OpenGLES2View(GameActivity activity, Context context, EGLConfigChooser chooser, boolean mEnableScaledBufferSize, int designWidth, int designHeight, float scaleX, float scaleY) {
		super(context);
		this.mEnableScaledBufferSize = mEnableScaledBufferSize;
		this.mDesignWidth = designWidth;
		this.mDesignHeight = designHeight;
		this.mScaleX = scaleX;
		this.mScaleY = scaleY;
		this.mActivity = activity;
		// With scaling on, the surface buffer is fixed at the design size and the system stretches
		// it over the view, so touches are scaled in onTouchEvent.
		if (mEnableScaledBufferSize) {
			getHolder().setFixedSize(mDesignWidth, mDesignHeight);
		}
		mRenderer = new GameRenderer(mActivity);
		// GLSurfaceView requires the client version and config chooser to be set before
		// setRenderer, which starts the GL thread.
		setEGLContextClientVersion(2);
		if (null == chooser) {
			chooser = new MyConfigChooser();
		}
		setEGLConfigChooser(chooser);
		// Asks to keep the EGL context across pause, so a resume can reuse GL state instead of
		// triggering onSurfaceCreated and the native reload.
		setPreserveEGLContextOnPause(true);

		setRenderer(mRenderer);
		// In this mode frames are drawn only on requestRender, which GameActivity's painter calls
		// at the pace of the native step.
		if (DeviceUtil.mUseRequestRender) {
			setRenderMode(RENDERMODE_WHEN_DIRTY);
		}
	}

	public void initView() {
		setFocusableInTouchMode(true);
		msOpenGLESSurfaceView = this;
		msTextInputWraper = new TextInputWraper(this);
		// Created in initView, so it binds to the looper of the thread calling initView, which is
		// the UI thread when GameActivity builds the view.
		msHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HANDLER_OPEN_IME_KEYBOARD:
					// Nothing happens if the edit text cannot take focus.
					if (null != mMainEditText && mMainEditText.requestFocus()) {
						// The watcher is detached while the field is cleared and refilled, so the
						// initial text is not reported as typing, and it is attached again at the
						// end.
						mMainEditText.removeTextChangedListener(msTextInputWraper);
						mMainEditText.setText("");
						HashMap<String, Object> map = (HashMap<String, Object>)msg.obj;
						String content = (String)map.get("text");
						int limit = (int)map.get("limit");
						
						// Bit 0x4 of the native state switches to numeric input and bit 0x10 adds
						// multi-line; for example, 0x14 yields TYPE_CLASS_NUMBER with the
						// multi-line flag.
						int nState = getEditBoxState();
						int nInputType = InputType.TYPE_CLASS_TEXT;
						if ((nState & 0x00000004) != 0) {
							nInputType = InputType.TYPE_CLASS_NUMBER;
						}
						if ((nState & 0x00000010) != 0) {
							nInputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
						}

						msTextInputWraper.setCharLimit(limit);
						mMainEditText.setInputType(nInputType);
						mMainEditText.append(content);
						msTextInputWraper.setOriginText(content);
						// The height comes from the native edit box, converted to view pixels.
						mMainEditText.setHeight(getEditBoxHeight());
						mMainEditText.addTextChangedListener(msTextInputWraper);
						InputMethodManager imm = (InputMethodManager)msOpenGLESSurfaceView.getContext().
								getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(mMainEditText, 0);
						Log.d("GLSurfaceView", "showSoftInput");
					}
					break;

				case HANDLER_CLOSE_IME_KEYBOARD:
					if (mMainEditText != null) {
						// Closing collapses the field to zero height, detaches the watcher, hides
						// the keyboard and restores the immersive flags through the activity.
						mMainEditText.setHeight(0);
						mMainEditText.removeTextChangedListener(msTextInputWraper);
						InputMethodManager imm2 = (InputMethodManager)msOpenGLESSurfaceView.getContext().
								getSystemService(Context.INPUT_METHOD_SERVICE);
						imm2.hideSoftInputFromWindow(mMainEditText.getWindowToken(), 0);
						Log.d("GLSurfaceView", "HideSoftInput");
						mActivity.hideVirtualKeyboard();
					}
					break;
					
				case HANDLER_FORCE_SET_TEXT:
					if (null != mMainEditText) {
						HashMap<String, Object> map = (HashMap<String, Object>)msg.obj;
						String content = (String)map.get("text");
						
						// Detaching the watcher keeps text set by the engine from echoing back as
						// input; content must not be null, since its length positions the cursor.
						mMainEditText.removeTextChangedListener(msTextInputWraper);
						mMainEditText.setText(content);
						mMainEditText.setSelection(content.length());//把光标移动到文字结尾处
						mMainEditText.addTextChangedListener(msTextInputWraper);
					}
					break;

				default:
					break;
				}
			}
		};
	}

	private String getContentText() {
		return mRenderer.getContentText();
	}

	public int getEditBoxHeight() {
		int editboxHeight = mRenderer.getEditBoxHeight();
		// Divides by mScaleY as a float and rounds up; for example, 100 with mScaleY 1.5 gives
		// 66.67 and so 67.
		return (int) Math.ceil(editboxHeight/mScaleY);
	}

	public int getEditBoxState() {
		return mRenderer.getEditBoxState();
	}

	public MainEditText getMainEditText() {
		return mMainEditText;
	}

	public void setMainEditText(MainEditText editText) {
		mMainEditText = editText;
		if (mMainEditText != null) {
			// No extract UI and no fullscreen IME keep the game visible while typing, and the Done
			// action is what MainEditText watches to give focus back.
			mMainEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI
					| EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE);
			mMainEditText.setGravity(Gravity.BOTTOM);
		}
		// Linking needs the wrapper from initView; without it, only the IME options and gravity
		// are applied.
		if (mMainEditText != null && msTextInputWraper != null) {
			mMainEditText.setOnEditorActionListener(msTextInputWraper);

			mMainEditText.setOpenGLES2SurfaceView(this);
			requestFocus();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Queued after super.onResume restarts the GL thread, so the native resume runs there.
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mRenderer.handlerResume();
			}
		});
	}

	@Override
	public void onPause() {
		// Queued before super.onPause pauses the GL thread, so the native pause is already waiting
		// in its queue.
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mRenderer.handlerPause();
			}
		});
		super.onPause();
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK 
				|| keyCode == KeyEvent.KEYCODE_MENU) {
			// A held Back key repeats; repeats are neither consumed nor forwarded, so the engine
			// sees one press.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() > 0) {
				return false;
			}
			// Back and Menu are consumed here and passed to the engine on the GL thread.
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleKeyDown(keyCode);
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int pointerNumber = event.getPointerCount();
		// Fresh arrays are made for each event, because the MOVE and CANCEL runnables read them
		// later on the GL thread, after this event object may have been recycled.
		final int ids[] = new int[pointerNumber];
		final float xs[] = new float[pointerNumber];
		final float ys[] = new float[pointerNumber];
		
		// The scale is computed once, on the first touch, as design size over view size, and is
		// not recomputed if the view later changes size; for example, 640 over a 1080-pixel-wide
		// view gives about 0.593, so x 540 maps to 320.
		if (mEnableScaledBufferSize && (mScaleTouchX < 0 || mScaleTouchY < 0)) {	//当前屏幕是扩大了的分辨率
			mScaleTouchX = (float) mDesignWidth/getWidth();
			mScaleTouchY = (float) mDesignHeight/getHeight();
		}

		for (int i = 0; i < pointerNumber; i++) {
			ids[i] = event.getPointerId(i);
			xs[i] = event.getX(i);
			ys[i] = event.getY(i);
			if (mEnableScaledBufferSize) {
				xs[i] *= (mScaleTouchX);
				ys[i] *= (mScaleTouchY);
			}
		}

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_DOWN: {
			// After masking, the high bits of the action carry the index of the pointer that went
			// down; its id and position are read at that index.
			final int idDown = event.getPointerId(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			final float x, y;
			if (mEnableScaledBufferSize) {
				x = event.getX(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) * mScaleTouchX;
				y = event.getY(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) * mScaleTouchY;
			} else {
				x = event.getX(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
				y = event.getY(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			}
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionDown(idDown, x, y);
				}
			});
		}
			break;
		case MotionEvent.ACTION_POINTER_UP: {
			final int idDown = event.getPointerId(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            final float x, y;
			if (mEnableScaledBufferSize) {
                x = event.getX(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) * mScaleTouchX;
                y = event.getY(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) * mScaleTouchY;
			} else {
                x = event.getX(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                y = event.getY(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			}
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionUp(idDown, x, y);
				}
			});
		}
			break;
		// The first pointer is at index 0, so the already scaled xs[0] and ys[0] are reused.
		case MotionEvent.ACTION_DOWN:
			final int idDown = event.getPointerId(0);
			final float x = xs[0], y = ys[0];
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionDown(idDown, x, y);
				}
			});
			break;
		// Moves report every pointer at once, so the whole arrays go to the engine.
		case MotionEvent.ACTION_MOVE:
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionMove(ids, xs, ys);
				}
			});
			break;
		case MotionEvent.ACTION_UP:
			final int idUp = event.getPointerId(0);
			final float xUp = xs[0];
			final float yUp = ys[0];
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionUp(idUp, xUp, yUp);
				}
			});
			break;
		// Cancel passes every pointer, not just one.
		case MotionEvent.ACTION_CANCEL:
			queueEvent(new Runnable() {
				@Override
				public void run() {
					mRenderer.handleActionCancel(ids, xs, ys);
				}
			});
			break;
		}

		// Every touch event is consumed, including actions not handled above.
		return true;
	}

	/**
	 * Reads the current content from the native side on the calling thread, then hands it with the
	 * limit to the UI handler; initView must have run, since msHandler and msOpenGLESSurfaceView
	 * are used without a null check.
	 */
	public static void openIMEKeyboard(int limit) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("text", msOpenGLESSurfaceView.getContentText());
		map.put("limit", limit);

		Message msg = new Message();
		msg.what = HANDLER_OPEN_IME_KEYBOARD;
		msg.obj = map;
		msHandler.sendMessage(msg);
	}
	
	public static void forceSetText(String text) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("text", text);

		Message msg = new Message();
		msg.what = HANDLER_FORCE_SET_TEXT;
		msg.obj = map;
		msHandler.sendMessage(msg);
	}

	public static void closeIMEKeyboard() {
		Message msg = new Message();
		msg.what = HANDLER_CLOSE_IME_KEYBOARD;
		msHandler.sendMessage(msg);
	}

	/**
	 * Text and deletions go through the GL queue, which keeps their order relative to touches and
	 * keys.
	 */
	public void insertText(final String pText) {
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mRenderer.handleInsertText(pText);
			}
		});
	}

	public void deleteBackward() {
		queueEvent(new Runnable() {

			@Override
			public void run() {
				mRenderer.handleDeleteBackward();
			}
		});
	}

	class MyConfigChooser implements EGLConfigChooser {
		private static final int EGL_OPENGL_ES2_BIT = 4;

		/**
		 * Works in two passes: the first call, with no array, only counts the matching configs,
		 * and the second fills an array of that size; the first match is returned, or null when
		 * there is none.
		 */
		protected EGLConfig chooseConfig(EGL10 egl, EGLDisplay display,
				int[] configAttribs) {
			EGLConfig[] configs = null;
			int[] num_config = new int[1];
			egl.eglChooseConfig(display, configAttribs,
					configs, 0, num_config); // 取得满足选择要求的能设置的个数
			int numConfigs = num_config[0];
			if (numConfigs == 0) {
				return null;
			}

			configs = new EGLConfig[numConfigs];
			egl.eglChooseConfig(display, configAttribs, configs, numConfigs,
					num_config);
			EGLConfig config = configs[0];
			return config;
		}

		@Override
		public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
			// Asks for 4x multisampling with 8-bit RGB, no alpha, 16-bit depth and 8-bit stencil.
			int[] configAttribs = new int[] { EGL10.EGL_LEVEL, 0,
					EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
					EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
					EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
					EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0,
					EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 8,
					EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, 4,
					EGL10.EGL_NONE };
			EGLConfig config = chooseConfig(egl, display, configAttribs);

			if (config != null) {
				Log.i("egl", "msaa enabled");
				return config;
			} else {
				// Fallback with the same attributes minus multisampling; if this also matches
				// nothing, null is returned.
				int[] configAttribs2 = new int[] { EGL10.EGL_LEVEL, 0,
						EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
						EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
						EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
						EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0,
						EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 8,
						EGL10.EGL_NONE
				};
				return chooseConfig(egl, display, configAttribs2);
			}
		}
	}
}
