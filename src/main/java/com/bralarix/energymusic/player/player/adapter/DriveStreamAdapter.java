/*
 * Downloads a Drive file into one temp file in the app cache directory and serves reads and seeks
 * from a read-only handle on that file while a background thread keeps appending to it. The
 * initialize thread closes earlier streams, recreates the cache file, opens the media stream,
 * fetches the size, copies an initial chunk, opens the read handle and then hands off to
 * startAsyncRead. The inherited fields downloadStream, cacheOutput, cacheFile and bufferLoading
 * are shared by both worker threads and the caller. Set the handler before initialize to get
 * callbacks, and call read or seek only after onInitialBufferLoaded, since cacheFile is opened
 * just before it.
 */
package com.bralarix.energymusic.player.player.adapter;

import android.content.Context;
import android.util.Log;

import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class DriveStreamAdapter extends NetworkStreamAdapter {


    public String TAG = DriveStreamAdapter.class.getCanonicalName();
    private static final String TEMP_PREFIX = "esTempFile";
    private static final String TEMP_EXTENSION = "tmp";

    private IDriveProvider<Drive> driveProvider;
    private Context context;

    /**
     * Holds the initialize thread until startAsyncRead replaces it, so release interrupts
     * whichever thread was started last.
     */
    private Thread readingThread;
    private String path;
    private String account;

    private Handler handler;
    /**
     * Filled from the Drive "size" metadata; it stays 0 until that request returns.
     */
    private long size = 0L;

    public DriveStreamAdapter(IDriveProvider<Drive> driveProvider, Context context) {
        this.driveProvider = driveProvider;
        this.context = context;
    }

    /**
     * Continues the copy where the initial buffer stopped, until read returns 0 or -1 or
     * downloadStream is null. An IOException is reported through onError instead of onLoadComplete.
     */
    private void startAsyncRead() {
        readingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[512];
                int total = 0;

                try {
                    while (downloadStream != null && (total = downloadStream.read(buffer, 0, buffer.length)) > 0) {
                        cacheOutput.write(buffer, 0, total);
                        cacheOutput.flush();
                    }
                    Log.d(TAG, "Buffer finished reading.");
                } catch (IOException e) {
                    Log.e(TAG, "Unable to read the stream: " + e.getLocalizedMessage());
                    if (handler != null) {
                        handler.onError(e);
                    }
                    // Returning here means this thread reports exactly one of onError or
                    // onLoadComplete.
                    return;
                }

                if (handler != null) {
                    handler.onLoadComplete();
                }
            }
        });
        readingThread.start();
    }

    @Override
    public String getCachePath() {
        // The name is fixed, so every instance resolves to the same file that initialize deletes
        // and recreates.
        return new File(context.getCacheDir(), TEMP_PREFIX + "." + TEMP_EXTENSION).getPath();
    }

    /**
     * Returns the network InputStream.
     *
     * @return The network InputStream.
     */
    @Override
    public InputStream getStream() {
        return downloadStream;
    }

    @Override
    public long getStreamLength() {
        // Overrides the base class, which would return downloadStream.available(), with the
        // metadata size.
        return size;
    }

    /**
     * Launch the fetcher InputStream and write in a cached file.
     *
     * @param path    The Drive file ID
     * @param account The account name
     */
    @Override
    public void initialize(final String path, final String account) {
        this.path = path;
        this.account = account;

        readingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays true through the initial copy and is cleared on every exit path:
                // interrupt, success and exception.
                bufferLoading = true;

                if (handler != null) {
                    handler.onStart();
                }

                try {
                    // Re-initializing the same instance first closes the previous download, writer
                    // and read handle; the fields still point at the closed objects until they are
                    // reassigned below.
                    if (downloadStream != null) {
                        downloadStream.close();
                    }

                    if (cacheOutput != null) {
                        cacheOutput.close();
                    }

                    if (DriveStreamAdapter.this.cacheFile != null) {
                        DriveStreamAdapter.this.cacheFile.close();
                    }

                    // This local File shadows the RandomAccessFile field, hence the qualified
                    // DriveStreamAdapter.this.cacheFile.
                    File cacheFile = new File(context.getCacheDir(), TEMP_PREFIX + "." + TEMP_EXTENSION);
                    if (cacheFile.exists()) {
                        // A failed delete is reported but does not stop the run; createNewFile
                        // then returns false and reports too, and FileOutputStream still truncates
                        // the old file.
                        if (!cacheFile.delete() && handler != null) {
                            handler.onError(new IOException("Cache couldn't be released."));
                        }
                    }

                    if (!cacheFile.createNewFile() && handler != null) {
                        handler.onError(new IOException("Cache files couldn't be created."));
                    }

                    // The provider's account is set ahead of both Drive requests below.
                    driveProvider.setAccountForPlayingName(account);
                    cacheOutput = new FileOutputStream(cacheFile);
                    downloadStream = driveProvider.getPlayDrive().files().get(DriveStreamAdapter.this.path)
                            .executeMedia()
                            .getContent();

                    // A second request fetches only the size field; a null size unboxes into a
                    // NullPointerException, which the catch below turns into onError.
                    size = driveProvider.getPlayDrive().files().get(DriveStreamAdapter.this.path)
                            .setFields("size")
                            .execute()
                            .getSize();

                    byte[] buffer = new byte[512];
                    int total = 0;
                    // Reads can return fewer than 512 bytes, so this copies at most 5120 × 512 =
                    // 2,621,440 bytes and stops sooner at end of stream.
                    int limit = 5120; // Initial buffer of up to 5120 blocks of 512 bytes

                    for (int i = 0; i < limit && (total = downloadStream.read(buffer, 0, buffer.length)) > 0; i++) {
                        cacheOutput.write(buffer, 0, total);
                    }

                    // Opened after the initial chunk is written, so read and seek have data; the
                    // file keeps growing underneath it.
                    DriveStreamAdapter.this.cacheFile = new RandomAccessFile(cacheFile, "r");

                    // Interruption is only checked after the initial copy. When it is set,
                    // everything is closed and neither the async reader nor onInitialBufferLoaded
                    // runs.
                    if (Thread.currentThread().isInterrupted()) {
                        bufferLoading = false;
                        DriveStreamAdapter.this.cacheFile.close();
                        cacheOutput.close();
                        downloadStream.close();
                        return;
                    }

                    // Started before bufferLoading is cleared, so the flag never reads false while
                    // no thread is filling the cache.
                    startAsyncRead();
                    bufferLoading = false;

                    if (handler != null) {
                        handler.onInitialBufferLoaded();
                    }
                } catch (Exception e) {
                    bufferLoading = false;
                    if (handler != null) {
                        handler.onError(e);
                    }
                }
            }
        });
        readingThread.start();
    }

    /**
     * Will read the cached FILE.
     *
     * @param b   The buffer into which the data is read.
     * @param off The start offset in array.
     * @param len The maximum number of bytes to read.
     * @return The total bytes read. -1 if EOF.
     * @throws IOException
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Reads the cache at its own position and returns -1 on reaching the bytes written so far,
        // even while the download is still running.
        return cacheFile.read(b, off, len);
    }

    /**
     * Will release the network InputStream and cached file.
     *
     * @throws IOException In case the cache files are unreachable.
     */
    @Override
    public void release() throws IOException {
        // Nulling the handler first silences any IOException the worker threads hit once the
        // streams below are closed.
        handler = null;

        if (readingThread != null) {
            readingThread.interrupt();
        }
        readingThread = null;

        if (cacheOutput != null) {
            cacheOutput.close();
        }

        // The base release closes cacheFile and downloadStream.
        super.release();
    }

    @Override
    public void seek(long pos) throws IOException {
        try {
            // RandomAccessFile allows seeking past the written length. A RuntimeException, such as
            // seeking before initialize, is only logged, while an IOException propagates.
            cacheFile.seek(pos);
        } catch (RuntimeException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Set the Handler callback functions.
     *
     * @param handler The handler callback functions' implementation.
     */
    @Override
    public void setHandlerCallback(Handler handler) {
        this.handler = handler;
    }
}
