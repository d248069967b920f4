/*
 * Plays songs through the BASS native library and reports progress through player and load
 * callbacks. initialize sets up the output device and format plugins once. loadSong stops the
 * current channel, swaps in a new StreamAdapter built from the song's source, and waits for the
 * adapter's initial-buffer event to create the BASS channel. It creates it either straight from
 * the file path or through BufferHandler, which lets BASS pull bytes from the adapter.
 * playerChannel is the shared state: transport, position, seek and FFT methods all act on it, and
 * getSessionId hands it to the equalizer. Transport methods return 0 on success and 3 on failure.
 */
package com.bralarix.energymusic.player.player.bassplayer;

import android.util.Log;

import com.bralarix.energymusic.domain.exception.OperationErrorException;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;
import com.bralarix.energymusic.player.player.adapter.StreamAdapter;
import com.bralarix.energymusic.player.player.adapter.builder.StreamAdapterBuilder;
import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.un4seen.bass.BASS;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public class BassPlayer implements IPlayer {

    private final static String TAG = BassPlayer.class.getName();

    /**
     * Current BASS handle, 0 before the first load; replaced in onInitialBufferLoaded.
     */
    private int playerChannel;
    /**
     * Handle of the end-of-song sync, removed at the start of each load so the old channel's
     * completion is not reported for a new song.
     */
    private int endSyncHandler;

    private OnIPlayerCallback onIPlayerCallback;
    private SongPlayerModel playingSong;

    private StreamAdapterBuilder streamAdapterBuilder;
    private IEqualizer equalizer;
    private StreamAdapter streamAdapter;

    private BufferHandler bufferHandler;

    /**
     * Output sample rate passed to BASS_Init.
     */
    private final int frequency = 44100;
    /**
     * 2048 bytes holds the 512 float values that BASS_DATA_FFT1024 returns.
     */
    private final int ALLOC_SIZE = 2048*1;

    public BassPlayer(StreamAdapterBuilder streamAdapterBuilder) {
        // Makes DSP and FX receive floating-point samples; set here so it comes before BASS_Init
        // in initialize.
        BASS.BASS_SetConfig(BASS.BASS_CONFIG_FLOATDSP, 1);
        this.streamAdapterBuilder = streamAdapterBuilder;
        bufferHandler = new BufferHandler();
    }

    @Override
    @Deprecated
    public @Nullable IBasicMediaPlayer getBasicMediaPlayer() {
        return null;
    }

    @Override
    public void attachEqualizer(IEqualizer equalizer) {
        this.equalizer = equalizer;
        // Attaches to whatever channel is current now, possibly 0; onInitialBufferLoaded attaches
        // it again for each new channel.
        this.equalizer.attachPlayer(this);
    }

    @Override
    public void setOnIPlayerCallback(OnIPlayerCallback onIPlayerCallback) {
        this.onIPlayerCallback = onIPlayerCallback;
    }

    @Override
    public int initialize() {
        // -1 picks the default output device; on failure it returns 2 and skips plugin loading.
        if (!BASS.BASS_Init(-1, frequency, 0)) {
            return 2;
        }

        // Because | does not short-circuit, every plugin load is attempted even if an earlier one
        // fails. The failure is only logged and initialize still returns 0.
        if(BASS.BASS_PluginLoad("libbassflac.so", 0) == 0
                | BASS.BASS_PluginLoad("libbassdsd.so", 0) == 0
                | BASS.BASS_PluginLoad("libbasswv.so", 0) == 0
                | BASS.BASS_PluginLoad("libbassmidi.so", 0) == 0
                | BASS.BASS_PluginLoad("libbassalac.so", 0) == 0
                | BASS.BASS_PluginLoad("libbassopus.so", 0) == 0
                | BASS.BASS_PluginLoad("libbass_aac.so", 0) == 0
                | BASS.BASS_PluginLoad("libbass_ape.so", 0) == 0
                | BASS.BASS_PluginLoad("libbass_mpc.so", 0) == 0
                | BASS.BASS_PluginLoad("libbass_tta.so", 0) == 0
                | BASS.BASS_PluginLoad("libbasshls.so", 0) == 0) {
            Log.e(TAG, "Not all libraries were successfully loaded");
        }

        return 0;
    }

    @Override
    public int getSessionId() {
        return playerChannel;
    }

    /**
     * We first free up the resources in case there were other songs
     * playing, and then initialize the stream adapter for the song,
     * reporting errors through the callback in case the system is not able
     * to reserve or use resources.
     *
     * @param song Song file that is going to be opened for playing.
     * @param loadCallback Callback to have control of the loading of the song.
     */
    @Override
    public void loadSong(final SongPlayerModel song, final LoadCallback loadCallback) {

        // If there is no song to load, then we report an error
        if(song == null) {
            if(loadCallback != null) loadCallback.onError(new OperationErrorException("Unknown file.", 1));
            return;
        }
        // Stopping and removing the sync act on the previous channel, which is freed only later,
        // once the new one is about to be created.
        stop();
        BASS.BASS_ChannelRemoveSync(playerChannel, endSyncHandler);

        // The end sync reads this field when it fires rather than a captured copy.
        playingSong = song;

        if(song.getPath() == null) {
            if(loadCallback != null) loadCallback.onError(new OperationErrorException("Song address is empty.", 1));
            return;
        }

        // A failed release ends the load with code 3 and keeps the old adapter.
        if(streamAdapter != null) {
            try {
                streamAdapter.release();
                streamAdapter = null;
            } catch (Exception e) {
                Log.e(TAG, "Resources couldn't be released.");
                if (loadCallback != null)
                    loadCallback.onError(new OperationErrorException("Resources couldn't be released.", 3));
                return;
            }
        }

        // The song's source value selects the adapter; a null result ends the load with code 3.
        streamAdapter = streamAdapterBuilder.build(song.getSource());

        if(streamAdapter == null) {
            Log.e(TAG, "Invalid source");
            if (loadCallback != null)
                loadCallback.onError(new OperationErrorException("Invalid source", 3));
            return;
        }

        // The handler is installed before streamAdapter.initialize is called, since the channel is
        // created from within it.
        streamAdapter.setHandlerCallback(new StreamAdapter.Handler() {

            @Override
            public void onStart() {
                if (loadCallback != null) {
                    loadCallback.onStart();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (loadCallback != null) {
                    loadCallback.onError(error);
                }
            }

            @Override
            public void onLoadComplete() {

            }

            @Override
            public void onInitialBufferLoaded() {
                // Frees the previous channel, trying it as a stream first and as MOD music if that
                // fails.
                if (!BASS.BASS_StreamFree(playerChannel)) {
                    BASS.BASS_MusicFree(playerChannel);
                }
                // Source 0 opens the local path directly; any other source goes through
                // BufferHandler with the adapter as user data, and if no stream can be made the
                // adapter's cache path is tried as music.
                if (song.getSource() == 0) {
                    if ((playerChannel = BASS.BASS_StreamCreateFile(song.getPath(), 0, 0, 0)) == 0) {
                        if ((playerChannel = BASS.BASS_MusicLoad(song.getPath(), 0, 0, 512, 1)) == 0) {
                            if(loadCallback!= null) loadCallback.onError(new OperationErrorException("Song couldn't be loaded in memory, error: "
                                    +BASS.BASS_ErrorGetCode(), 1));
                        }
                    }
                } else {
                    // STREAMFILE_NOBUFFER has BASS read through the file procedures as it needs
                    // data instead of buffering the whole file itself.
                    if ((playerChannel = BASS.BASS_StreamCreateFileUser(BASS.STREAMFILE_NOBUFFER, 0, bufferHandler, streamAdapter)) == 0) {
                        if ((playerChannel = BASS.BASS_MusicLoad(streamAdapter.getCachePath(), 0, 0, 512, 1)) == 0) {
                            if(loadCallback!= null) loadCallback.onError(new OperationErrorException("Song couldn't be loaded in memory, error: "
                                    +BASS.BASS_ErrorGetCode(), 1));
                        }
                    }
                }
                // On failure playerChannel stays 0, and later transport calls act on that handle.
                if (playerChannel == 0) return;
                // Reached only when a channel was created above.
                if(onIPlayerCallback != null) onIPlayerCallback.onPrepared();
                if(equalizer != null) equalizer.attachPlayer(BassPlayer.this);
                // Registered on the new channel; the handle is kept so the next loadSong can
                // remove it.
                endSyncHandler = BASS.BASS_ChannelSetSync(playerChannel, BASS.BASS_SYNC_END, 0, new BASS.SYNCPROC() {
                    @Override
                    public void SYNCPROC(int handle, int channel, int data, Object user) {
                        if(onIPlayerCallback != null) onIPlayerCallback.onSongCompleted(playingSong);
                    }
                }, 0);
                if(loadCallback != null) loadCallback.onLoadComplete();
            }
        });

        // Starts the adapter; channel creation happens in onInitialBufferLoaded when the adapter
        // reports it.
        streamAdapter.initialize(song.getPath(), song.getAccount());

    }

    @Override
    public int getCurrentPositionInSong() {
        long bytes = BASS.BASS_ChannelGetPosition(playerChannel, 0);
        // Bytes are turned into seconds and then milliseconds, e.g. 2.5 s gives 2500, with any
        // fraction dropped by the cast.
        return (int) (BASS.BASS_ChannelBytes2Seconds(playerChannel, bytes)*1000);
    }

    @Override
    public int seekTo(double timeInMillis) {
        // Milliseconds become seconds before conversion, e.g. 90000 gives 90.0 s; if the position
        // cannot be set, the error code is logged and 3 is returned.
        long bytes = BASS.BASS_ChannelSeconds2Bytes(playerChannel, timeInMillis/1000);
        if(BASS.BASS_ChannelSetPosition(playerChannel, bytes, 0)) {
            return 0;
        }
        Log.e(TAG, ""+BASS.BASS_ErrorGetCode());
        return 3;
    }

    @Override
    public boolean isPlaying() {
        return BASS.BASS_ChannelIsActive(playerChannel) == BASS.BASS_ACTIVE_PLAYING;
    }

    @Override
    public boolean isSongLoading() {
        return streamAdapter != null && streamAdapter.isBufferLoading();
    }

    @Override
    public int play() {
        // false keeps the current position instead of restarting; onStartPlaying fires only on
        // success.
        if(BASS.BASS_ChannelPlay(playerChannel, false)) {
            if(onIPlayerCallback != null) onIPlayerCallback.onStartPlaying();
            return 0;
        }
        return 3;
    }

    @Override
    public int pause() {
        if(BASS.BASS_ChannelPause(playerChannel)) {
            if(onIPlayerCallback != null) onIPlayerCallback.onPaused();
            return 0;
        }
        return 3;
    }

    @Override
    public int stop() {
        if(BASS.BASS_ChannelStop(playerChannel)) {
            if(onIPlayerCallback != null) onIPlayerCallback.onStopped();
            return 0;
        }
        return 3;
    }

    @Override
    public void release() {
        // Frees the BASS output and everything created on it, channels included.
        BASS.BASS_Free();
    }

    @Override
    public ByteBuffer getFFT() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(ALLOC_SIZE);
        // When nothing is playing, the buffer comes back all zero.
        if(isPlaying()) BASS.BASS_ChannelGetData(playerChannel, buffer, BASS.BASS_DATA_FFT1024);
        return buffer;
    }

    private class BufferHandler implements BASS.BASS_FILEPROCS {

        @Override
        public void FILECLOSEPROC(Object user) {

            // BASS passes back the adapter given as user data at stream creation, so this releases
            // the adapter when BASS closes the stream.
            StreamAdapter streamAdapter = (StreamAdapter)user;
            try {
                streamAdapter.release();
            } catch (Exception e) {
                Log.e(TAG, "Error when closing stream: "+e.getLocalizedMessage());
            }

        }

        @Override
        public long FILELENPROC(Object user) {
            StreamAdapter streamAdapter = (StreamAdapter)user;
            try {
                // A length of 0 is returned if the adapter throws.
                return streamAdapter.getStreamLength();
            } catch (IOException e) {
                Log.e(TAG, "Error when getting available data in stream: "+e.getLocalizedMessage());
            }
            return 0;
        }

        @Override
        public int FILEREADPROC(ByteBuffer buffer, int length, Object user) {

            StreamAdapter streamAdapter = (StreamAdapter)user;
            int result = 0;
            // A temporary array of the requested size is filled and copied in full into the BASS
            // buffer; only the first result bytes count, since that is the value returned.
            byte[] bytes = new byte[length];
            ((Buffer) buffer).clear();
            try {
                result = streamAdapter.read(bytes, 0, length);
                buffer.put(bytes);
            } catch (IOException e) {
                Log.e(TAG, "Error when reading the stream: "+e.getLocalizedMessage());
            }
            // 0 after an IOException reports that nothing was read.
            return result;

        }

        @Override
        public boolean FILESEEKPROC(long offset, Object user) {
            StreamAdapter streamAdapter = (StreamAdapter)user;
            try {
                // Returning false tells BASS the seek failed.
                streamAdapter.seek(offset);
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Error when seeking the stream: "+e.getLocalizedMessage());
            }
            return false;
        }
    }

}
