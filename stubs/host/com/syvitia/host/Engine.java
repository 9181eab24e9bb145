// Stand-in for the native game engine: what the engine would know, kept for the start and the
// tests to read. The shadows of AppEntry, SystemUtil and MsgMgr write it.
package com.syvitia.host;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Engine {
    /** A message the app sent to the engine. */
    public static class Sent {
        public final int msgId;
        public final byte[] data;

        Sent(int msgId, byte[] data) {
            this.msgId = msgId;
            this.data = data;
        }
    }

    /** The body type of each message the app sends, by id. */
    public static final Map<Integer, String> APP_MESSAGES = new LinkedHashMap<Integer, String>();

    static {
        String[] table = {
            "111", "Network$MsgLocFileLoader", "114", "Network$MsgLocNativeFileLoaderResponse",
            "309", "MsgLocSetHeadIconRet", "312", "MsgLocBillingResponse", "313", "MsgLocSendMailRet",
            "406", "MsgLocWebLaunchResponse", "407", "MsgLocWebViewEvent", "408", "MsgLocWebViewEvent",
            "409", "MsgLocWebViewEvent", "10001", "MsgLocPlatformLoginResponse", "10011", "MsgLocFBShareResponse",
            "10013", "MsgLocFBLikeResponse", "10019", "MsgLocQueryDeviceIdResponse",
            "10021", "MsgLocPlayFreeAdsResponse", "10024", "MsgLocDeviceInfo", "10025", "MsgLocOpenAdmobTestSuite",
            "10027", "MsgLocShowTestLog", "10030", "MsgLocUpdateRemoteConfig", "10032", "MsgLocFirebaseInfo",
            "10036", "MsgLocUpdateGPCSessionRes",
        };
        for (int i = 0; i < table.length; i += 2) {
            APP_MESSAGES.put(Integer.valueOf(table[i]), table[i + 1]);
        }
    }

    public static volatile boolean initialized;
    public static volatile int width;
    public static volatile int height;
    public static volatile int frames;
    public static volatile int reloads;
    /** The milliseconds step returns: the painter's repost delay. */
    public static volatile int stepDelayMs = 16;
    /** Lifecycle, key, touch and text calls in the order they came, e.g. "pause", "keyDown 4". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /** The engine's edit box: its text, state bits and height. */
    public static final StringBuilder text = new StringBuilder();
    public static volatile int editBoxState;
    public static volatile int editBoxHeight = 60;
    /** The device info values the app set, by setter name without "set". */
    public static final Map<String, String> deviceInfo = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    public static final List<Sent> sent = Collections.synchronizedList(new ArrayList<Sent>());

    public static synchronized void reset() {
        initialized = false;
        width = height = frames = reloads = 0;
        stepDelayMs = 16;
        calls.clear();
        text.setLength(0);
        editBoxState = 0;
        editBoxHeight = 60;
        deviceInfo.clear();
        sent.clear();
    }

    /** The class of a message body: "MsgLocX" names Client.MsgLocX, "Network$X" the Network one. */
    public static Class<?> messageClass(String name) throws ClassNotFoundException {
        return Class.forName(name.startsWith("Network$")
                ? "com.syvitia.engine.platform.network.MsgPB." + name
                : "com.syvitia.libmsg.localmsg.Client$" + name);
    }

    /** The message as "id Name { fields }". */
    public static String describe(Sent message) {
        String name = APP_MESSAGES.get(message.msgId);
        try {
            Message body = (Message) messageClass(name).getMethod("parseFrom", byte[].class).invoke(null, (Object) message.data);
            return message.msgId + " " + name + " { " + TextFormat.shortDebugString(body) + " }";
        } catch (Exception e) {
            return message.msgId + " " + name + " (" + message.data.length + " bytes)";
        }
    }

    /** The messages the app sent with this id, in order. */
    public static List<byte[]> sent(int msgId) {
        List<byte[]> result = new ArrayList<byte[]>();
        synchronized (sent) {
            for (Sent message : sent) {
                if (message.msgId == msgId) {
                    result.add(message.data);
                }
            }
        }
        return result;
    }
}
