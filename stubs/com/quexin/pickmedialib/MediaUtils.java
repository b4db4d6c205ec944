package com.quexin.pickmedialib;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the media picker's loader: reads the device's images or videos from MediaStore
 * off the UI thread, and hands them back on it.
 */
public class MediaUtils {
    public interface Callback {
        void onResult(ArrayList<MediaModel> data);
    }

    private static final String[] COLUMNS = {MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};

    public static void loadImages(Context context, Callback callback) {
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, callback);
    }

    public static void loadVideos(Context context, Callback callback) {
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, callback);
    }

    private static void load(Context context, Uri uri, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<MediaModel> data = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(uri, COLUMNS, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    data.add(new MediaModel(cursor.getString(0), cursor.getString(1),
                            FileUtils.formatFileSize(cursor.getLong(2))));
                }
            }
            main.post(() -> callback.onResult(data));
        }).start();
    }

    /**
     * Asks the media scanner to look at the path again, so a deleted file leaves MediaStore.
     */
    public static void refreshMediaStore(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
