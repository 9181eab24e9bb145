// The host's and the engine's part of a start: runs Casino under Robolectric on a phone with
// Google Play services and two Google accounts, plays the GL surface, and prints what reached the
// engine. Given -Dscript=<file>, it then plays the engine and the other apps line by line:
//   <msgId> <Client message name> <text-format body>   sends that message to the app
//   result <requestCode> <OK|CANCELED> [key=value ...]  answers the intent started for that code
// and prints, after each line, the messages the app sent, the intents it started and the log
// lines of the outside services' stand-ins.
package com.syvitia.host;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.android.casinodeluxebyigg.Upload;
import com.syvitia.engine.platform.OpenGLES2View;
import com.syvitia.engine.platform.network.MsgMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final String[] SERVICE_TAGS = {"AppEvents", "AppsFlyer", "FirebaseAnalytics", "OperationsSDK",
            "OfferWall", "GPCPush", "AdSettings"};

    private final Map<Integer, Intent> mForResult = new HashMap<Integer, Intent>();
    private int mSentShown = 0;
    private int mLogShown = 0;

    @Test
    public void start() throws Exception {
        if (System.getProperty(Upload.UPLOAD_URL_PROPERTY) == null) {
            PhotoServer photos = new PhotoServer(System.getProperty("photo.access.key", "tok"));
            System.setProperty(Upload.UPLOAD_URL_PROPERTY, photos.url());
        }
        Casino casino = startCasino().get();
        System.out.println("engine: initialize " + Engine.width + "x" + Engine.height + ", frames " + Engine.frames);
        for (Map.Entry<String, String> entry : Engine.deviceInfo.entrySet()) {
            System.out.println("device info: " + entry.getKey() + " = " + entry.getValue());
        }
        report(casino);
        String script = System.getProperty("script");
        if (script == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("result")) {
                answer(casino, Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
            } else {
                Message.Builder builder = ((Message) Engine.messageClass(parts[1]).getMethod("getDefaultInstance")
                        .invoke(null)).newBuilderForType();
                TextFormat.merge(parts.length > 2 ? parts[2] : "", builder);
                MsgMgr.onNativeMessage(Integer.parseInt(parts[0]), builder.build().toByteArray());
            }
            settle();
            report(casino);
        }
    }

    /** Starts Casino as a phone would and plays the GL surface's first frames. */
    public static ActivityController<Casino> startCasino() throws InterruptedException {
        Engine.reset();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        AccountManager accounts = AccountManager.get(app);
        accounts.addAccountExplicitly(new Account("player.one@example.com", "com.google"), null, null);
        accounts.addAccountExplicitly(new Account("player.two@example.com", "com.google"), null, null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<Casino> controller = Robolectric.buildActivity(Casino.class).setup();
        Casino casino = controller.get();
        final OpenGLES2View view = glView(casino);
        onGlThread(view, new Runnable() {
            @Override
            public void run() {
                view.mRenderer.onSurfaceCreated(null, null);
                view.mRenderer.onSurfaceChanged(null, 1080, 1920);
                for (int i = 0; i < 3; i++) {
                    view.mRenderer.onDrawFrame(null);
                }
            }
        });
        settle();
        return controller;
    }

    /** What the stand-in of an outside service wrote to the log under its tag, in order. */
    public static List<String> logged(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** Sends a message to the app as the engine does and lets the app handle it. */
    public static void send(int msgId, Message body) throws InterruptedException {
        MsgMgr.onNativeMessage(msgId, body.toByteArray());
        settle();
    }

    public static OpenGLES2View glView(Activity activity) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof OpenGLES2View) {
                return (OpenGLES2View) child;
            }
        }
        return null;
    }

    /** Runs the task on the view's GL thread and waits for it and for what was queued before. */
    public static void onGlThread(OpenGLES2View view, final Runnable task) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                task.run();
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("GL thread did not run");
        }
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds, for work on other threads; gives up after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    private void answer(Casino casino, int requestCode, String extras) {
        String[] parts = extras.isEmpty() ? new String[0] : extras.split("\\s+");
        int resultCode = parts.length > 0 && parts[0].equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        Intent data = new Intent();
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            data.putExtra(pair[0], pair[1]);
        }
        Intent request = mForResult.remove(requestCode);
        if (request == null) {
            System.out.println("  no intent is waiting for request " + requestCode);
            return;
        }
        if (GoogleAuthUtil.ACTION_CONSENT.equals(request.getAction()) && resultCode == Activity.RESULT_OK) {
            grantConsent(casino, request, data);
        }
        shadowOf(casino).receiveResult(request, resultCode, data);
    }

    /**
     * Google Play services' part of an accepted consent screen: it then holds a token for the
     * account and scope the screen names, and knows the account's id. Both come from the result's
     * token= and accountId=, or are made from the account.
     */
    private static void grantConsent(Casino casino, Intent consent, Intent data) {
        Account account = new Account(consent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), "com.google");
        String scope = consent.getStringExtra("scope");
        String token = data.getStringExtra("token");
        String accountId = data.getStringExtra(GoogleAuthUtil.KEY_ACCOUNT_ID);
        AccountManager accounts = AccountManager.get(casino);
        accounts.setAuthToken(account, scope, token != null ? token
                : UUID.nameUUIDFromBytes((account.name + " " + scope).getBytes(StandardCharsets.UTF_8)).toString());
        accounts.setUserData(account, GoogleAuthUtil.KEY_ACCOUNT_ID, accountId != null ? accountId
                : Long.toString(account.name.hashCode() & 0xffffffffL));
    }

    private void report(Casino casino) {
        synchronized (Engine.sent) {
            for (; mSentShown < Engine.sent.size(); mSentShown++) {
                System.out.println("  app -> engine " + Engine.describe(Engine.sent.get(mSentShown)));
            }
        }
        ShadowActivity shadow = shadowOf(casino);
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadow.getNextStartedActivityForResult()) != null) {
            shadow.getNextStartedActivity();
            if (forResult.requestCode < 0) {
                System.out.println("  intent started: " + forResult.intent + extras(forResult.intent));
            } else {
                mForResult.put(forResult.requestCode, forResult.intent);
                System.out.println("  intent for result " + forResult.requestCode + ": " + forResult.intent
                        + extras(forResult.intent));
            }
        }
        Intent started;
        while ((started = shadowOf(casino.getApplication()).getNextStartedService()) != null) {
            System.out.println("  service started: " + started + extras(started));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; mLogShown < logs.size(); mLogShown++) {
            ShadowLog.LogItem item = logs.get(mLogShown);
            for (String tag : SERVICE_TAGS) {
                if (tag.equals(item.tag)) {
                    System.out.println("  " + item.tag + ": " + item.msg);
                }
            }
        }
    }

    private static String extras(Intent intent) {
        return intent.getExtras() == null ? "" : " " + intent.getExtras();
    }
}
