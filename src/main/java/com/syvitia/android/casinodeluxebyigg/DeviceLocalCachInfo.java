/*
 * Keeps a device UUID and advertising ID in two JSON cache files: one in the app-private "device"
 * directory and one in a folder named after the package on shared external storage. initCachInfo
 * must run first. It records the context used later by writeDeviceInfoToCach, and it syncs the two
 * files at startup: the private copy wins when it exists, otherwise the external copy restores it.
 * getAdidBackground looks up the advertising ID on a worker thread, saves it to both files and
 * sends message 10019. A 10-second timer sends that message with an empty ID if the lookup is
 * slow, and the hasGotAdId guard lets only the first report through.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.gpc.util.DeviceUtil;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.SystemUtil;
import com.syvitia.libmsg.localmsg.Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.UUID;

public class DeviceLocalCachInfo
{
    /**
     * The _intenal pair mirrors the private file and the _external pair mirrors the shared file;
     * collectUUId, setADIDInCach and initCachInfo copy one pair into the other, so both normally
     * hold the same values.
     */
    public String    uuid_intenal    = "";
    public String    adid_intenal    = "";
    public String    uuid_external    = "";
    public String    adid_external    = "";

    /**
     * These three values live only in memory; neither writer puts them in a cache file.
     */
    public String    imei_id = "";
    public String    mac_address = "";
    public String    android_id = "";

    /**
     * Set by initCachInfo and used by writeDeviceInfoToCach, so calling that writer before
     * initCachInfo passes a null context to both writers.
     */
    private Context contextObj = null;

    /**
     * The two files use different key names, internal keys in the private file and external keys
     * in the shared one, so a file copied from one location to the other would not be read as-is.
     */
    private static String ADID_INTENAL = "adid_intenal";
    private static String UUID_INTENAL = "uuid_intenal";
    private static String ADID_EXTERNAL = "adid_external";
    private static String UUID_EXTERNAL = "uuid_external";
    /**
     * The leading slash is needed because callers append FILENAME straight onto a directory path
     * with no separator.
     */
    private static final String FILENAME = "/gameinfo.json";

    /**
     * Returns true only when one copy was read and the other was written. For example, on a fresh
     * install with no private file and no storage permission, readExternalCachInfo returns false,
     * so this returns false and every field stays an empty string.
     */
    public boolean initCachInfo(Context context)
    {
        this.contextObj = context;
        String intenalPath = this.getInteralPath(context);

        File intenalDirFile = new File(intenalPath);
        File intenalCachFile = new File(intenalPath + FILENAME);
        if ( intenalDirFile.exists() &&  intenalCachFile.exists())
        {
            if(readInteralCachInfo(this.contextObj) == true) {
                // Copy the private values into the external pair first, because
                // writeExternalCachInfo writes from the external fields.
                this.uuid_external = this.uuid_intenal;
                this.adid_external = this.adid_intenal;
                return writeExternalCachInfo(this.contextObj);
            }

            return false;
        }
        else
        {
            // Reached when the private file is absent, such as after app data is cleared; a
            // readable shared copy is copied back into the private file.
            if(readExternalCachInfo(this.contextObj) == true) {
                this.uuid_intenal = this.uuid_external;
                this.adid_intenal = this.adid_external;
                return writeInteralCachInfo(this.contextObj);
            }
            return false;
        }
    }

    /**
     * A null or empty argument gets a fresh random UUID. Both pairs end up equal, but nothing is
     * saved until a writer runs.
     */
    public void collectUUId(String uuid)
    {
        if(uuid == null || uuid.isEmpty())
        {
            this.uuid_intenal = UUID.randomUUID().toString();
        }
        else
        {
            this.uuid_intenal = uuid;
        }

        this.uuid_external = this.uuid_intenal;
    }

    /**
     * Leaves imei_id as an empty string whether or not READ_PHONE_STATE is granted.
     */
    public void collectIMEI(Context context)
    {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            this.imei_id = "";
            return ;
        }

        this.imei_id = "";
    }

    /**
     * The ID is read only when READ_PHONE_STATE is granted; a denied permission or a null result
     * both leave an empty string.
     */
    public void collectAndroidId(Context context)
    {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            this.android_id = "";
            return ;
        }

        String aid = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        if(aid == null)
            aid = "";

        this.android_id = aid;
    }

    public void collectMac(Context context) {
        String mac_addr = DeviceUtil.getLocalMacAddress(context);
        // Map null to an empty string so the field is never null.
        if (mac_addr == null) mac_addr = "";
        this.mac_address = mac_addr;
    }

    /**
     * Returns false when the directory or file is missing, or on any read or parse error. The
     * app-private file needs no storage permission. After an error, fields may hold partly read
     * values. Only the uuid_intenal and adid_intenal keys are read.
     */
    public boolean readInteralCachInfo(Context context)
    {
        String path = this.getInteralPath(context);
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            return false;
        }

        File cachFile = new File(path + FILENAME);
        if (!cachFile.exists()) {
            return false;
        }

        // try-with-resources closes the stream even when parsing throws midway.
        try (FileInputStream cachFileStream = new FileInputStream(cachFile)) {
            JsonReader reader = new JsonReader(new InputStreamReader(cachFileStream, "UTF-8"));
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals(UUID_INTENAL)) {
                    this.uuid_intenal = reader.nextString();
                }

                if (reader.nextName().equals(ADID_INTENAL)) {
                    this.adid_intenal = reader.nextString();
                }
            }
            reader.endObject();
            reader.close();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Overwrites the whole file with both keys and returns false on any I/O error.
     */
    public boolean writeInteralCachInfo(Context context)
    {
        String path = this.getInteralPath(context);
        File dirFile = new File(path);
        if (!dirFile.exists())
        {
            // getDir in getInteralPath already creates this directory, so this branch normally
            // does nothing; a failed mkdir surfaces as an exception from the stream below and a
            // false return.
            dirFile.mkdir();
        }

        try (FileOutputStream cachFileStream = new FileOutputStream(path + FILENAME)) {
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(cachFileStream, "UTF-8"));
            writer.beginObject();
            writer.name(UUID_INTENAL).value(this.uuid_intenal);
            writer.name(ADID_INTENAL).value(this.adid_intenal);
            writer.endObject();

            // Closing the writer flushes buffered JSON through the OutputStreamWriter; the try
            // block closes only the raw FileOutputStream, which would not flush that buffer.
            writer.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public String getInteralPath(Context context)
    {
        // getDir creates the directory if needed and returns it, so this call also has a side
        // effect.
        File dirFile = context.getDir("device", Context.MODE_PRIVATE);
        String intenal = dirFile.getAbsolutePath();
        return intenal;
    }

    public String getExternalPath(Context context) {
        Log.i("UUIDUtil", "sdcard path:" + Environment.getExternalStorageDirectory() + "/");
        // The result is the external storage root plus "/" plus the package name, with no trailing
        // slash; FILENAME supplies the separator. The root is logged on every call.
        String externalPath = Environment.getExternalStorageDirectory().getPath()+"/"+context.getApplicationInfo().packageName;

        return externalPath;
    }

    /**
     * Mirrors readInteralCachInfo for the shared copy but first requires READ_EXTERNAL_STORAGE,
     * returning false without it.
     */
    public boolean readExternalCachInfo(Context context)
    {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        String path = this.getExternalPath(context);
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            return false;
        }

        File cachFile = new File(path + FILENAME);
        if (!cachFile.exists()) {
            return false;
        }

        try (FileInputStream cachFileStream = new FileInputStream(cachFile)) {
            JsonReader reader = new JsonReader(new InputStreamReader(cachFileStream, "UTF-8"));
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals(UUID_EXTERNAL)) {
                    this.uuid_external = reader.nextString();
                }

                if (reader.nextName().equals(ADID_EXTERNAL)) {
                    this.adid_external = reader.nextString();
                }
            }
            reader.endObject();
            reader.close();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean writeExternalCachInfo(Context context)
    {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without WRITE_EXTERNAL_STORAGE the shared copy is left stale while the private copy
            // may already hold newer values.
            return false;
        }

        String path = this.getExternalPath(context);
        File dirFile = new File(path);
        if (!dirFile.exists())
        {
            dirFile.mkdir();
        }

        try (FileOutputStream cachFileStream = new FileOutputStream(path + FILENAME)) {
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(cachFileStream, "UTF-8"));
            writer.beginObject();
            writer.name(UUID_EXTERNAL).value(this.uuid_external);
            writer.name(ADID_EXTERNAL).value(this.adid_external);
            writer.endObject();

            writer.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Must be called on a thread that has a Looper, because the fallback Handler is bound to the
     * calling thread. The advertising ID lookup blocks, so it runs on its own thread. A null
     * result keeps the previously cached ID, and the cached value is then saved and reported.
     */
    public void getAdidBackground(final Context context)
    {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                String adid = getAdid(context);
                if (adid != null) {
                    DeviceLocalCachInfo.this.adid_intenal = adid;
                }
                DeviceLocalCachInfo.this.adid_external = DeviceLocalCachInfo.this.adid_intenal;
                DeviceLocalCachInfo.this.writeInteralCachInfo(context);
                DeviceLocalCachInfo.this.writeExternalCachInfo(context);

                DeviceLocalCachInfo.this.onGetAllDeviceInfo(DeviceLocalCachInfo.this.adid_intenal);
            }
        });

        t.start();

        // Fallback: report with an empty ad id if the lookup takes too long
        if(!this.hasGotAdId) {
            Handler h = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    DeviceLocalCachInfo.this.onGetAllDeviceInfo("");
                }
            };

            // The delay is 10000 ms, which is 10 seconds. Whichever of the timer and the worker
            // reaches onGetAllDeviceInfo first decides which ID is reported.
            h.postDelayed(r, 10000);
        }
    }

    /**
     * Becomes true on the first report and is never reset, so later getAdidBackground calls save
     * the ID but send nothing.
     */
    private boolean hasGotAdId = false;

    /**
     * synchronized so the worker thread and the timer cannot both pass the check. The ad ID
     * reaches SystemUtil; the message itself carries only an empty type string.
     */
    private synchronized void onGetAllDeviceInfo(String adid)
    {
        if(this.hasGotAdId)
            return ;

        this.hasGotAdId = true;
        SystemUtil.setGoogleAdid(adid);
        Client.MsgLocQueryDeviceIdResponse.Builder clientBuilder = Client.MsgLocQueryDeviceIdResponse.newBuilder();
        clientBuilder.setStrType("");

        Client.MsgLocQueryDeviceIdResponse msgObj = clientBuilder.build();

        MsgMgr.getInstance().sendMessage(new ProtocolMsg(10019, msgObj));
    }

    /**
     * Blocks on Play Services, so it must not run on the main thread. It returns null when Play
     * Services is unavailable or when any of the four caught exceptions occurs.
     */
    public static String getAdid(Context context) {
        String adid = null;
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
        {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                adid = info.getId();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (GooglePlayServicesRepairableException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException ex) {
                ex.printStackTrace();
            }
        }

        return adid;
    }



    /**
     * A null argument keeps the current private ID. The external pair is made equal, but nothing
     * is written to disk here.
     */
    public void setADIDInCach( String adid)
    {
        if(adid!= null)
        {
            this.adid_intenal = adid;
        }
        this.adid_external = this.adid_intenal;
    }

    /**
     * Both write results are ignored, so a failed write is only visible in the printed stack
     * trace.
     */
    public void writeDeviceInfoToCach()
    {
        writeInteralCachInfo(this.contextObj);
        writeExternalCachInfo(this.contextObj);
    }
}
