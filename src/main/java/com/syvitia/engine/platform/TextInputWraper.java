/*
 * Turns edits in an Android text field into incremental calls on the GL view. beforeTextChanged
 * snapshots the old text, afterTextChanged diffs it against the new text and replays the
 * difference as deleteBackward and insertText calls, and the Done editor action sends a newline.
 * An optional byte limit trims oversized input and writes the trimmed text back into the field.
 */
package com.syvitia.engine.platform;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class TextInputWraper implements TextWatcher, TextView.OnEditorActionListener {
	
	private final OpenGLES2View mOpenGLESurfaceView;
	/**
	 * Text as it was just before the current edit; afterTextChanged compares against it.
	 */
	private String mText;
	/**
	 * Zero or negative means no limit.
	 */
	private int mCharLimit;
	private String mOriginText;
	
	private static final String TAG = "TextInputWraper"; 
	
	public TextInputWraper(OpenGLES2View view) {
		this.mOpenGLESurfaceView = view;
	}
	
	public void setOriginText(String pText) {
		this.mOriginText = pText;
	}
	
	private boolean isFullScreenEdit() {
		// TODO: check to see if we are in full-screen edit mode
		return false;
	}
	
	@Override
	public void afterTextChanged(final Editable s) {
		if (isFullScreenEdit()) {
			return;
		}
		String textContent = s.toString();
		final int nOldTextLen = mText.length();
		final int nNewTextLen = s.length();
		
		// Length of the common prefix of old and new text; e.g. old "abc", new "abx" gives 2, so
		// one deleteBackward and an insert of "x" follow.
		int nDiffStart = Math.min(nOldTextLen, nNewTextLen);
		for (int i=0; i<nDiffStart; ++i) {
			if (s.charAt(i)!=mText.charAt(i)) {
				nDiffStart = i;
				break;
			}
		}
		
		// backspace
		if (nOldTextLen > nDiffStart) {
			int del = nDiffStart;
			while (del < nOldTextLen) {
				this.mOpenGLESurfaceView.deleteBackward();
				++del;
			}	
		}
		
		if (nNewTextLen > nDiffStart) {
			// append the new string; the limit counts bytes, not characters
			byte[] bytes = textContent.getBytes();
			boolean shouldSetText = false;
			int newTextLen = nNewTextLen;
			if (this.mCharLimit <= 0 || (this.mCharLimit > 0 && bytes.length <= this.mCharLimit)) {
				String appand = s.subSequence(nDiffStart, newTextLen).toString();
				mOpenGLESurfaceView.insertText(appand);
			} else {
				// reduce the total text len
				shouldSetText = true;
				// Drops one character at a time until the default-charset encoding fits; e.g.
				// limit 4, old "abc", new "abcde" trims to "abcd" and inserts only "d".
				do {
					--newTextLen;
					textContent = textContent.substring(0,textContent.length()-1);
				} while (textContent.getBytes().length > this.mCharLimit);
				
				if (newTextLen > nDiffStart) {
					String appand = s.subSequence(nDiffStart, newTextLen).toString();
					mOpenGLESurfaceView.insertText(appand);
				}
			}
			
			if (shouldSetText) {
				// The listener is detached around setText so writing the trimmed text back does
				// not fire afterTextChanged again and resend it to the view.
				mOpenGLESurfaceView.mMainEditText.removeTextChangedListener(OpenGLES2View.msTextInputWraper);	
				mOpenGLESurfaceView.mMainEditText.setText(textContent);
				mOpenGLESurfaceView.mMainEditText.setSelection(textContent.length());
				mOpenGLESurfaceView.mMainEditText.addTextChangedListener(OpenGLES2View.msTextInputWraper);	
			}
		}
	}
	
	@Override
	public void beforeTextChanged(final CharSequence pCharSequence, final int start, final int count, final int after) {
		Log.d("TextInputWrapper", "TextInputWrapper.beforeTextChanged: " + pCharSequence.toString());
		// Android calls this before afterTextChanged for the same edit, which is what makes mText
		// the pre-edit text.
		mText = pCharSequence.toString();
	}
	
	@Override
	public void onTextChanged(final CharSequence pCharSequence, final int start, final int before, final int count) {
		Log.d("TextInputWrapper", "TextInputWrapper.onTextChanged: " +pCharSequence.toString());
	}
	
	@Override
	public boolean onEditorAction(final TextView pTextView, final int pActionID, final KeyEvent pKeyEvent) {
		if (pActionID == EditorInfo.IME_ACTION_DONE) {
			mOpenGLESurfaceView.insertText("\n");
		}
		// Returning false leaves the action unconsumed, so the field's default handling still
		// runs.
		return false;
	}
	
	public int getCharLimit() {
		return mCharLimit;
	}
	
	public void setCharLimit(int pCharLimit) {
		this.mCharLimit = pCharLimit;
	}
}
