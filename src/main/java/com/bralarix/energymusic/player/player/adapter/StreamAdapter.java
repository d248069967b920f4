package com.bralarix.energymusic.player.player.adapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapter that provides a track's data from a local file or a remote stream.
 */

public interface StreamAdapter {

    /**
     * Handler for the adapter's callbacks.
     */
    interface Handler {

        /**
         * Action to do when the initialization starts.
         */
        void onStart();

        /**
         * Will be called once the buffer is loaded with its initial minimum size.
         */
        void onInitialBufferLoaded();

        /**
         * Will be called once the file is totally fetched.
         */
        void onLoadComplete();

        /**
         * Will be called whenever an error or Exception occurs during the adapter operations.
         *
         * @param e Thrown exception
         */
        void onError(Throwable e);
    }

    /**
     * Getter of the path in which the track is being saved.
     * @return Path in which the track is being saved.
     */
    String getCachePath();

    /**
     * Getter of the underlying InputStream.
     * @return underlying InputStream.
     */
    InputStream getStream();

    /**
     * Retrieves the length of the stream.
     * @return Length of the stream in bytes.
     */
    long getStreamLength() throws IOException;

    /**
     * Initializes the instance with all required data
     * @param path Path of the media, either a remote file ID or a File Path.
     * @param account Account to use to fetch the remote media.
     */
    void initialize(String path, String account);

    /**
     * Whether the adapter is still loading the initial buffer.
     * @return true if the buffer is still being loaded.
     */
    boolean isBufferLoading();

    /**
     * Reads up to <code>byteCount</code> number of bytes, storing them into the byte array
     * <code>buffer</code> starting at <code>byteOffset</code>.
     * @param buffer The buffer into which the data is read.
     * @param byteOffset The start offset in array.
     * @param byteCount The maximum number of bytes to read.
     * @return The total bytes read. -1 if EOF.
     * @throws IOException
     */
    int read(byte[] buffer, int byteOffset, int byteCount) throws IOException;

    /**
     * Stops the reading actions.
     * @throws IOException In case the cache files are unreachable.
     */
    void release() throws IOException;

    /**
     * Seeks to the position within the cached file <code>position</code>.
     * @param position Offset within the cached file.
     * @throws IOException Unable to seek into the read parts of the file.
     */
    void seek(long position) throws IOException;

    /**
     * Set the Handler callback functions.
     * @param handler The handler callback functions' implementation.
     */
    void setHandlerCallback(Handler handler);
}
