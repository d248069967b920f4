/*
 * Holds one artist's metadata: an mbid, a name and a list of images, set once in the constructor
 * and read through getters. The list reference is kept as passed.
 */
package com.bralarix.energymusic.domain;

import java.util.List;

public class ArtistInfo {
    private String mbid;
    private String name;
    private List<MediaImageInfo> images;

    public ArtistInfo(String mbid, String name, List<MediaImageInfo> images) {
        this.mbid = mbid;
        this.name = name;
        this.images = images;
    }

    public List<MediaImageInfo> getImages() {
        return images;
    }

    public String getMbid() {
        return mbid;
    }

    public String getName() {
        return name;
    }
}
