/*
 * Runs the profile-photo flow for a GameActivity: it opens the gallery picker (1005) or the camera
 * (1006), sends the chosen image to a crop activity (1007), then compresses the cropped bitmap to
 * JPEG and uploads it on a new thread through Upload.readyUpLoad. The activity's results come in
 * through handleActivityResult, which claims these three request codes. currRequestCode records
 * which source fed the crop, since a camera crop writes back to profile.jpg on external storage
 * while a gallery crop returns the bitmap in the result extras. Each cancelled or empty step sends
 * a failed MsgLocSetHeadIconRet (message 309) so the game learns of it; initialize must run before
 * any click handler.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.libmsg.localmsg.Client;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UploadIcon {
	/**
	 * Set by initialize; the click handlers and crop use it to start activities.
	 */
	private GameActivity m_Activity =null;
	/**
	 * Created eagerly; getInstance always returns this one object.
	 */
	private static UploadIcon s_Instance = new UploadIcon();
	
	public static UploadIcon getInstance(){
		return s_Instance;
	}
	
	public boolean initialize(GameActivity a){
		m_Activity = a;
		return true;
	}
	
	public void onAlbumClicked(){
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		m_Activity.startActivityForResult(intent,
				1005);
	}
	
	public void onTakePictureClicked(){
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full image to profile.jpg at the external storage root, which the
		// 1006 branch reads back.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
						"profile.jpg")));
		m_Activity.startActivityForResult(intent,
				1006);
	}
	
	// Request codes: 1005 album pick, 1006 camera capture, 1007 crop
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data){
		// Returns true for the three flow codes even on failure, and false for any other code so
		// the caller can handle it.
		switch (requestCode) {
		case 1005:
			if(resultCode == Activity.RESULT_OK){
				if(data!=null){
					getInstance().startPicCut(data.getData(), 1005);
				}else{
					sendSetIconFailsureMsg();
				}
        		
			} else {
				sendSetIconFailsureMsg();
			}
			
			return true;
		case 1006:
			if(resultCode == Activity.RESULT_OK){
			// The camera result carries no data; the presence of profile.jpg decides success.
			File temp = new File(Environment.getExternalStorageDirectory()
	                + "/profile.jpg");
            if (!temp.exists()) {
            	sendSetIconFailsureMsg();
            } else {
            	// The camera code is passed on so the crop writes back over the same file.
            	getInstance().startPicCut(Uri.fromFile(temp), 1006);
            }
				
			} else {
				sendSetIconFailsureMsg();
			}
			return true;
		
		case 1007:
			if(resultCode == Activity.RESULT_OK){
				if(data!=null){
					getInstance().saveProfilePhoto(data);
				}else{
					sendSetIconFailsureMsg();
				}
			} else {
				sendSetIconFailsureMsg();
			}
					
			return true;
		}
		return false;
	}
	
    /**
     * 0 until startPicCut sets it to 1005 or 1006.
     */
    private int currRequestCode = 0;

	
	public void saveProfilePhoto(Intent data) {
        // After a camera crop the result lives in profile.jpg because return-data was false.
        if (currRequestCode == 1006) {
            Uri uri = Uri.parse("file://"
                    + Environment.getExternalStorageDirectory().getPath()
                    + "/profile.jpg");
            if (uri != null) {
				// try-with-resources closes the stream even when decoding fails.
				try (InputStream in = m_Activity.getContentResolver().openInputStream(uri)) {
					Bitmap cutImage = BitmapFactory
							.decodeStream(in);
	                if (cutImage != null) {
	                	final byte[] imageByte = Bitmap2Bytes(cutImage);
	    					 // The upload runs on its own thread because Upload posts and waits
	    					 // for the server.
	    					 Thread thread = new Thread(new Runnable() {
	    							@Override
	    					        public void run() {
	    								Upload.readyUpLoad(imageByte);
	    							}
	    					    });
	    					thread.start();
	                } else {
	                	sendSetIconFailsureMsg();
	                }
				} catch (IOException e) {
					e.printStackTrace();
					sendSetIconFailsureMsg();
				}
            }
        } else {
            // After a gallery crop the bitmap comes back in the "data" extra, since return-data
            // was true.
            Bundle extras = data.getExtras();
            Bitmap cutImage = extras != null ? extras.getParcelable("data") : null;
            if (cutImage != null) {
                final byte[] imageByte = Bitmap2Bytes(cutImage);
                Thread thread = new Thread(new Runnable() {
					@Override
			        public void run() {
						Upload.readyUpLoad(imageByte);
					}
			    });
				thread.start();
            } else {
            	sendSetIconFailsureMsg();
            }
        }
    }
	
	public void startPicCut(Uri uri,int nRequestCode) {
		// Asks for a square crop scaled to 188 by 188 pixels.
		Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 188);
        intent.putExtra("outputY", 188);
        // For the camera, the cropped JPEG overwrites the source file instead of being returned in
        // the intent.
        if (nRequestCode == 1006) {
            intent.putExtra("return-data", false);
            intent.putExtra("scale", true);
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("output", uri);
        } else {
            intent.putExtra("return-data", true);
        }
        // Recorded before launching so saveProfilePhoto knows the source when 1007 returns.
        currRequestCode=nRequestCode;
        m_Activity.startActivityForResult(intent, 1007);
	}
	
	/**
	 * Sends the same failed result that Upload sends on a server error.
	 */
	private void sendSetIconFailsureMsg(){
		Client.MsgLocSetHeadIconRet.Builder builder = Client.MsgLocSetHeadIconRet
				.newBuilder();
		builder.setResult(false);
		Client.MsgLocSetHeadIconRet msg = builder.build();
		MsgMgr.getInstance().sendMessage(new ProtocolMsg(309, msg));
	}
	
	public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the full JPEG quality, so byte size depends on the bitmap's
        // dimensions.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }
}
