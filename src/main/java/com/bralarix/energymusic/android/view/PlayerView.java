package com.bralarix.energymusic.android.view;

import android.support.annotation.StringRes;

import com.bralarix.energymusic.android.model.SongModel;

import java.nio.ByteBuffer;

/**
 * Player screen contract driven from outside. It covers repeat and shuffle modes, the playing,
 * previous and next songs with their images, play, pause and favourite buttons, the device
 * equalizer, seek position, FFT visualization, visibility and teardown.
 */
public interface PlayerView extends BaseView {

    void setToolbarTitle(String title);

    void showRepeatAll();

    void showRepeatDisabled();

    void showRepeatOne();

    void showShuffleDisabled();

    void showShuffleEnabled();

    void showDeviceEqualizer(String preset);

    void showPlayingSong(SongModel song);

    void showNextSong();

    void disablePlayPauseButton();

    void hidePreviousSong();

    void hideNextSong();

    void disableFavouriteButton();

    void hideSongAsFavourite();

    void enablePlayPauseButton();

    void showPreviousSong();

    void setSongAsFavorite();

    void showMessage(@StringRes int message);

    void hideDeviceEqualizer();

    void showDeviceEqualizerEnabled();

    void showDeviceEqualizerDisabled();

    /**
     * The seek position is an int here, while durations elsewhere in these contracts are long.
     */
    void showSeek(int currentPosition);

    /**
     * FFT data arrives as a ByteBuffer, not an array.
     */
    void showFFT(ByteBuffer fft);

    void hideLoading();

    void showLoading();

    /**
     * Each image call has a matching default-thumbnail call, and both carry an isPlaceholder flag;
     * the art is passed as a string.
     */
    void showNextSongImage(String artistArt, boolean isPlaceholder);

    void showNextSongDefaultThumbnail(boolean isPlaceholder);

    void showPreviousSongImage(String artistArt, boolean isPlaceholder);

    void showPreviousSongDefaultThumbnail(boolean isPlaceholder);

    void showPlayingSongImage(String artistArt, boolean isPlaceholder);

    void showPlayingSongDefaultThumbnail(boolean isPlaceholder);

    /**
     * These event calls are separate from the button-state calls above.
     */
    void onPlayEvent();

    void onPauseEvent();

    void onPreviousEvent();

    void onNextEvent();

    void showVisualization();

    void hideVisualization();

    void hide();

    void show();

    void destroy();

}
