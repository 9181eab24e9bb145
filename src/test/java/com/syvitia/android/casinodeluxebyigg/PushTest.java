/*
 * Checks time-bonus push notifications. A 315 message starts PushService, which keeps the pending
 * task as text in the "magiccarddeluxeconfig" preferences. Each service start checks that task
 * and, once it is due and the game is behind, posts notification 10001 and clears the task. Per-id
 * 316 settings switch a notification off in the same preferences, and id 10003 acts as a general
 * switch.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Casino mCasino;
    private NotificationManager mNotifications;
    private SharedPreferences mPrefs;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
        mNotifications = (NotificationManager) mCasino.getSystemService(Context.NOTIFICATION_SERVICE);
        mPrefs = mCasino.getSharedPreferences("magiccarddeluxeconfig", Context.MODE_PRIVATE);
    }

    /** Sends the time bonus and starts PushService with it as the phone would. */
    private void timeBonus(int remainSecs) throws Exception {
        Launcher.send(315, Client.MsgLocPushService.newBuilder().setNotificationId(Client.NOTIFICATION_ID.NOTIFY_TIME_BONUS)
                .setTimeBonusContent("Your bonus is ready!").setTimeBonusRemainSecs(remainSecs).build());
        // The 315 handler starts the service through the application; since Robolectric only
        // records started services, the test takes that intent and runs create and startCommand on
        // it by hand.
        Intent service = shadowOf(mCasino.getApplication()).getNextStartedService();
        Robolectric.buildService(PushService.class, service).create().startCommand(0, 1);
    }

    /** The service after a restart: it checks the kept task at once. */
    private static void restart() {
        // Creating the service without an intent makes it check the task kept in preferences.
        Robolectric.buildService(PushService.class).create();
    }

    /** The game's process in front or behind; its task stays listed, as it does in recents. */
    private void gameInFront(boolean front) {
        // Always lists the Casino task, so only the process importance, foreground or cached,
        // tells front from behind.
        ActivityManager manager = (ActivityManager) mCasino.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(mCasino, Casino.class);
        shadowOf(manager).setTasks(Collections.singletonList(task));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(mCasino.getPackageName(), Process.myPid(), null);
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    private void setting(int id, boolean enable) throws Exception {
        Launcher.send(316, Client.MsgLocPushSetting.newBuilder().setNotificationId(id).setEnable(enable).build());
    }

    @Test
    public void aDueTimeBonusIsNotifiedOnce() throws Exception {
        gameInFront(false);
        timeBonus(90);
        // The kept task holds the bonus text.
        assertTrue(mPrefs.getString(PushService.PUSH_SERVICE_TASK, "").contains("Your bonus is ready!"));
        restart();
        // 90 seconds are still left, so this restart posts nothing.
        assertEquals(0, shadowOf(mNotifications).size());

        // Moving the clock forward by the full 90 seconds makes the bonus due at the next check.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 90 * 1000);
        restart();
        Notification notification = shadowOf(mNotifications).getNotification(10001);
        assertEquals("Casino", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your bonus is ready!", shadowOf(notification).getContentText().toString());
        assertEquals(PushService.channel_id, notification.getChannelId());
        assertEquals(R.drawable.ic_small_icon, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        // After posting, the task is replaced by an empty string, so the bonus is not notified
        // again.
        assertEquals("", mPrefs.getString(PushService.PUSH_SERVICE_TASK, null));
    }

    @Test
    public void noNotificationInTheForegroundOrWhenSwitchedOff() throws Exception {
        gameInFront(true);
        // A bonus due at once while the game is in front is dropped: the task is cleared without a
        // notification.
        timeBonus(0);
        restart();
        assertEquals("", mPrefs.getString(PushService.PUSH_SERVICE_TASK, null));
        assertEquals(0, shadowOf(mNotifications).size());

        // Switched off before the game leaves the front, so a timer tick of the services above,
        // whenever it comes, finds the task in front or switched off.
        setting(10001, false);
        gameInFront(false);
        timeBonus(0);
        restart();
        assertEquals(0, shadowOf(mNotifications).size());
        // The switch is stored as false under the per-id key for 10001.
        assertFalse(mPrefs.getBoolean(PushServiceTask.getNotificationKey(10001), true));
        // A 10024 device-info reply carrying the running API level appears in this test, while the
        // general switch in the next test sends none.
        assertEquals(Build.VERSION.SDK_INT, Client.MsgLocDeviceInfo.parseFrom(Engine.sent(10024).get(0)).getAndroidApi());
    }

    @Test
    public void theGeneralSwitchIsKeptWithoutAReply() throws Exception {
        // 10003 is stored as "enableNotify" rather than under a per-id key, and HandlerGcm
        // reflects it at once.
        setting(10003, false);
        assertFalse(HandlerGcm.getInstance().isNotifyEnable());
        assertFalse(mPrefs.getBoolean("enableNotify", true));
        setting(10003, true);
        assertTrue(HandlerGcm.getInstance().isNotifyEnable());
        assertTrue(Engine.sent(10024).isEmpty());
        assertNull(mPrefs.getString(PushServiceTask.getNotificationKey(10003), null));
    }
}
