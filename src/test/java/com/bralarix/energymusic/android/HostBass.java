/*
 * Replaces the static methods of the BASS library under Robolectric with a Java model kept in
 * static fields. A test calls install() to tie the shadow to the current application.
 * BASS_SetConfig checks that tie through loaded() and throws UnsatisfiedLinkError without it, so
 * each new test has no library until it installs again. Opened streams keep their whole data in a
 * Channel, filed under a handle drawn from nextHandle. Channel calls go through channel(), which
 * also sets the code that BASS_ErrorGetCode reports, and playing() lets a test find the channel
 * that plays.
 */
package com.bralarix.energymusic.android;

import android.app.Application;

import com.un4seen.bass.BASS;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The host's native BASS library (libbass), which the app ships for its BassPlayer. Until a test
 * installs it, its first use (BASS_SetConfig, where BassPlayer starts) throws UnsatisfiedLinkError,
 * as where libbass does not load. Installed, it opens a stream from a file or through the caller's file procedures, reading
 * the data they hold, and keeps each channel's state (playing, paused or stopped, position).
 * It plays no sound: positions count 44.1 kHz 16-bit stereo bytes.
 */
@Implements(BASS.class)
public class HostBass {

    /**
     * Stopped and paused are written as literals beside the library's playing constant, and
     * BASS_ChannelIsActive returns only these three.
     */
    private static final int ACTIVE_STOPPED = 0, ACTIVE_PLAYING = BASS.BASS_ACTIVE_PLAYING, ACTIVE_PAUSED = 3;
    /**
     * ERROR_FILEOPEN is set when a stream has no data or a module is loaded, and ERROR_HANDLE when
     * a handle has no channel.
     */
    private static final int ERROR_FILEOPEN = 2, ERROR_HANDLE = 5;
    /**
     * Four bytes per frame (two 16-bit channels) at 44,100 frames a second gives 176,400 bytes per
     * second, so position 441,000 converts to 2.5 seconds.
     */
    private static final double BYTES_PER_SECOND = 44100 * 4;

    /** The application of the test that installed libbass; a new test starts without it. */
    private static Application device;
    /**
     * Streams, plugins, syncs and effects all draw from this counter, and it is never reset here.
     * Starting at 1 keeps 0 free as the failure result of the create calls.
     */
    private static final AtomicInteger nextHandle = new AtomicInteger(1);
    /**
     * Holds the code from the last channel lookup, failed stream open or module load; a successful
     * open does not change it.
     */
    private static int error;
    private static final Map<Integer, Channel> channels = new ConcurrentHashMap<>();

    /** A stream's data as BASS read it, with its playing state and position. */
    public static final class Channel {
        public final byte[] data;
        int state = ACTIVE_STOPPED;
        /**
         * A byte offset that only BASS_ChannelSetPosition moves; nothing advances it while a
         * channel plays.
         */
        long position;

        Channel(byte[] data) {
            this.data = data;
        }
    }

    /** Puts libbass on the device, before the player service starts. */
    public static void install() {
        // loaded() compares against this application, and Robolectric gives each test a new one,
        // so installing lasts for one test.
        device = RuntimeEnvironment.getApplication();
        // Dropping an earlier test's channels keeps playing() from returning one of them.
        channels.clear();
    }

    /** The channel that is playing, or null. */
    public static Channel playing() {
        // When several channels play, the first in the map's iteration order wins, which follows
        // no handle order.
        for (Channel channel : channels.values()) {
            if (channel.state == ACTIVE_PLAYING) {
                return channel;
            }
        }
        return null;
    }

