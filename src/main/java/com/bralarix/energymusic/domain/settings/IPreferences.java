/*
 * Declares the app's user preferences and the constants that give their values meaning: media-info
 * download modes, cover source priority options and library tab keys. Getters and setters cover
 * the visualizer, rating-dialog bookkeeping, first-run flags, the chosen account, mobile-data sync
 * and which library tabs are shown.
 */
package com.bralarix.energymusic.domain.settings;

public interface IPreferences {

    /**
     * Values for getDownloadMediaInfoModePreference and setDownloadMediaInfoModePreference,
     * numbered 0 to 2.
     */
    int DOWNLOAD_MEDIA_INFO_ALWAYS_MODE_OPTION = 0;
    int DOWNLOAD_MEDIA_INFO_WIFI_MODE_OPTION = 1;
    int DOWNLOAD_MEDIA_INFO_NEVER_MODE_OPTION = 2;

    /**
     * Four source-priority options numbered 0 to 3. They overlap the download-mode values 0 to 2,
     * so a bare int does not show which set it belongs to.
     */
    int INTERNET_ONLY = 0;
    int TRACK_ONLY = 1;
    int INTERNET_PRIORITY = 2;
    int TRACK_PRIORITY = 3;

    /**
     * String keys, one per library tab, each a distinct qualified name.
     */
    String LIBRARY_TAB_SONGS = "com.bralarix.energymusic.data.settings.Songs";
    String LIBRARY_TAB_ALBUMS = "com.bralarix.energymusic.data.settings.Albums";
    String LIBRARY_TAB_ARTISTS = "com.bralarix.energymusic.data.settings.Artists";
    String LIBRARY_TAB_PLAYLIST = "com.bralarix.energymusic.data.settings.Playlists";
    String LIBRARY_TAB_GENERES = "com.bralarix.energymusic.data.settings.Genres";
    String LIBRARY_TAB_RECENT = "com.bralarix.energymusic.data.settings.Recent";


    //Boolean preferences
    boolean getVisualizeMusic();
    void setVisualizeMusic(boolean value);

    int getCoverPriority();

    long getRatingCounter();
    void setRatingCounter(long lastInitializationTime);

    void setRatingDialogAsAvoided();
    boolean isRatingDialogAvoided();
    boolean isFirstTimeCloudApp();
    void setNotFirstTimeCloudApp();

    int getDownloadMediaInfoModePreference();
    void setDownloadMediaInfoModePreference(int value);

    boolean isFirtsTimeApp();

    void setNotFirstTimeApp();

    boolean isMobileDataSyncAllowed();

    String getChosenAccount();
    void setChosenAccount(String value);

    //Library properties
    boolean getShowSongsTap();
    boolean getShowAlbumsTap();
    boolean getShowArtistsTap();
    boolean getShowPlaylistsTap();
    boolean getShowGenresTap();
    boolean getShowRecentTap();
}
