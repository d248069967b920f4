// Stand-in for the BASS native audio library (not served): the Java face of libbass, holding only
// the functions, constants, structures and callbacks that BassPlayer and BassEqualizer use.
// Every function is native and the class loads "bass" when first used. Where libbass is absent
// that first use throws UnsatisfiedLinkError and every later use NoClassDefFoundError; PlayerFactory
// then falls back to AndroidMediaPlayer and AndroidEqualizer.
package com.un4seen.bass;

import java.nio.ByteBuffer;

public class BASS {

    // BASS_SetConfig options
    public static final int BASS_CONFIG_FLOATDSP = 5;

    // BASS_ChannelIsActive return values
    public static final int BASS_ACTIVE_PLAYING = 1;

    // BASS_ChannelSetSync types
    public static final int BASS_SYNC_END = 2;

    // BASS_StreamCreateFileUser file systems
    public static final int STREAMFILE_NOBUFFER = 0;

    // BASS_ChannelGetData flags
    public static final int BASS_DATA_FFT1024 = 0x80000002;

    // BASS_ChannelSetFX effect types
    public static final int BASS_FX_DX8_PARAMEQ = 7;

    /**
     * Parameters of a BASS_FX_DX8_PARAMEQ effect: center frequency in Hz, bandwidth in semitones
     * and gain in dB.
     */
    public static class BASS_DX8_PARAMEQ {
        public float fCenter;
        public float fBandwidth;
        public float fGain;
    }

    /**
     * Called by BASS when a sync set with BASS_ChannelSetSync fires.
     */
    public interface SYNCPROC {
        void SYNCPROC(int handle, int channel, int data, Object user);
    }

    /**
     * Callbacks through which BASS reads a stream made by BASS_StreamCreateFileUser.
     */
    public interface BASS_FILEPROCS {
        void FILECLOSEPROC(Object user);

        long FILELENPROC(Object user);

        int FILEREADPROC(ByteBuffer buffer, int length, Object user);

        boolean FILESEEKPROC(long offset, Object user);
    }

    public static native boolean BASS_SetConfig(int option, int value);

    public static native int BASS_ErrorGetCode();

    public static native boolean BASS_Init(int device, int freq, int flags);

    public static native boolean BASS_Free();

    public static native int BASS_PluginLoad(String file, int flags);

    public static native int BASS_StreamCreateFile(String file, long offset, long length, int flags);

    public static native int BASS_StreamCreateFileUser(int system, int flags, BASS_FILEPROCS procs, Object user);

    public static native boolean BASS_StreamFree(int handle);

    public static native int BASS_MusicLoad(String file, long offset, int length, int flags, int freq);

    public static native boolean BASS_MusicFree(int handle);

    public static native boolean BASS_ChannelPlay(int handle, boolean restart);

    public static native boolean BASS_ChannelPause(int handle);

    public static native boolean BASS_ChannelStop(int handle);

    public static native int BASS_ChannelIsActive(int handle);

    public static native long BASS_ChannelGetPosition(int handle, int mode);

    public static native boolean BASS_ChannelSetPosition(int handle, long pos, int mode);

    public static native double BASS_ChannelBytes2Seconds(int handle, long pos);

    public static native long BASS_ChannelSeconds2Bytes(int handle, double pos);

    public static native int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length);

    public static native int BASS_ChannelSetSync(int handle, int type, long param, SYNCPROC proc, Object user);

    public static native boolean BASS_ChannelRemoveSync(int handle, int sync);

    public static native int BASS_ChannelSetFX(int handle, int type, int priority);

    public static native boolean BASS_FXSetParameters(int handle, Object params);

    static {
        System.loadLibrary("bass");
    }
}
