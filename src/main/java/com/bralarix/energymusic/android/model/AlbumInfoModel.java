/*
 * Holds one album's identifier, name, artist and images, all set once by the constructor with no
 * setters. getImages returns the same list object the constructor received, so changes made to
 * that list show through.
 */
package com.bralarix.energymusic.android.model;

import java.util.List;

/**
 * Simplified Album information
 * <p>
 */
public class AlbumInfoModel {

    private String mbid;
    private String name;
    private String artist;
    private List<MediaImageInfoModel> images;

    public AlbumInfoModel(String mbid, String name, String artist, List<MediaImageInfoModel> images)
    {
        this.mbid = mbid;
        this.name = name;
        this.artist = artist;
        this.images = images;
    }

    public String getArtist() {
        return artist;
    }

    public List<MediaImageInfoModel> getImages() {
        return images;
    }

    public String getMbid() {
        return mbid;
    }

    public String getName() {
        return name;
    }
}
