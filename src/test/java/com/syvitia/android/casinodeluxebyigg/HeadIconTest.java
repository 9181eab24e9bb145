/*
 * Checks setting a head icon. A 308 request opens the camera or the picture album for result, that
 * result leads to a crop activity, and the cropped image is uploaded to a local photo server with
 * the role's access token. Each attempt ends in one 309 reply carrying true or false. The upload
 * address comes from a system property set before the casino starts.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.host.PhotoServer;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadIconTest {
    private Casino mCasino;
    private PhotoServer mServer;
    /**
     * Where the camera is told to save its photo; the crop step reads the same file.
     */
    private final File mPhoto = new File(Environment.getExternalStorageDirectory(), "profile.jpg");

    @Before
    public void start() throws Exception {
        // The server is created with token "tok", matching the role sent below; a role with any
        // other token makes the upload answer false.
        mServer = new PhotoServer("tok");
        System.setProperty(Upload.UPLOAD_URL_PROPERTY, mServer.url());
        mCasino = Launcher.startCasino().get();
        role("tok");
    }

    @After
    public void stop() {
        mServer.stop();
        System.clearProperty(Upload.UPLOAD_URL_PROPERTY);
    }

    /**
     * Sends the role info that supplies the access token, then discards the next activity started
     * for result, so later reads in pick and answer see only the icon flow's own activities.
     */
    private void role(String accessToken) throws Exception {
        Launcher.send(189, Client.MsgLocRoleInfo.newBuilder().setIggId(1234).setAccessToken(accessToken)
                .setGameId("1055019902").setAndroidPaymentKey("key").build());
        shadowOf(mCasino).getNextStartedActivityForResult();
    }

    private ShadowActivity.IntentForResult pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE type) throws Exception {
        Launcher.send(308, Client.MsgLocSetHeadIcon.newBuilder().setEType(type).build());
        return shadowOf(mCasino).getNextStartedActivityForResult();
    }

    /**
     * Feeds a result to the given request, settles, and returns the next activity started for
     * result: the crop step after a picker, or null when the flow has ended.
     */
    private ShadowActivity.IntentForResult answer(ShadowActivity.IntentForResult request, int resultCode, Intent data) throws Exception {
        shadowOf(mCasino).receiveResult(request.intent, resultCode, data);
        Launcher.settle();
        return shadowOf(mCasino).getNextStartedActivityForResult();
    }

    private static List<Boolean> results(int count) throws Exception {
        // Waits until at least count 309 replies have arrived, then parses all of them in order.
        Launcher.await(() -> Engine.sent(309).size() >= count);
        List<Boolean> results = new ArrayList<Boolean>();
        for (byte[] data : Engine.sent(309)) {
            results.add(Client.MsgLocSetHeadIconRet.parseFrom(data).getResult());
        }
        return results;
    }

    @Test
    public void aPhotoIsTakenCroppedAndUploaded() throws Exception {
        ShadowActivity.IntentForResult camera = pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_TAKE_PHOTO);
        // 1006 is the camera request code, and its output URI points at mPhoto.
        assertEquals(1006, camera.requestCode);
        assertEquals(Uri.fromFile(mPhoto), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Writes a 12×12 JPEG at the path the camera was given, so the crop and upload find a real
        // image there.
        ImageIO.write(new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB), "jpg", mPhoto);
        ShadowActivity.IntentForResult crop = answer(camera, Activity.RESULT_OK, null);
        assertEquals(1007, crop.requestCode);
        assertEquals(Uri.fromFile(mPhoto), crop.intent.getData());
        // An empty crop result still succeeds; the uploaded image is 12 wide, so it was read from
        // the photo file, not from the result's extras.
        answer(crop, Activity.RESULT_OK, new Intent());

        assertEquals(Arrays.asList(true), results(1));
        assertEquals(12, mServer.lastImage.getWidth());
    }

    @Test
    public void anAlbumPictureIsCroppedAndUploaded() throws Exception {
        ShadowActivity.IntentForResult album = pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_CUT_PHOTO);
        // 1005 is the album request code; the picked content URI becomes the crop input, and
        // return-data asks for the bitmap in the result.
        assertEquals(1005, album.requestCode);
        ShadowActivity.IntentForResult crop = answer(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(true, crop.intent.getBooleanExtra("return-data", false));
        // The cropped 20×20 bitmap comes back in the "data" extra, and a width of 20 at the server
        // shows this bitmap is what was uploaded.
        answer(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));

        assertEquals(Arrays.asList(true), results(1));
        assertEquals(20, mServer.lastImage.getWidth());
    }

    @Test
    public void canceledStepsAMissingPhotoAndARefusedKeyAnswerFalse() throws Exception {
        // Five paths each answer false: camera canceled, camera OK with its file deleted, album
        // canceled, crop canceled, and a valid crop uploaded under a token the server refuses.
        answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_TAKE_PHOTO), Activity.RESULT_CANCELED, null);
        mPhoto.delete();
        answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_TAKE_PHOTO), Activity.RESULT_OK, null);
        answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_CUT_PHOTO), Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult crop = answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_CUT_PHOTO),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        answer(crop, Activity.RESULT_CANCELED, null);
        // Swapping in the "stale" token makes the final, otherwise valid upload fail at the
        // server.
        role("stale");
        crop = answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_CUT_PHOTO),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        answer(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));

        assertEquals(Arrays.asList(false, false, false, false, false), results(5));
    }

    @Test
    public void aCropWithoutItsPictureAnswersFalse() throws Exception {
        ShadowActivity.IntentForResult crop = answer(pick(Client.MsgLocSetHeadIcon.HEAD_ICON_TYPE.TYPE_CUT_PHOTO),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // A crop result with extras but no "data" bitmap leaves nothing to upload, so the answer
        // is false.
        answer(crop, Activity.RESULT_OK, new Intent().putExtra("aspectX", 1));

        assertEquals(Arrays.asList(false), results(1));
    }
}
