/*
 * Serializable snapshot of playback status: the current song, whether it is playing, the repeat
 * mode, the shuffle flag and the loading flag, all fixed at construction.
 */
package com.bralarix.energymusic.player.model;

import java.io.Serializable;

public class PlayStateModel implements Serializable {

    /**
     * Java serialization also needs SongPlayerModel to be serializable, or writing a non-null song
     * throws NotSerializableException.
     */
    private SongPlayerModel playingSong;
    private boolean isPlaying;
    /**
     * A plain int with no validation; the meaning of each value is set by the code that builds
     * this model.
     */
    private int repeatMode;
    private boolean shuffle;
    private boolean songLoading;

    public PlayStateModel(SongPlayerModel playingSong, boolean isPlaying, int repeatMode, boolean shuffle, boolean songLoading) {
        this.playingSong = playingSong;
        this.isPlaying = isPlaying;
        this.repeatMode = repeatMode;
        this.shuffle = shuffle;
        this.songLoading = songLoading;
    }

    public SongPlayerModel getPlayingSong() {
        return playingSong;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public boolean isSongLoading() {
        return songLoading;
    }
}
