/*
 * Read-only artist data: the id goes to MediaItem through super, while the name and the track and
 * album counts are set once by the constructor and only returned by getters.
 */
package com.bralarix.energymusic.domain;

public class Artist extends MediaItem {
    private String name;
    private int numberOfTracks;
    private int numberOfAlbums;

    public Artist(long id, String name, int numberOfTracks, int numberOfAlbums) {
        super(id);
        this.name = name;
        this.numberOfTracks = numberOfTracks;
        this.numberOfAlbums = numberOfAlbums;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfAlbums() {
        return numberOfAlbums;
    }

    public int getNumberOfTracks() {
        return numberOfTracks;
    }
}
