/*
 * Declares three download-thumbnail mode codes, 0 always, 1 only on Wi-Fi and 2 never, plus
 * private settings fields.
 */
package com.bralarix.energymusic.domain;

public class Settings {
    public static int DOWNLOAD_THUMBNAIL_MODE_ALWAYS = 0;
    public static int DOWNLOAD_THUMBNAIL_MODE_ONLY_WIFI = 1;
    public static int DOWNLOAD_THUMBNAIL_MODE_NEVER = 2;

    private AudioDevice.AudioDeviceEQ deviceEQ;
    private boolean deviceEQEnabled;
    private boolean equalizerEnabled;
    /**
     * Starts at 0, the same value as DOWNLOAD_THUMBNAIL_MODE_ALWAYS.
     */
    private int donloadThumbnailMode = 0;


}
