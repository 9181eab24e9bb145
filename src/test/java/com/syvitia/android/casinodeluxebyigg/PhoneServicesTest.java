/*
 * Checks the phone services the game asks for by message: vibration lengths, and opening a store
 * or browser URL with an optional exit of the process. It also covers composing mail for result
 * with a reply carrying the outcome, and sending a test log line to the engine.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.Vibrator;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneServicesTest {
    private Casino mCasino;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
    }

    private long vibrate(Client.MsgLocVibrator.VIBRATOR_TYPE type) throws Exception {
        Launcher.send(300, Client.MsgLocVibrator.newBuilder().setType(type).build());
        // Reads the duration of the last vibration from Robolectric's shadow of the system
        // vibrator.
        return shadowOf((Vibrator) mCasino.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void shortAndLongVibrations() throws Exception {
        // E_SHORT vibrates for 500 ms and E_LONG for 3000 ms.
        assertEquals(500, vibrate(Client.MsgLocVibrator.VIBRATOR_TYPE.E_SHORT));
        assertEquals(3000, vibrate(Client.MsgLocVibrator.VIBRATOR_TYPE.E_LONG));
    }

    @Test
    public void updateAndBrowserOpenTheUrlAndExitWhenAsked() throws Exception {
        Launcher.send(314, Client.MsgLocUpdateRequest.newBuilder().setStrUrl("https://store.example/casino").build());
        Intent update = shadowOf(mCasino).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://store.example/casino", update.getDataString());
        // The view intent is started in a new task.
        assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An update request with no URL starts nothing and leaves the process running.
        Launcher.send(314, Client.MsgLocUpdateRequest.getDefaultInstance());
        assertNull(shadowOf(mCasino).getNextStartedActivity());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // With isExit set, the URL is offered through a chooser that wraps the view intent, and
        // the process is killed.
        Launcher.send(319, Client.MsgLocOpenBroswer.newBuilder().setStrUrl("https://news.example/").setIsExit(true).build());
        Intent chooser = shadowOf(mCasino).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://news.example/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Sends a mail request and checks that it starts a mailto intent for result with code 1008,
     * the subject and the body, then returns the given result code to the activity.
     */
    private void mail(int sendType, int resultCode) throws Exception {
        Launcher.send(310, Client.MsgLocSendMail.newBuilder().setStrAddressTo("help@casino.example")
                .setStrTitle("Help").setStrMsg("My coins").setSendType(sendType).build());
        ShadowActivity.IntentForResult request = shadowOf(mCasino).getNextStartedActivityForResult();
        assertEquals(1008, request.requestCode);
        assertEquals("mailto:help@casino.example", request.intent.getDataString());
        assertEquals("Help", request.intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My coins", request.intent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(mCasino).receiveResult(request.intent, resultCode, null);
    }

    /**
     * Parses the 313 reply at the given index; replies are kept in the order the mails were
     * answered.
     */
    private static Client.MsgLocSendMailRet sent(int index) throws Exception {
        return Client.MsgLocSendMailRet.parseFrom(Engine.sent(313).get(index));
    }

    @Test
    public void mailAnswersWithItsResultAndSendType() throws Exception {
        // RESULT_OK is reported as success and RESULT_CANCELED as failure, and each reply echoes
        // its request's send type, here 2 and 3.
        mail(2, Activity.RESULT_OK);
        mail(3, Activity.RESULT_CANCELED);

        assertTrue(sent(0).getSuccess());
        assertEquals(2, sent(0).getSendType());
        assertFalse(sent(1).getSuccess());
        assertEquals(3, sent(1).getSendType());
    }

    @Test
    public void aTestLogReachesTheEngine() throws Exception {
        // The log line reaches the engine as a 10027 message without any request from the game.
        HandlerMisc.getInstance().showTestLog("spin 42");
        assertEquals("spin 42", Client.MsgLocShowTestLog.parseFrom(Engine.sent(10027).get(0)).getStrLog());
    }
}
