/*
 * Drives web views that the engine opens inside the layout holding the GL view. It covers opening
 * by URL or by HTML, placement from ratios of the layout size, visibility, relayout, back
 * navigation and closing. Each view takes the engine-given id as its view id, so findViewById
 * locates it. Replies are read from Engine's recordings by message id: 406 for load results, 409
 * after going back, 407 for a back key with no history, and 408 for a close.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * Parent of the GL view; web views are added here and sized against its width and height.
     */
    private RelativeLayout mLayout;

    @Before
    public void start() throws Exception {
        mLayout = (RelativeLayout) Launcher.glView(Launcher.startCasino().get()).getParent();
    }

    /**
     * Turns each recorded 406 reply into "errorCode@id". For example "0@7" is a success on view 7
     * and "-1@7" an error on it.
     */
    private static List<String> launches() throws Exception {
        List<String> results = new ArrayList<String>();
        for (byte[] data : Engine.sent(406)) {
            Client.MsgLocWebLaunchResponse response = Client.MsgLocWebLaunchResponse.parseFrom(data);
            results.add(response.getErrorCode() + "@" + response.getId());
        }
        return results;
    }

    /**
     * Id carried by the event at this index among those recorded under msgId.
     */
    private static int eventId(int msgId, int index) throws Exception {
        return Client.MsgLocWebViewEvent.parseFrom(Engine.sent(msgId).get(index)).getId();
    }

    private static Client.MsgLocWebViewId id(int id) {
        return Client.MsgLocWebViewId.newBuilder().setId(id).build();
    }

    @Test
    public void theEngineOpensLaysOutAndClosesAWebView() throws Exception {
        // Ratios are fractions of the layout. For a 1080-wide, 1920-high layout they give width
        // 540, height 480, left margin 270 and top margin 960, each truncated to int.
        Launcher.send(400, Client.MsgLocOpenWebView.newBuilder().setId(7).setStrUrl("https://news.example/")
                .setXRatio(0.25f).setYRatio(0.5f).setWidthRatio(0.5f).setHeightRatio(0.25f).build());
        WebView web = (WebView) mLayout.findViewById(7);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://news.example/", shadow.getLastLoadedUrl());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) web.getLayoutParams();
        assertTrue(mLayout.getWidth() > 0);
        assertEquals((int) (mLayout.getWidth() * 0.5f), params.width);
        assertEquals((int) (mLayout.getHeight() * 0.25f), params.height);
        assertEquals((int) (mLayout.getWidth() * 0.25f), params.leftMargin);
        assertEquals((int) (mLayout.getHeight() * 0.5f), params.topMargin);

        shadow.getWebViewClient().onPageFinished(web, "https://news.example/");
        shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", "https://news.example/");
        // Two replies with code 0 are recorded before the load error adds one with code -1, all
        // for view 7.
        assertEquals(Arrays.asList("0@7", "0@7", "-1@7"), launches());

        // Hiding maps to GONE, not INVISIBLE, so the view takes no space.
        Launcher.send(404, Client.MsgLocSetWebViewVisibility.newBuilder().setId(7).setVisible(false).build());
        assertEquals(View.GONE, web.getVisibility());
        // A width ratio of 1 spans the whole layout width.
        Launcher.send(405, Client.MsgLocSetWebViewLayout.newBuilder().setId(7).setWidthRatio(1).setHeightRatio(1).build());
        assertEquals(mLayout.getWidth(), web.getLayoutParams().width);

        // With no history, back does nothing and sends no 409 reply. Once the view can go back, it
        // goes back once and reports the view id.
        Launcher.send(403, id(7));
        assertEquals(0, Engine.sent(409).size());
        shadow.setCanGoBack(true);
        Launcher.send(403, id(7));
        assertEquals(7, eventId(409, 0));
        assertEquals(1, shadow.getGoBackInvocations());

        shadow.setCanGoBack(false);
        // WebView keeps key events to its engine, so the back key goes to the view's key listener.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // A back key release on a view with no history must report 407 with the view id.
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(7, eventId(407, 0));

        // Closing twice removes and destroys the view, but only one 408 reply is recorded.
        Launcher.send(402, id(7));
        Launcher.send(402, id(7));
        assertNull(mLayout.findViewById(7));
        assertTrue(shadow.wasDestroyCalled());
        assertEquals(1, Engine.sent(408).size());
    }

    @Test
    public void anHtmlPageFillsTheViewAndClosesItself() throws Exception {
        // The HTML holds '%' and '#', which URL-encoded loading would misread.
        Launcher.send(401, Client.MsgLocOpenWebData.newBuilder().setId(9).setStrData("<p>100% bonus, #1</p>").build());
        WebView web = (WebView) mLayout.findViewById(9);
        // WebView reads data in any other encoding as URL-encoded.
        ShadowWebView.LoadData load = shadowOf(web).getLastLoadData();
        assertEquals("base64", load.encoding);
        assertEquals("<p>100% bonus, #1</p>", new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8));
        // HTML views fill the layout width without any ratios given.
        assertEquals(mLayout.getWidth(), web.getLayoutParams().width);

        // The page reaches the app through a JavaScript object named injectObject. Reflection
        // calls its performClose as page script would, and settle lets the removal run.
        Object page = shadowOf(web).getJavascriptInterface("injectObject");
        Method performClose = page.getClass().getMethod("performClose");
        performClose.setAccessible(true);
        performClose.invoke(page);
        Launcher.settle();

        assertNull(mLayout.findViewById(9));
        assertEquals(9, eventId(408, 0));
    }
}
