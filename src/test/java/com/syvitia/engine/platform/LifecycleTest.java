/*
 * Checks that pausing and resuming the activity reach the engine as calls made on the GL thread.
 * It also checks that a newly created surface reloads and resizes the engine rather than
 * initializing it a second time.
 */
package com.syvitia.engine.platform;

import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Most recent engine call; throws if there is none.
     */
    private static String last() {
        return Engine.calls.get(Engine.calls.size() - 1);
    }

    @Test
    public void pauseResumeAndANewSurfaceReachTheEngineOnTheGlThread() throws Exception {
        ActivityController<Casino> controller = Launcher.startCasino();
        final OpenGLES2View view = Launcher.glView(controller.get());
        Runnable nothing = new Runnable() {
            @Override
            public void run() {
            }
        };

        controller.pause();
        // Running an empty task on the GL thread waits until the pause queued there has run.
        Launcher.onGlThread(view, nothing);
        assertTrue(last(), last().startsWith("pause GLThread"));
        controller.resume();
        Launcher.onGlThread(view, nothing);
        assertTrue(last(), last().startsWith("resume GLThread"));

        // A new surface followed by a size change must give exactly one reload and a resize to
        // 720x1280. The start-up initialize must still appear only once.
        Launcher.onGlThread(view, new Runnable() {
            @Override
            public void run() {
                view.mRenderer.onSurfaceCreated(null, null);
                view.mRenderer.onSurfaceChanged(null, 720, 1280);
            }
        });
        assertEquals(1, Engine.reloads);
        assertEquals("resize 720x1280", last());
        assertEquals(1, Collections.frequency(Engine.calls, "initialize 1080x1920"));
    }
}
