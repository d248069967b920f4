/*
 * Holds one album's metadata: an mbid, a name, an artist and a list of images, all fixed at
 * construction and read through getters. The list reference is stored and returned as given.
 */
package com.bralarix.energymusic.domain;

import java.util.List;

public class AlbumInfo {
    private String mbid;
    private String name;
    private String artist;
    private List<MediaImageInfo> images;

    public AlbumInfo(String mbid, String name, String artist, List<MediaImageInfo> images) {
        this.mbid = mbid;
        this.name = name;
        this.artist = artist;
        this.images = images;
    }

    public String getArtist() {
        return artist;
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
