/*
 * Holds an artist's identifier, name and images, all fixed by the constructor. getImages returns
 * the list object the constructor received, so edits to it show through.
 */
package com.bralarix.energymusic.android.model;

import java.util.List;

/**
 * Simplified Artist information
 * <p>
 */
public class ArtistInfoModel {

    private String mbid;
    private String name;
    private List<MediaImageInfoModel> images;

    public ArtistInfoModel(String mbid, String name, List<MediaImageInfoModel> images)
    {
        this.mbid = mbid;
        this.name = name;
        this.images = images;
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
