/*
 * Serves a local file through two independent handles on the same path: a RandomAccessFile that
 * backs read, seek and length, and a FileInputStream returned by getStream. Since the whole file
 * is already present, initialize reports onInitialBufferLoaded and onLoadComplete back to back
 * without onStart, so the handler must be set first to see them.
 */
package com.bralarix.energymusic.player.player.adapter;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import javax.annotation.Nullable;

/**
 * StreamAdapter that uses the File API to retrieve a local track.
 */

public class FileStreamAdapter implements StreamAdapter {

    private static final String TAG = FileStreamAdapter.class.getCanonicalName();
    private RandomAccessFile randomAccessFile;
    private String path;
    private Handler handler;
    private FileInputStream fileInputStream;

    @Override
    public String getCachePath() {
        return path;
    }

    @Override
    public InputStream getStream() {
        return fileInputStream;
    }

    @Override
    public long getStreamLength() throws IOException {
        // Prefers the channel's size and falls back to length().
        if (randomAccessFile.getChannel() != null) {
            return randomAccessFile.getChannel().size();
        }
        return randomAccessFile.length();
    }

    @Override
    public void initialize(String path, @Nullable String account) {
        this.path = path;

        try {
            randomAccessFile = new RandomAccessFile(new File(this.path), "r");
            // Each handle keeps its own position, so reading through one does not advance the
            // other.
            fileInputStream = new FileInputStream(new File(this.path));
            if (handler != null) {
                handler.onInitialBufferLoaded();
                handler.onLoadComplete();
            }
        } catch (IOException e) {
            if (handler != null) {
                handler.onError(e);
            }
        }
    }

    @Override
    public boolean isBufferLoading() {
        return false;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Reads through randomAccessFile only; the stream from getStream is never advanced here.
        return randomAccessFile.read(buffer, byteOffset, byteCount);
    }

    @Override
    public void release() throws IOException {
        if (randomAccessFile != null) {
            if (randomAccessFile.getChannel() != null) {
                randomAccessFile.getChannel().close();
            }
            randomAccessFile.close();
        }

        if (fileInputStream != null) {
            fileInputStream.close();
        }

        randomAccessFile = null;
    }

    @Override
    public void seek(long position) throws IOException {
        try {
            if (randomAccessFile.getChannel() != null) {
                // The channel shares the RandomAccessFile's file pointer, so either branch moves
                // the position later reads use. A RuntimeException, such as a negative position or
                // a call before initialize, is only logged.
                randomAccessFile.getChannel().position(position);
            } else {
                randomAccessFile.seek(position);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void setHandlerCallback(Handler handler) {
        this.handler = handler;
    }
}
