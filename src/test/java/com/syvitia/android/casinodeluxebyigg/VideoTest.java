/*
 * Plays videos that the engine requests with message 410 and checks the video activity's player. A
 * local file under the app's external assets folder plays to its end and closes, a missing file
 * closes at once, and a URL plays through the video view. Each test catches the intent the casino
 * started, builds the activity from it and calls surfaceCreated by hand before asserting.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Started before each test; play() reads the next activity this casino started.
     */
    private Casino mCasino;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
        // Every data source is reported as 1000 ms long with no preparation delay, so idling the
        // main looper for 1000 ms reaches completion.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
    }

    /**
     * Sends the play message with loader id 2 and checks that VideoActivity was started with that
     * id in its extras. It then builds the activity from that intent and creates its surface
     * directly. Settle lets the resulting work finish before the caller asserts.
     */
    private ActivityController<VideoActivity> play(boolean fromAssets, String url) throws Exception {
        Launcher.send(410, Client.MsgLocPlayVideo.newBuilder().setIsFromAssets(fromAssets).setLoaderId(2)
                .setStrUrl(url).build());
        Intent intent = shadowOf(mCasino).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(VideoActivity.PARAM_LOADER_ID_VALUE, 0));
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        // The player answers calls in the wrong state as a phone's player does.
        shadowOf(controller.get().mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controller.get().surfaceCreated(controller.get().videoView.getHolder());
        Launcher.settle();
        return controller;
    }

    @Test
    public void aLocalFilePlaysAndFinishes() throws Exception {
        // When fromAssets is true the video is looked up at this external-storage path. The file
        // can be empty, since its duration comes from the provider above.
        File movie = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + mCasino.getPackageName() + "/files/assets/intro.mp4");
        movie.getParentFile().mkdirs();
        assertTrue(movie.createNewFile());
        ActivityController<VideoActivity> controller = play(true, "intro.mp4");
        VideoActivity video = controller.get();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(video.mp).getState());
        // The user leaves and comes back: the surface is created again.
        video.surfaceCreated(video.videoView.getHolder());
        // A second surfaceCreated must not reset the player: it stays STARTED and the activity
        // keeps running.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(video.mp).getState());
        assertFalse(video.isFinishing());

        // Advancing by the 1000 ms media length fires completion, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(video.isFinishing());
        // Destroying the activity releases the player, which leaves it in END.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(video.mp).getState());
    }

    @Test
    public void aMissingFileClosesTheVideo() throws Exception {
        VideoActivity video = play(true, "missing.mp4").get();
        // With no file to open, the player stays IDLE and the activity finishes instead of
        // playing.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(video.mp).getState());
        assertTrue(video.isFinishing());
    }

    @Test
    public void aUrlPlaysInTheVideoViewAndFinishes() throws Exception {
        // With fromAssets false the URL goes to the video view. Its prepared listener appears only
        // after settling, so the test waits for it.
        VideoActivity video = play(false, "https://video.example/intro.mp4").get();
        Launcher.await(() -> shadowOf(video.videoView).getOnPreparedListener() != null);
        assertEquals("https://video.example/intro.mp4", shadowOf(video.videoView).getVideoURIString());

        // The test fires prepared and completion itself: prepared must start playback and
        // completion must finish the activity.
        shadowOf(video.videoView).getOnPreparedListener().onPrepared(video.mp);
        assertTrue(video.videoView.isPlaying());
        shadowOf(video.videoView).getOnCompletionListener().onCompletion(video.mp);
        assertTrue(video.isFinishing());
    }
}
