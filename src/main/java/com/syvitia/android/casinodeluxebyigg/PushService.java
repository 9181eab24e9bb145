/*
 * A background service that holds at most one pending timed-bonus notification task, stores it as
 * JSON in the "magiccarddeluxeconfig" preferences and checks it once a minute. A task arrives as a
 * JSON extra in onStartCommand, replaces the current one and is saved, and onCreate reloads the
 * saved task so it outlives a restart. A daemon Timer posts the current time to a Handler made in
 * onCreate, so checkTask runs on that thread's looper. When the task is due it is dropped silently
 * if the game process is in the foreground or its notification id is switched off, otherwise a
 * notification is shown; either way the task is then cleared and an empty value saved.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {
    public static final String KEY_NOTIFICATION_SETTING = "KEY_NOTIFICATION_SETTING_%d";

    public static final String TAG = "PushService";
    public static final String channel_id = "casino_channel_id";
    public static final String channel_name = "casino_channel_name";

    public static final String KEY_NOTIFICATION_DAILY_SIGN_RWEARD = "KEY_NOTIFICATION_DAILY_LOGIN_RWEARD";

    public static final String PUSH_SERVICE_TASK = "PUSH_SERVICE_TASK";
    public static final String PUSH_SERVICE_SETTING = "PUSH_SERVICE_SETTING";

    public static final long MIN_ENERGY_NOTIFICATION_INTERVAL = 1000 * 60 * 10;
    public static final long MIN_NOTIFICATION_PER_DAY = 1000 * 60 * 60 * 24;
    public static final String KEY_NOTIFICATION_TIME_LAST_ENERGY_MSG = "KEY_NOTIFICATION_TIME_LAST_ENERGY_MSG";
    public static final String KEY_NOTIFICATION_TIME_LAST_DAILY_SIGN_MSG = "KEY_NOTIFICATION_TIME_LAST_DAILY_SIGN_MSG";
    public static final long SECS_PER_MINUTE = 60;
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private Timer timer = null;
    /**
     * Receives the timer's time stamps; the TimerTask checks it for null before posting.
     */
    private HandlerTimeBonusNotification mHandlerTimeBonusNotification = null;

    /**
     * The single pending task; null means nothing is scheduled, and each start command carrying a
     * task replaces it.
     */
    private PushServiceTask task = null;
	private NotificationManager manager;


    /**
     * Saving the null task writes an empty string, which readTaskFromCache skips, so a fired task
     * is not reloaded after a restart.
     */
    private void clearTask() {
        this.task = null;
        saveTask();
        Log.d(TAG, "PushService: stopService");
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "PushService:onCreate");
        super.onCreate();

        mHandlerTimeBonusNotification = new HandlerTimeBonusNotification();
        // Loads the stored task and checks it at once against the current time, so a task that
        // came due while the service was down can fire straight away.
        readTaskFromCache();

        // Create task timer
        timer = new Timer(true);

        // Setup timer triggered per minute
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "PushService:timerRun");
                if (mHandlerTimeBonusNotification != null) {
                	// The timer thread only boxes the time into a message; the handler unboxes it
                	// and calls checkTask on the handler's own looper.
                	Message msg = mHandlerTimeBonusNotification.obtainMessage();
                	msg.obj = System.currentTimeMillis();
                	mHandlerTimeBonusNotification.sendMessage(msg);
                }
            }
        }, 0, 1000 * 60);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, or one without the PUSH_SERVICE_TASK extra leaves
        // the current task untouched.
        if (intent != null && intent.getExtras() != null) {
            String taskString = intent.getExtras().getString(PUSH_SERVICE_TASK);
            if (taskString != null) {
                // An empty task string makes fromJsonString return null, so sending "" clears the
                // task and saves the empty value.
                this.task = PushServiceTask.fromJsonString(taskString);
                if (this.task != null) {
                    this.task.startId = startId;
                }

                saveTask();
            }
        }

        // START_STICKY has the system recreate the service after it is killed, passing a null
        // intent, so the task comes back only through onCreate's cache read.
        return START_STICKY;
    }

    private boolean isNotificationEnabled(int iNotificationId) {
        boolean enabled = true;
        SharedPreferences prefs = getSharedPreferences("magiccarddeluxeconfig", Context.MODE_MULTI_PROCESS);
        if (prefs != null) {
            // The key is built by PushServiceTask, e.g. id 3 gives "NOTIFICATION_ID_3"; an absent
            // key counts as enabled.
            enabled = prefs.getBoolean(PushServiceTask.getNotificationKey(iNotificationId), true);
        }
        return enabled;
    }

    private void readTaskFromCache() {
        SharedPreferences prefs = getSharedPreferences("magiccarddeluxeconfig", Context.MODE_MULTI_PROCESS);
        if (prefs != null) {
            String taskString = prefs.getString(PUSH_SERVICE_TASK, null);
            // An empty string is the marker clearTask leaves behind, so it means no task.
            if (taskString != null && taskString.length() > 0) {
                this.task = PushServiceTask.fromJsonString(taskString);
                checkTask(System.currentTimeMillis());
            }
        }
    }

    private void checkTask(long currTime) {
        if (this.task == null) {
            return;
        }
        // A due task is consumed whether or not a notification is shown; a task not yet due stays
        // for the next tick.
        if (this.task.isOnTime(currTime)) {
            if (isGameOnForeground()) {
                clearTask();
                return;
            }

            if (isNotificationEnabled(this.task.mNotificationId) == false) {
                clearTask();
                return;
            }

            // The fixed id 10001 makes each new bonus notification replace the one already on
            // screen.
            notifyMsg(10001, this.task.mTimeBonusContent);
            clearTask();
        }
    }

    private void saveTask() {
        SharedPreferences prefs = getSharedPreferences("magiccarddeluxeconfig", Context.MODE_MULTI_PROCESS);
        if (prefs != null) {
            SharedPreferences.Editor prefsMonitor = prefs.edit();
            if (prefsMonitor != null) {
                if (this.task != null) {
                    prefsMonitor.putString(PUSH_SERVICE_TASK, this.task.toJsonString());
                } else {
                    prefsMonitor.putString(PUSH_SERVICE_TASK, "");
                }

                // commit writes synchronously, so the stored value matches the field before the
                // method returns.
                prefsMonitor.commit();
            }
        }
    }

    private boolean isGameOnForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager != null) {
            // The game counts as in front only while its process is. Its own task is listed
            // whenever it is in recents, so the tasks can't tell.
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // Only a process named exactly after the package counts, and only at
                    // foreground importance.
                    if (process.processName.equals(getPackageName())
                            && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void notifyMsg(int messageId, String content) {
        Log.d(TAG, "PushService:notifyMsgPushService:notifyMsg " + Integer.valueOf(messageId).toString() + " " + content);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // API 26 and above need a notification channel; creating the same channel id again on each
        // call is permitted.
        if (Build.VERSION.SDK_INT>25) {
            NotificationChannel notificationChannel = new NotificationChannel(channel_id,channel_name, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel_id);
            Intent intent = new Intent(this, Casino.class);
            // Tapping the notification opens Casino; FLAG_UPDATE_CURRENT reuses the same pending
            // intent with the newest extras.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            Bitmap btm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            builder.setSmallIcon(R.drawable.ic_small_icon).setLargeIcon(btm)

                    .setContentTitle(notificationTitle(this))
                    .setContentText(content)
                    .setContentIntent(contentIntent)

                    .setAutoCancel(true);
            manager.notify(messageId, builder.build());
        } else {
            // Older platforms take no channel; the title comes straight from app_name and the text
            // is also shown as ticker and big text.
            Intent notificationIntent = new Intent(this, Casino.class);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            Bitmap btm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setLargeIcon(btm).setSmallIcon(R.drawable.ic_small_icon)
                    .setContentTitle(getString(R.string.app_name))
                    .setTicker(content)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content)).setContentText(content);
            builder.setContentIntent(contentIntent);
            builder.setDefaults(Notification.FLAG_AUTO_CANCEL);
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setPriority(Notification.PRIORITY_HIGH);
            Notification notification = builder.build();
            // Setting the flag on the built notification makes tapping dismiss it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            manager.notify(messageId, notification);
        }
    }

    /**
     * Used for the title only on the channel path.
     */
    @SuppressWarnings("deprecation")
    protected String notificationTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    protected int notificationIcon(Context context) {
        return R.drawable.ic_launcher;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started only, never bound.
        return null;
    }

    /*
     * Timer callback on the message loop
     */
    class HandlerTimeBonusNotification extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // obj is the Long the timer stored, holding System.currentTimeMillis at posting time.
            long val = (Long) msg.obj;
            checkTask(val);
        }
    }
}
