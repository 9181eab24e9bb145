/*
 * Checks render-on-request mode. With DeviceUtil.mUseRequestRender set, the GL view renders only
 * when dirty, and a painter on the main looper schedules the next frame after the delay the engine
 * step returns. A recreated activity must get its own painter.
 */
package com.syvitia.engine.platform;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;

import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.engine.platform.utils.DeviceUtil;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestRenderTest {
    /**
     * The flag is static and shared across tests, so it is reset for later tests to render
     * continuously.
     */
    @After
    public void renderContinuously() {
        DeviceUtil.mUseRequestRender = false;
    }

    @Test
    public void thePainterRequestsFramesAtTheDelayStepReturned() throws Exception {
        DeviceUtil.mUseRequestRender = true;
        final OpenGLES2View view = Launcher.glView(Launcher.startCasino().get());
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, view.getRenderMode());

        // With a 40 ms step delay, drawing a frame and then idling 16 ms must leave the next
        // main-looper task due 40 ms from the current time.
        Engine.stepDelayMs = 40;
        Launcher.onGlThread(view, new Runnable() {
            @Override
            public void run() {
                view.mRenderer.onDrawFrame(null);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));

        assertEquals(SystemClock.uptimeMillis() + 40,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void aRecreatedActivityStartsItsOwnPainter() throws Exception {
        DeviceUtil.mUseRequestRender = true;
        // Recreate replaces the activity; the new instance must have a painter once its surface is
        // created and sized.
        ActivityController<Casino> controller = Launcher.startCasino().recreate();
        final OpenGLES2View view = Launcher.glView(controller.get());
        Launcher.onGlThread(view, new Runnable() {
            @Override
            public void run() {
                view.mRenderer.onSurfaceCreated(null, null);
                view.mRenderer.onSurfaceChanged(null, 1080, 1920);
            }
        });
        assertNotNull(controller.get().mPainter);
    }
}
