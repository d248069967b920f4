package com.bralarix.energymusic.android.model;

/**
 * Album shown in the UI.
 */
public class AlbumModel extends MediaItemModel {
    private String title;
    private String artist;
    private long artistId;
    private int firstYear;
    private int lastYear;
    private int numberOfSongs;

    public AlbumModel(long id, String title, String artist, long artistId, int firstYear,
                      int lastYear, int numberOfSongs) {
        super(id);
        this.title = title;
        this.artist = artist;
        this.artistId = artistId;
        this.firstYear = firstYear;
        this.lastYear = lastYear;
        this.numberOfSongs = numberOfSongs;
    }

    public String getArtist() {
        return artist;
    }

    public long getArtistId() {
        return artistId;
    }

    public String getTitle() {
        return title;
    }
}
