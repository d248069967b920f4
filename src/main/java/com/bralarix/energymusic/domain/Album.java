/*
 * Holds one album as read-only data. The id goes to MediaItem through super; the title, the artist
 * name with its id, a first and last year and a song count are set once by the constructor and
 * only read back by the getters.
 */
package com.bralarix.energymusic.domain;

public class Album extends MediaItem {
    private String title;
    private String artist;
    private long artistId;
    private int firstYear;
    private int lastYear;
    private int numberOfSongs;

    public Album(long id, String title, String artist, long artistId, int firstYear, int lastYear, int numberOfSongs) {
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

    public int getFirstYear() {
        return firstYear;
    }

    public int getLastYear() {
        return lastYear;
    }

    public int getNumberOfSongs() {
        return numberOfSongs;
    }

    public String getTitle() {
        return title;
    }
}
