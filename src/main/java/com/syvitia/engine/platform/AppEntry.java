/*
 * Declares the engine's native entry points; every method is static and implemented outside Java.
 * GameRenderer calls them from the GL thread, and all lifecycle calls, input events and edit-box
 * queries pass through here.
 */
package com.syvitia.engine.platform;

public class AppEntry {
	public static native boolean initialize(int pWidth, int pHeight);

	public static native void update(long nanoTimes);

	public static native void render();

	/**
	 * Called once per drawn frame with 0; the returned int is the delay in milliseconds the
	 * painter waits before it requests the next frame.
	 */
	public static native int step(long nanoTimes);

	public static native void resize(int pWidth, int pHeight);

	public static native void pause();

	public static native void resume();

	public static native void reload();

	public static native void terminate();

	public static native boolean keyDown(int pKeyCode);

	public static native void touchesBegin(int pID, float pX, float pY);

	public static native void touchesMove(int[] pIDs, float[] pXs, float[] pYs);

	public static native void touchesEnd(int pID, float pX, float pY);

	public static native void touchesCancel(int[] pIDs, float[] pXs, float[] pYs);

	public static native void insertText(String pText);

	public static native void deleteBackward();

	public static native String getContentText();

	public static native int getEditBoxState();

	public static native int getEditBoxHeight();
}
