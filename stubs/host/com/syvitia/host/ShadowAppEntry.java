// Stand-in for the native game engine: answers AppEntry's natives and records them in Engine.
package com.syvitia.host;

import com.syvitia.engine.platform.AppEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(value = AppEntry.class, isInAndroidSdk = false)
public class ShadowAppEntry {
    @Implementation
    protected static boolean initialize(int width, int height) {
        Engine.initialized = true;
        Engine.width = width;
        Engine.height = height;
        Engine.calls.add("initialize " + width + "x" + height);
        return true;
    }

    @Implementation
    protected static void update(long nanoTimes) {
    }

    @Implementation
    protected static void render() {
    }

    @Implementation
    protected static int step(long nanoTimes) {
        Engine.frames++;
        return Engine.stepDelayMs;
    }

    @Implementation
    protected static void resize(int width, int height) {
        Engine.width = width;
        Engine.height = height;
        Engine.calls.add("resize " + width + "x" + height);
    }

    @Implementation
    protected static void pause() {
        Engine.calls.add("pause " + Thread.currentThread().getName());
    }

    @Implementation
    protected static void resume() {
        Engine.calls.add("resume " + Thread.currentThread().getName());
    }

    @Implementation
    protected static void reload() {
        Engine.reloads++;
        Engine.calls.add("reload");
    }

    @Implementation
    protected static void terminate() {
        Engine.calls.add("terminate");
    }

    @Implementation
    protected static boolean keyDown(int keyCode) {
        Engine.calls.add("keyDown " + keyCode);
        return true;
    }

    @Implementation
    protected static void touchesBegin(int id, float x, float y) {
        Engine.calls.add("touchesBegin " + id + " " + x + "," + y);
    }

    @Implementation
    protected static void touchesMove(int[] ids, float[] xs, float[] ys) {
        Engine.calls.add("touchesMove " + Arrays.toString(ids) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
    }

    @Implementation
    protected static void touchesEnd(int id, float x, float y) {
        Engine.calls.add("touchesEnd " + id + " " + x + "," + y);
    }

    @Implementation
    protected static void touchesCancel(int[] ids, float[] xs, float[] ys) {
        Engine.calls.add("touchesCancel " + Arrays.toString(ids) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
    }

    @Implementation
    protected static void insertText(String text) {
        synchronized (Engine.text) {
            Engine.text.append(text);
        }
    }

    @Implementation
    protected static void deleteBackward() {
        synchronized (Engine.text) {
            if (Engine.text.length() > 0) {
                Engine.text.setLength(Engine.text.length() - 1);
            }
        }
    }

    @Implementation
    protected static String getContentText() {
        synchronized (Engine.text) {
            return Engine.text.toString();
        }
    }

    @Implementation
    protected static int getEditBoxState() {
        return Engine.editBoxState;
    }

    @Implementation
    protected static int getEditBoxHeight() {
        return Engine.editBoxHeight;
    }
}
