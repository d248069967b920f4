package com.bralarix.energymusic.android.model;

/**
 * Artist shown in the UI.
 */
public class ArtistModel extends MediaItemModel {
    private String name;
    private int numberOfTracks;
    private int numberOfAlbums;

    public ArtistModel(long id, String name, int numberOfTracks, int numberOfAlbums) {
        super(id);
        this.name = name;
        this.numberOfTracks = numberOfTracks;
        this.numberOfAlbums = numberOfAlbums;
    }

    public String getName() {
        return name;
    }
}
