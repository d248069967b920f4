package com.bralarix.energymusic.android.view;

/**
 * Widget contract with per-field renderers, much like the notification's: play or pause state,
 * placeholder, title, album, artist, duration and thumbnail URI.
 */
public interface WidgetView {

    void renderPauseButton();

    void renderPlayButton();

    void renderSongPlaceholder();

    void renderSongTitle(String title);

    void renderSongAlbum(String album);

    void renderSongArtist(String artist);

    void renderSongDuration(long duration);

    void renderSongThumbnail(String albumArtUri);

}
