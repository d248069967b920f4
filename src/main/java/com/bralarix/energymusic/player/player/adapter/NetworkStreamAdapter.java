package com.bralarix.energymusic.player.player.adapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Base adapter for streaming content from network.
 */

public abstract class NetworkStreamAdapter implements StreamAdapter {

    protected RandomAccessFile cacheFile;
    protected FileOutputStream cacheOutput;
    protected InputStream downloadStream;

    /**
     * Set by subclasses while the initial buffer loads and reported by isBufferLoading.
     */
    protected boolean bufferLoading;

    @Override
    public abstract InputStream getStream();

    @Override
    public long getStreamLength() throws IOException {
        // available() counts only bytes readable without blocking, not the total length.
        // Subclasses that know the full size override this.
        return downloadStream.available();
    }

    @Override
    public abstract void initialize(String path, String account);

    @Override
    public boolean isBufferLoading() {
        return this.bufferLoading;
    }

    /**
     * Will release the network InputStream and cached file.
     *
     * @throws IOException In case the cache files are unreachable.
     */
    @Override
    public void release() throws IOException {
        if (cacheFile != null) {
            cacheFile.close();
        }

        if (downloadStream != null) {
            downloadStream.close();
        }
    }

    @Override
    public abstract void seek(long pos) throws IOException;
}
