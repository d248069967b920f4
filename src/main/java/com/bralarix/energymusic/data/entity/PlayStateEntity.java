/*
 * Mutable holder for playback state: the current song, whether it is playing, a repeat mode, a
 * shuffle flag and a loading flag. PlayerStateEntityMapper reads every field to build the domain
 * PlayState, and maps the song through MediaItemEntityMapper.
 */
package com.bralarix.energymusic.data.entity;

public class PlayStateEntity {

    /**
     * May be null; the mapper then puts a null song into the domain state.
     */
    private SongEntity playingSong;
    private boolean isPlaying;
    /**
     * Stored and handed on exactly as given; no range of values is checked here.
     */
    private int repeatMode;
    private boolean shuffle;
    private boolean songLoading;

    public PlayStateEntity(SongEntity playingSong, boolean isPlaying, int repeatMode, boolean shuffle, boolean songLoading) {
        this.playingSong = playingSong;
        this.isPlaying = isPlaying;
        this.repeatMode = repeatMode;
        this.shuffle = shuffle;
        this.songLoading = songLoading;
    }

    public SongEntity getPlayingSong() {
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

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPlayingSong(SongEntity playingSong) {
        this.playingSong = playingSong;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }
}