    /**
     * With an empty static initializer, loading the BASS class under the test runs none of its own
     * setup code.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static void loaded() {
        if (device != RuntimeEnvironment.getApplication()) {
            throw new UnsatisfiedLinkError("no bass in java.library.path");
        }
    }

    private static int open(byte[] data) {
        int handle = nextHandle.getAndIncrement();
        channels.put(handle, new Channel(data));
        return handle;
    }

    private static Channel channel(int handle) {
        Channel channel = channels.get(handle);
        // Each lookup overwrites the error code, setting it to 0 on success.
        error = channel == null ? ERROR_HANDLE : 0;
        return channel;
    }

    @Implementation
    protected static boolean BASS_SetConfig(int option, int value) {
        // Only this call checks the installation; BASS_Init and the other calls work without it.
        loaded();
        return true;
    }

    @Implementation
    protected static int BASS_ErrorGetCode() {
        return error;
    }

    @Implementation
    protected static boolean BASS_Init(int device, int freq, int flags) {
        return true;
    }

    @Implementation
    protected static boolean BASS_Free() {
        // Handles given out before this then fail with ERROR_HANDLE.
        channels.clear();
        return true;
    }

    @Implementation
    protected static int BASS_PluginLoad(String file, int flags) {
        // A plugin gets a handle but no channel, so channel calls on it fail.
        return nextHandle.getAndIncrement();
    }

    @Implementation
    protected static int BASS_StreamCreateFile(String file, long offset, long length, int flags) {
        try {
            // Offset, length and flags are ignored, and the whole file becomes the data. A missing
            // file throws NoSuchFileException, an IOException, and the call returns 0.
            return open(Files.readAllBytes(Paths.get(file)));
        } catch (IOException e) {
            error = ERROR_FILEOPEN;
            return 0;
        }
    }

    @Implementation
    protected static int BASS_StreamCreateFileUser(int system, int flags, BASS.BASS_FILEPROCS procs, Object user) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocateDirect(4096);
        // The loop reads until the procedure returns 0 or less. For a 10,000-byte source that
        // fills the buffer as asked, the reads are 4096, 4096 and 1808, then a 0 that ends the
        // loop.
        for (int read; (read = procs.FILEREADPROC(buffer, buffer.capacity(), user)) > 0; ) {
            byte[] bytes = new byte[read];
            // Copying starts from index 0 each round, since get() moved the position past the
            // previous round's bytes.
            buffer.position(0);
            buffer.get(bytes);
            data.write(bytes, 0, read);
        }
        // A source that yields no bytes fails the same way as an unreadable file.
        if (data.size() == 0) {
            error = ERROR_FILEOPEN;
            return 0;
        }
        return open(data.toByteArray());
    }

    @Implementation
    protected static boolean BASS_StreamFree(int handle) {
        // An unknown or already freed handle returns false and leaves the error code as it was.
        return channels.remove(handle) != null;
    }

    @Implementation
    protected static int BASS_MusicLoad(String file, long offset, int length, int flags, int freq) {
        error = ERROR_FILEOPEN;
        return 0;
    }

    @Implementation
    protected static boolean BASS_MusicFree(int handle) {
        return channels.remove(handle) != null;
    }

    @Implementation
    protected static boolean BASS_ChannelPlay(int handle, boolean restart) {
        Channel channel = channel(handle);
        if (channel != null) {
            channel.state = ACTIVE_PLAYING;
        }
        return channel != null;
    }

    @Implementation
    protected static boolean BASS_ChannelPause(int handle) {
        Channel channel = channel(handle);
        if (channel != null) {
            channel.state = ACTIVE_PAUSED;
        }
        return channel != null;
    }

    @Implementation
    protected static boolean BASS_ChannelStop(int handle) {
        Channel channel = channel(handle);
        if (channel != null) {
            channel.state = ACTIVE_STOPPED;
        }
        return channel != null;
    }

    @Implementation
    protected static int BASS_ChannelIsActive(int handle) {
        Channel channel = channel(handle);
        // An unknown handle reads as stopped, and the lookup sets ERROR_HANDLE.
        return channel == null ? ACTIVE_STOPPED : channel.state;
    }

    @Implementation
    protected static long BASS_ChannelGetPosition(int handle, int mode) {
        Channel channel = channel(handle);
        // -1 marks an unknown handle. The mode is ignored, so the result is the byte value last
        // set.
        return channel == null ? -1 : channel.position;
    }

    @Implementation
    protected static boolean BASS_ChannelSetPosition(int handle, long pos, int mode) {
        Channel channel = channel(handle);
        if (channel != null) {
            channel.position = pos;
        }
        return channel != null;
    }

    @Implementation
    protected static double BASS_ChannelBytes2Seconds(int handle, long pos) {
        return pos / BYTES_PER_SECOND;
    }

    @Implementation
    protected static long BASS_ChannelSeconds2Bytes(int handle, double pos) {
        return (long) (pos * BYTES_PER_SECOND);
    }

    @Implementation
    protected static int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length) {
        // No sample data is produced: a known channel returns 0 bytes and leaves the buffer
        // untouched.
        return channel(handle) == null ? -1 : 0;
    }

    @Implementation
    protected static int BASS_ChannelSetSync(int handle, int type, long param, BASS.SYNCPROC proc, Object user) {
        // The sync only gets a handle; proc is never called here.
        return channel(handle) == null ? 0 : nextHandle.getAndIncrement();
    }

    @Implementation
    protected static boolean BASS_ChannelRemoveSync(int handle, int sync) {
        return channel(handle) != null;
    }

    @Implementation
    protected static int BASS_ChannelSetFX(int handle, int type, int priority) {
        return channel(handle) == null ? 0 : nextHandle.getAndIncrement();
    }

    @Implementation
    protected static boolean BASS_FXSetParameters(int handle, Object params) {
        return true;
    }
}
