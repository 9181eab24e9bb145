/*
 * Holds one scheduled time-bonus notification, with its start time, countdown, text, start id and
 * notification id, and converts it to and from JSON with Gson for storage. isOnTime decides
 * whether the countdown has run out at a given moment. Fields are public so Gson and PushService
 * use them directly.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.util.Log;

import com.google.gson.Gson;

public class PushServiceTask {
    public static String getNotificationKey(int iNotificationId) {
        // e.g. id 7 gives "NOTIFICATION_ID_7", the preference key PushService reads to see if that
        // notification is enabled.
        return String.format("NOTIFICATION_ID_%d", iNotificationId);
    }

    public static PushServiceTask fromJsonString(String jsonString) {
        // Null or empty input returns null, which PushService treats as no task.
        if (jsonString != null && jsonString.length() > 0) {
            return new Gson().fromJson(jsonString, PushServiceTask.class);
        }

        return null;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public PushServiceTask() {
        this.mStartCountDownMillisTime = 0;
        this.mCountDownTimeSec = 0;
        this.mTimeBonusContent = null;
    }

    public boolean isOnTime(long currTimeOfMillis) {
        // Timed bonus is ready, keep on displaying this always
        if (this.mCountDownTimeSec <= 0) {
            return true;
        }

        // With a positive countdown but no start time recorded, the task is never due.
        if (this.mStartCountDownMillisTime <= 0) {
            return false;
        }

        // Elapsed seconds, used only for logging; the logged difference stays negative until the
        // bonus is due.
        long currTime = (currTimeOfMillis - this.mStartCountDownMillisTime) / 1000;
        Log.d("PushService", "remain secs to claim bonus:" + (currTime - this.mCountDownTimeSec) + " startMillTime : " + this.mStartCountDownMillisTime );
        
        // Example: start 1,000,000 ms and countdown 60 s; at 1,059,999 ms elapsed is 59,999 <
        // 60,000 so false, at 1,060,000 ms it is due.
        if (currTimeOfMillis - this.mStartCountDownMillisTime >= this.mCountDownTimeSec * 1000) {
        	return true;
        }

        return false;
    }

    public long mStartCountDownMillisTime;

    public int mCountDownTimeSec;

    public String mTimeBonusContent;

    public int startId;

    public int mNotificationId;
}
