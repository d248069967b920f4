package com.bralarix.energymusic.android.view;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * Player notification contract with two ways to update. One is field by field: title, album,
 * artist, duration, thumbnail URL, favorite, eq button and play or pause.
 */
public interface PlayerNotificationView {

    Notification getNotification();

    boolean isNotificationDisplayed();

    void showPauseButton();

    void showPlayButton();

    void renderSongPlaceholder();

    void renderSongTitle(String title);

    void renderSongAlbum(String album);

    void renderSongArtist(String artist);

    void renderSongDuration(long duration);

    void renderSongThumbnail(String albumArtUrl);

    void renderFavorite(Boolean isFavorite);

    void renderEqButton(Boolean isEqButtonEnabled);

    /**
     * The other rebuilds the notification at once from a ready Bitmap and flags.
     */
    void showNotification(String title, String artist, Bitmap albumArt, boolean isPlaying, boolean isFavorite, boolean isEqButtonEnabled);

}
