/*
 * Gives the engine Android platform services: ending the process, reading and writing the
 * clipboard, checking connectivity, creating directories, and declaring native setters that pass
 * device and app values to native code. Clipboard access is posted to the main looper and uses the
 * activity from GameActivity.getCurActivity(). Reading the clipboard blocks the caller while it
 * polls a shared ClipboardTask for the main-thread result. The network check picks its API path by
 * SDK level.
 */
package com.syvitia.engine.platform.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.syvitia.engine.platform.GameActivity;

import java.io.File;

public class SystemUtil {
    public static void killProcess() {
        // Kills the current process at once, so code after this call does not run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Holds state shared between the polling caller thread and the main thread; volatile makes
     * each write visible to the other thread without locking.
     */
    static class ClipboardTask {
        private volatile boolean mIsRunning = false;
        private volatile String mText = null;

        public boolean isRunning() {
            return mIsRunning;
        }

        public void setRunning(boolean isRunning) {
            this.mIsRunning = isRunning;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            this.mText = text;
        }
    }

    /**
     * Runs on the main thread and takes only the first item of the primary clip, and only when the
     * clip is described as plain text or HTML.
     */
    static class ClipboarRunnable implements Runnable {
        ClipboardTask mTask;

        public ClipboarRunnable(ClipboardTask task) {
            this.mTask = task;
        }

        @Override
        public void run() {
            // @formatter:off
            Activity activity = GameActivity.getCurActivity();
            if (activity != null) {
                ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clip.hasPrimaryClip()) {
                    ClipDescription desc = clip.getPrimaryClipDescription();
                    if (desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                            desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
                        ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
                        if (item != null) {
                            CharSequence charSeq = item.getText();
                            if (charSeq != null) {
                                mTask.setText(charSeq.toString());
                            }
                        }
                    }
                }
            }

            // Every path that reaches here clears the flag, whether or not text was found, so the
            // waiting loop in getClipboardText stops early.
            mTask.setRunning(false);
        }
    }

    /**
     * Returns before the clipboard is written, since the work is posted to the main looper; when
     * there is no current activity, the text is dropped without notice.
     */
    public static void copyText(final String text) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                Activity activity = GameActivity.getCurActivity();
                if (activity != null) {
                    ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clip == null) {
                        return;
                    }
                    ClipData clipData = ClipData.newPlainText("simple text", text);
                    clip.setPrimaryClip(clipData);
                }
            }
        });
    }

    public static String getClipboardText() {
        Handler handler = new Handler(Looper.getMainLooper());
        ClipboardTask task = new ClipboardTask();
        // Starting from an empty string makes the result empty, not null, when no text is found or
        // the wait times out.
        task.setText("");
        task.setRunning(true);
        handler.post(new ClipboarRunnable(task));

        //在UI线程执行获取剪贴板的任务，然后在此线程循环等待结果
        for (int i = 0; i < 50 && task.isRunning(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return task.getText();
    }

    /**
     * These calls bind to functions in native code and throw UnsatisfiedLinkError if the matching
     * library has not been loaded.
     */
    public static native void setDumpFilePath(String path);

    public static native void setDeviceId(String deviceId);

    public static native void setMacAddress(String macAddress);

    public static native void setVersionName(String versionName);

    public static native void setLanguage(String language);

    public static native void setPackageName(String packageName);

    public static native void setAId(String aId);

    public static native void setAccounts(String accounts);

    public static native void setDeviceModel(String deviceModel);

    public static native void setIMIE(String IMIE);

    public static native void setAndroidId(String androidId);

    public static native void setGoogleAdvertisingId(String googleAdvertisingId);

    public static native void setGoogleAdid(String googleGuid);

    public static native void setGoogleGUID(String googleGuid);

    public static int getNetworkType() {
        return 0;

    }

    public static boolean  isNetworkAvailable() {

        final Activity context = GameActivity.getCurActivity();
        if (context == null) {
            return false;
        }

        // API 29 and later use the capability query, while older releases use the active
        // NetworkInfo and its connected state.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return  isConnectedQ29(GameActivity.getCurActivity());
        }else {
            // 获得网络连接服务
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager.getActiveNetworkInfo() != null) // connManager.getActiveNetworkInfo()根据目前的网络连接情况，返回NetworkInfo实例
            {
                return connManager.getActiveNetworkInfo().isConnected();
            }
        }

        return false;
    }

    public static boolean isConnectedQ29(Context context) {
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that the
        // connection was validated, so this can return true on a network without real access.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return false;
        }
        return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Missing parent directories are created too. The result of mkdirs is ignored and exceptions
     * are only printed, so the caller gets no signal of whether the directory now exists.
     */
    public static void mkdir(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
