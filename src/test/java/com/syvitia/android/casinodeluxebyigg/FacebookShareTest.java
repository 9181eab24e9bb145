package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.share.widget.ShareDialog;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;
import com.syvitia.libmsg.localmsg.Client.MsgLocFBShareResponse.RESULT_FB_SHARE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {
    private Casino mCasino;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
    }

    /**
     * Sends one share request and checks the dialog was started with ShareDialog's request code
     * and with the title under og:title in the "games:victory" bundle. It then feeds the given
     * result back and settles, so any reply is out before the next call.
     */
    private void share(int resultCode, Intent data) throws Exception {
        Launcher.send(10010, Client.MsgLocFBShare.newBuilder().setStrShareDisplayTitle("Big Win")
                .setStrShareDisplayText("I won!").setStrShareClickUrl("https://game.example/win")
                .setStrSharePicUrl("https://game.example/win.png").build());
        ShadowActivity.IntentForResult request = shadowOf(mCasino).getNextStartedActivityForResult();
        assertEquals(ShareDialog.REQUEST_CODE, request.requestCode);
        assertEquals("Big Win", request.intent.getBundleExtra("games:victory").getString("og:title"));
        shadowOf(mCasino).receiveResult(request.intent, resultCode, data);
        Launcher.settle();
    }

    /**
     * Parses every 10011 reply, in the order sent, into its result code.
     */
    private static List<RESULT_FB_SHARE> results() throws Exception {
        List<RESULT_FB_SHARE> results = new ArrayList<RESULT_FB_SHARE>();
        for (byte[] data : Engine.sent(10011)) {
            results.add(Client.MsgLocFBShareResponse.parseFrom(data).getMEresult());
        }
        return results;
    }

    @Test
    public void shareAnswersSuccessCancelAndFailure() throws Exception {
        share(Activity.RESULT_OK, new Intent().putExtra("postId", "post-1"));
        share(Activity.RESULT_OK, new Intent());
        share(Activity.RESULT_CANCELED, null);
        share(Activity.RESULT_OK, new Intent().putExtra("error", "offline"));

        // Four shares produce only three replies, so one of the four results is answered with
        // nothing; the others come back as success, canceled and failed.
        assertEquals(Arrays.asList(RESULT_FB_SHARE.RESULT_SUCCESS, RESULT_FB_SHARE.RESULT_CANCELED,
                RESULT_FB_SHARE.RESULT_FAILED), results());
    }

    /**
     * Sends a like request and returns the URI of the activity it started; each call takes one
     * started activity off the queue, so calls and requests must match one to one.
     */
    private String like(Client.MsgLocFBLike request) throws Exception {
        Launcher.send(10012, request);
        return shadowOf(mCasino).getNextStartedActivity().getDataString();
    }

    @Test
    public void likeOpensThePageOrTheAppProfile() throws Exception {
        Client.MsgLocFBLike page = Client.MsgLocFBLike.newBuilder().setStrLikeUsUrl("https://facebook.example/casino").build();
        // With no Facebook app installed, the page URL is opened exactly as given.
        assertEquals("https://facebook.example/casino", like(page));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(mCasino.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=https%3A%2F%2Ffacebook.example%2Fcasino", like(page));
        assertEquals("fb://profile/YOUR_FACEBOOK_APP_ID", like(Client.MsgLocFBLike.getDefaultInstance()));

        // Each of the three like requests got a 10013 reply, and the last one reports success.
        assertEquals(3, Engine.sent(10013).size());
        assertEquals(Client.MsgLocFBLikeResponse.RESULT_FB_LIKE.RESULT_SUCCESS,
                Client.MsgLocFBLikeResponse.parseFrom(Engine.sent(10013).get(2)).getMEresult());
    }
}
