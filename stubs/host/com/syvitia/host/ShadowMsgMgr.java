// Stand-in for the native game engine: MsgMgr's native side. Every message the app sends is kept
// in Engine.sent, in order.
package com.syvitia.host;

import com.syvitia.engine.platform.network.MsgMgr;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MsgMgr.class, isInAndroidSdk = false)
public class ShadowMsgMgr {
    @Implementation
    protected static void nativeSendMessage(int msgId, byte[] data) {
        Engine.sent.add(new Engine.Sent(msgId, data));
    }
}
