/*
 * Checks how MsgMgr dispatches messages that arrive as if from the native engine, with a fresh
 * Casino started before each test. Each test feeds ids and bodies to MsgMgr.onNativeMessage and
 * runs Launcher.settle so queued work finishes. It then checks the log lines under the "MsgMgr"
 * tag and the messages Engine recorded as sent by the app. Engine.reset inside startCasino clears
 * those records, so counts cover only this test's start and messages.
 */
package com.syvitia.engine.platform.network;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MsgMgrTest {
    /**
     * A valid MsgLocPushSetting body, encoded once and reused by two tests.
     */
    private static final byte[] PUSH_SETTING = Client.MsgLocPushSetting.newBuilder()
            .setNotificationId(10001).setEnable(true).build().toByteArray();

    @Before
    public void start() throws Exception {
        Launcher.startCasino();
    }

    /**
     * True when any log line under the "MsgMgr" tag contains the text as a substring.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MsgMgr")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyRegisteredMessageReachesItsHandler() throws Exception {
        // Each id gets an empty body; the test requires only that a handler is found for every
        // one, whatever that handler then does with the body.
        int[] ids = {113, 189, 300, 308, 310, 311, 314, 315, 316, 319, 320, 321, 322, 400, 401, 402, 403, 404,
                405, 410, 10000, 10010, 10012, 10014, 10015, 10016, 10017, 10018, 10020, 10022, 10023, 10025,
                10026, 10028, 10029, 10031, 10033, 10034, 10035, 10037};
        for (int id : ids) {
            MsgMgr.onNativeMessage(id, new byte[0]);
        }
        Launcher.settle();

        assertFalse(logged("no handler method"));
        assertFalse(logged("has no handler"));
        // Id 10024 is MsgLocDeviceInfo in Engine's table; exactly one must be recorded after the
        // start and these messages.
        assertEquals(1, Engine.sent(10024).size());
    }

    @Test
    public void unknownAndFailingMessagesAreLoggedAndTheAppGoesOn() throws Exception {
        // 999 is not among the ids listed in the first test, and the expected log line names it as
        // having no handler.
        MsgMgr.onNativeMessage(999, new byte[0]);
        // A lone 0xff byte starts a varint that never ends, so it cannot parse as a protobuf body,
        // and the handler's failure is expected in the log.
        MsgMgr.onNativeMessage(316, new byte[] {(byte) 0xff});
        MsgMgr.onNativeMessage(316, PUSH_SETTING);
        Launcher.settle();

        assertTrue(logged("message 999 has no handler"));
        assertTrue(logged("handler of message 316 failed"));
        // The expected count matches the one after the full id list in the first test.
        assertEquals(1, Engine.sent(10024).size());
    }

    @Test
    public void aSecondInitializeKeepsTheRegistrations() throws Exception {
        // initialize runs a second time after startCasino has already run it, and message 316 must
        // still be handled afterwards.
        MsgMgr.getInstance().initialize();
        MsgMgr.onNativeMessage(316, PUSH_SETTING);
        Launcher.settle();

        // get(0) throws IndexOutOfBoundsException if no 10024 message was recorded; the Android
        // API field of the first one must read 35.
        assertEquals(35, Client.MsgLocDeviceInfo.parseFrom(Engine.sent(10024).get(0)).getAndroidApi());
    }
}
