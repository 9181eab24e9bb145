/*
 * Checks how the GL view passes input to the engine. This covers touches with their pointer ids
 * and coordinates, scaled when the view was built with a smaller size, plus back and menu keys and
 * a hidden edit field that mirrors the engine's text through the soft keyboard. Input reaches the
 * engine on the GL thread. Each check therefore runs an empty task there with Launcher.onGlThread
 * before reading Engine.calls or the engine text.
 */
package com.syvitia.engine.platform;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputTest {
    /**
     * Empty task; running it on the GL thread waits out the input queued before it.
     */
    private static final Runnable NOTHING = new Runnable() {
        @Override
        public void run() {
        }
    };

    private Casino mCasino;
    private OpenGLES2View mView;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
        mView = Launcher.glView(mCasino);
        // Laid out at 1080x1920 so touch coordinates map one to one. Start-up calls are cleared so
        // only the input under test shows.
        mView.layout(0, 0, 1080, 1920);
        Engine.calls.clear();
    }

    /**
     * Builds an event with one pointer per row of points. Pointer ids start at 5 so ids differ
     * from indexes: the second point has index 1 but id 6.
     */
    private static MotionEvent event(int action, float[][] points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i + 5;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void touch(OpenGLES2View view) throws InterruptedException {
        float[][] one = {{540, 960}};
        float[][] two = {{540, 960}, {100, 200}};
        // Pointer index 1 moved into the action's index bits, marking the second finger for
        // POINTER_DOWN and POINTER_UP.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // A whole gesture: first finger down, second down, both move, second up, first up, then a
        // cancel.
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, one));
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, two));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, two));
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | second, two));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, one));
        view.onTouchEvent(event(MotionEvent.ACTION_CANCEL, one));
        Launcher.onGlThread(view, NOTHING);
    }

    @Test
    public void touchesReachTheEngineWithPointerIdsAndCoordinates() throws Exception {
        touch(mView);

        // Down and up events report only the acting pointer. Move and cancel report every pointer
        // as arrays of ids, x and y.
        assertEquals(Arrays.asList("touchesBegin 5 540.0,960.0", "touchesBegin 6 100.0,200.0",
                "touchesMove [5, 6] [540.0, 100.0] [960.0, 200.0]", "touchesEnd 6 100.0,200.0",
                "touchesEnd 5 540.0,960.0", "touchesCancel [5] [540.0] [960.0]"), Engine.calls);
    }

    @Test
    public void touchesAreScaledToTheDesignSizeWithTheScaledFrameBuffer() throws Exception {
        // Built with 540 and 960 but laid out at 1080x1920, so every coordinate is halved: 540,960
        // becomes 270,480 and 100,200 becomes 50,100.
        OpenGLES2View scaled = new OpenGLES2View(mCasino, mCasino, null, true, 540, 960, 1.0f, 1.0f);
        scaled.layout(0, 0, 1080, 1920);
        touch(scaled);

        assertEquals(Arrays.asList("touchesBegin 5 270.0,480.0", "touchesBegin 6 50.0,100.0",
                "touchesMove [5, 6] [270.0, 50.0] [480.0, 100.0]", "touchesEnd 6 50.0,100.0",
                "touchesEnd 5 270.0,480.0", "touchesCancel [5] [270.0] [480.0]"), Engine.calls);
    }

    @Test
    public void backOnceAndMenuReachKeyDown() throws Exception {
        long now = SystemClock.uptimeMillis();
        // A first back press (repeat count 0) is consumed and a repeat (count 1) is not. Menu
        // reaches the engine but A does not, which leaves keyDown 4 and 82, the BACK and MENU key
        // codes.
        assertTrue(mView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0)));
        assertFalse(mView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1)));
        mView.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        mView.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        Launcher.onGlThread(mView, NOTHING);

        assertEquals(Arrays.asList("keyDown 4", "keyDown 82"), Engine.calls);
    }

    /**
     * Lets edits queued for the GL thread reach the engine before its text is read.
     */
    private String engineText() throws InterruptedException {
        Launcher.onGlThread(mView, NOTHING);
        return AppEntry.getContentText();
    }

    @Test
    public void theKeyboardEditsTheEngineText() throws Exception {
        // The engine's "ab" seeds the field when the keyboard opens.
        Engine.text.append("ab");
        OpenGLES2View.openIMEKeyboard(0);
        shadowOf(Looper.getMainLooper()).idle();
        MainEditText field = mView.getMainEditText();
        InputMethodManager imm = (InputMethodManager) mCasino.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertEquals("ab", field.getText().toString());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType());

        // "ab" plus "cd" is "abcd". Replacing 1..3 with "XY" gives "aXYd", and deleting 3..4 drops
        // the "d", leaving "aXY", which the engine mirrors.
        field.append("cd");
        field.getText().replace(1, 3, "XY");
        field.getText().delete(3, 4);
        assertEquals("aXY", field.getText().toString());
        assertEquals("aXY", engineText());

        // The done action adds a newline to the engine's text.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("aXY\n", engineText());

        // Forced text changes only the field; the engine keeps "aXY\n". Closing hides the soft
        // keyboard and shrinks the field to a max height of 0.
        OpenGLES2View.forceSetText("forced");
        OpenGLES2View.closeIMEKeyboard();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("forced", field.getText().toString());
        assertEquals("aXY\n", engineText());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(0, field.getMaxHeight());
    }

    @Test
    public void aByteLimitTrimsTheFieldAndTheStateSetsTheInputType() throws Exception {
        // A limit of 4 bytes: "ab" takes 2 and each é takes 2 in UTF-8. So "abéé" (6 bytes) is
        // trimmed to "abé" (4 bytes), in both the field and the engine.
        OpenGLES2View.openIMEKeyboard(4);
        shadowOf(Looper.getMainLooper()).idle();
        MainEditText field = mView.getMainEditText();

        field.append("ab\u00e9\u00e9");
        assertEquals("ab\u00e9", field.getText().toString());
        assertEquals("ab\u00e9", engineText());

        // With state bits 0x04 and 0x10 set, reopening must give a number input with the
        // multi-line flag.
        Engine.editBoxState = 0x04 | 0x10;
        OpenGLES2View.openIMEKeyboard(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE, field.getInputType());
    }
}
