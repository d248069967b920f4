/*
 * Snapshot of playback: the current song, whether it is playing or loading, a repeat mode and a
 * shuffle flag. Only the song can be replaced after construction; every other field is fixed.
 */
package com.bralarix.energymusic.domain;

public class PlayState {
    private Song playingSong;
    private boolean isPlaying;
    /**
     * Stored as a plain int; no constants for its values are defined here.
     */
    private int repeatMode;
    private boolean shuffle;
    private boolean songLoading;

    public PlayState(Song playingSong, boolean isPlaying, int repeatMode, boolean shuffle, boolean songLoading) {
        this.playingSong = playingSong;
        this.isPlaying = isPlaying;
        this.repeatMode = repeatMode;
        this.shuffle = shuffle;
        this.songLoading = songLoading;
    }

    public Song getPlayingSong() {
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

    /**
     * The only setter, so changing any other field means building a new PlayState.
     */
    public void setPlayingSong(Song playingSong) {
        this.playingSong = playingSong;
    }
}
