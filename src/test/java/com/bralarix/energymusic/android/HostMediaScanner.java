package com.bralarix.energymusic.android;

import android.content.ContentProviderClient;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.providers.media.MediaProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The host's media scanner: adds each scanned audio file to the media store stand-in, read from
 * its tags, and reports the path back. Like the host's other callbacks it answers on the main
 * looper, so a scan completes when the device runs it. Robolectric's own shadow only records
 * the paths.
 */
@Implements(MediaScannerConnection.class)
public class HostMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient("media");
        MediaProvider provider = (MediaProvider) client.getLocalContentProvider();
        client.close();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String path : paths) {
                try {
                    provider.scan(new File(path));
                } catch (Exception e) {
                    // A file that is not readable audio is left out of the media store.
                }
                if (callback != null) {
                    callback.onScanCompleted(path, null);
                }
            }
        });
    }
}
