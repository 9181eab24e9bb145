/*
 * Plays a single video full screen and closes the activity when playback ends or fails. The
 * launching intent decides the source. A local file is read from an "assets/" folder under the
 * app's external files directory and played by a standalone MediaPlayer drawn on the VideoView's
 * surface. Any other source is parsed as a Uri by an AsyncTask and streamed by the VideoView
 * itself. A static instance, set in the constructor, lets listeners and the task reach the
 * activity. Nothing plays until the surface callback fires.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.syvitia.engine.platform.GameActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("NewApi")
public class VideoActivity extends Activity implements SurfaceHolder.Callback{
	/**
	 * Plays local files only; it is reset on every surfaceCreated and released in onDestroy, after
	 * which it must not be touched.
	 */
	public MediaPlayer mp;
	public MediaController mc;	
	public FSVideoView videoView;
	private RelativeLayout mRelativeLayout;		
	/**
	 * Holds the most recently constructed activity, so after a second launch every listener acts
	 * on the newest one.
	 */
	private static VideoActivity s_instance = null;	
	/**
	 * Set by the constructor and ends with "/", so openFileFromLocal can append "assets/" and a
	 * file name directly.
	 */
	private static String s_ExternalPath;
	
	private static final String _TAG = "VideoActivity";
	private static void DEBUG(final String outputString)	{
		Log.i(_TAG, outputString);
	}
	
	public static final String PARAM_IS_FROM_ASSETS_VALUE = "PARAM_IS_FROM_ASSETS_VALUE";
	public static final String PARAM_LOADER_ID_VALUE = "PARAM_LOADER_ID_VALUE";
	public static final String PARAM_URL_VALUE = "PARAM_URL_VALUE";
	public static VideoActivity getCurActivity()	{
		return s_instance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Window features must be requested before setContentView, which is why this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
        //Full screen
		mRelativeLayout = new RelativeLayout(this);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(   	
                ViewGroup.LayoutParams.FILL_PARENT,   
                ViewGroup.LayoutParams.FILL_PARENT);   
        setContentView(mRelativeLayout,layoutParams);
        // FSVideoView fills the whole layout whatever the video's aspect ratio; see its onMeasure.
        videoView = new FSVideoView(this);        
        mRelativeLayout.addView(videoView);        
	    mc = new MediaController(this);
		videoView.setMediaController(mc);
	    mp = new MediaPlayer();
	    MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() { 
	    	@Override 
	        public void onCompletion(MediaPlayer mp) { 
	    		DEBUG("MediaPlayer onCompletion");
				//Close video activity when finished.
				VideoActivity.getCurActivity().finish();
	        } 
	    };
	    mp.setOnCompletionListener(onCompletion);
	    // A URL plays in videoView rather than in mp, and finishes the same way.
	    videoView.setOnCompletionListener(onCompletion);
        // Playback starts only from surfaceCreated, so this registration is what actually triggers
        // either path.
        videoView.getHolder().addCallback(this);
        // Makes the volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		DEBUG("surfaceCreated");
		// A surface created again (the user came back) plays the file again from its start.
		mp.reset();
		mp.setDisplay(videoView.getHolder());
		Intent intentParam = getIntent();
		// A missing extra defaults to true, so an intent carrying only a name takes the local-file
		// path.
		boolean bFromAssets = intentParam.getBooleanExtra(PARAM_IS_FROM_ASSETS_VALUE, true);
		String sourceFileName =  intentParam.getStringExtra(PARAM_URL_VALUE);
		if(bFromAssets)
		{
			try{										
				FileDescriptor fd = openFileFromLocal(sourceFileName);
				DEBUG("SourceFromLocal = " + sourceFileName + ", FileDescriptor = " + fd);
				// A file that can't be opened or prepared closes the activity, as the end does.
				if (null != fd)
				{
					mp.setDataSource(fd);
					mp.prepare();
					mp.start();
				} else {
					finish();
				}
			} catch (IOException e) {
				e.printStackTrace();
				finish();
			}
		}
		else
		{				
			// Streaming path: the task only parses the string, then hands the Uri to the VideoView
			// on the UI thread.
			VideoAsyncTask asyncFileDownload = new VideoAsyncTask();
			asyncFileDownload.execute(sourceFileName);
		}
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		DEBUG("surfaceCreated");
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		DEBUG("surfaceChanged");		
	}
	
	/**
	 * Shows a non-cancelable "Loading" dialog until the VideoView reports it is prepared, so the
	 * user cannot dismiss it while a stream is opening.
	 */
	private class VideoAsyncTask extends AsyncTask<String, Uri, Void>
	{
		ProgressDialog dialog;
		int track =0;

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(VideoActivity.getCurActivity());
			dialog.setMessage("Loading ... ");
			dialog.setCancelable(false);
			dialog.show();
		}
		/**
		 * Runs on the UI thread with the Uri from doInBackground; only the first Uri is used.
		 */
		@Override
		protected void onProgressUpdate(Uri... vp) {

			try {
				VideoActivity videoActivity = VideoActivity.getCurActivity();
				videoActivity.videoView.setVideoURI(vp[0]);
				videoActivity.videoView.requestFocus();
				videoActivity.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
				{
					@Override
					public void onPrepared(MediaPlayer arg0) 
					{						
						VideoActivity.getCurActivity().videoView.start();
						dialog.dismiss();
					}
				});
				
				// Returning true marks the error as handled, so VideoView shows no dialog of its
				// own and does not call the completion listener; the user leaves through the
				// button below instead.
				videoActivity.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
				{				
					@Override
					public boolean onError(MediaPlayer player, final int errorCode, final int extra) {
						DEBUG("MediaPlayer onError");
						new AlertDialog.Builder(VideoActivity.getCurActivity()).setTitle("Warning").setMessage(String.format("cannot play video, error=%d, extra code=%d", errorCode, extra)).setPositiveButton(android.R.string.yes, 
								new DialogInterface.OnClickListener() 
							    { 			    	
									@Override
									public void onClick(DialogInterface dialog, int whichButton) 
									{							
										VideoActivity.getCurActivity().finish();
									}
								}).show();
						return true;
					}
				});
			} 
			catch (IllegalArgumentException e) 
			{
				e.printStackTrace();
			} catch (IllegalStateException e) {		
				e.printStackTrace();
			}								
		}

		@Override
		protected Void doInBackground(String... path) {
			try {				
				// Only parses the string; the data itself is fetched later by the VideoView.
				Uri vp = Uri.parse(path[0]);
				publishProgress(vp);			
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute() {
		}
	}
	
	/**
	 * Builds the path from s_ExternalPath, "assets/" and the name, e.g. "intro.mp4" gives
	 * ".../files/assets/intro.mp4". It returns null when the file can't be opened, and
	 * surfaceCreated then finishes the activity.
	 */
	private FileDescriptor openFileFromLocal(String sourceFileName)
	{
		String relativePath = "assets/";
		String absolutePath = s_ExternalPath + relativePath + sourceFileName;
		
		FileDescriptor fds = null;
		DEBUG("open file input stream path = " + absolutePath);
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(absolutePath);
			fds = inputStream.getFD();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return fds;
	}

	/**
	 * Copies the asset path + "/" + name to a file of the same name directly under s_ExternalPath,
	 * in 1 KB chunks. I/O errors are only logged, and both streams are closed in finally whether
	 * the copy succeeded or not.
	 */
	private void internalCopyFileFromAssets(String path, String name) {
		DEBUG("internalCopyFileFromAssets path = " + path + ", name = " + name);
		AssetManager assetManager = getAssets();

		InputStream in = null;
		OutputStream out = null;
		try {		
			in = assetManager.open(path + "/" + name);
			File outFile = new File(s_ExternalPath, name);
			out = new FileOutputStream(outFile);
			byte[] buffer = new byte[1024];
			int read;
			// read returns -1 at end of stream, and only the bytes actually read are written, so a
			// final partial chunk is copied exactly.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}		
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// NOOP
				}
			}
			if (null != out) {
				try {
					out.close();
				} catch (IOException e) {
					
				}
			}
		}
	}
	
	/**
	 * A VideoView that takes all the space its parent offers instead of keeping the video's
	 * proportions.
	 */
	public class FSVideoView extends VideoView 
	{
		private int mVideoWidth = 0;
		private int mVideoHeight = 0;
		public FSVideoView(Context context) {
			super(context);
		}

		public FSVideoView(Context context, AttributeSet attrs) {
			super(context, attrs);
 
		}
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The sizes stay 0, so getDefaultSize returns the spec size for EXACTLY and AT_MOST
			// and 0 only when the spec is UNSPECIFIED. Under the fill-parent layout on a 1920x1080
			// screen this yields 1920x1080, stretching the picture.
			int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
			int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
			setMeasuredDimension(width, height);
		}
    }

	/**
	 * Runs before onCreate and reads the package name through GameActivity's current activity,
	 * falling back to an empty name if it has no ApplicationInfo. The result is "<external
	 * storage>/Android/data/<package>/files/".
	 */
	public VideoActivity() {
		super();
		ApplicationInfo appInfo = GameActivity.getCurActivity().getApplicationInfo();
		String packageName = "";
		if (appInfo != null) {
			packageName = appInfo.packageName;
		} 

		File externalDir = Environment.getExternalStorageDirectory();
		s_ExternalPath = externalDir + "/Android/data/" + packageName + "/files/";
		s_instance = this;
	}
}
