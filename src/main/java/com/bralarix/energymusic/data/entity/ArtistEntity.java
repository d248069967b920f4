/*
 * Plain data holder for one artist that Gson maps to and from JSON under the keys in its
 * @SerializedName annotations. The getters and setters only return and assign the fields.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class ArtistEntity extends MediaItemEntity {
    @SerializedName("name")
    private String name;
    /**
     * When the key is missing from the JSON, this count stays at 0.
     */
    @SerializedName("number_of_tracks")
    private int numberOfTracks;
    @SerializedName("number_of_albums")
    private int numberOfAlbums;

    /**
     * Leaves every field at null or 0 until it is set.
     */
    public ArtistEntity() {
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfAlbums(int numberOfAlbums) {
        this.numberOfAlbums = numberOfAlbums;
    }

    public void setNumberOfTracks(int numberOfTracks) {
        this.numberOfTracks = numberOfTracks;
    }
}
