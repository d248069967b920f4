/*
 * Mirrors a JSON object whose fields sit under an "album" key, with flat getters and setters that
 * all delegate to the nested AlbumEntity. The constructor fills it with empty strings and an empty
 * image list. build swaps in six placeholder images, and copy makes a new wrapper from the current
 * values. Every accessor dereferences album, so isEmpty is the null check to make before using
 * them.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlbumInfoEntity {
    @Expose
    @SerializedName("album")
    private AlbumEntity album;

    private class AlbumEntity {
        @Expose
        @SerializedName("artist")
        private String artist;
        @Expose
        @SerializedName("image")
        private List<MediaImageInfoEntity> images;
        @Expose
        @SerializedName("mbid")
        private String mbid;
        @Expose
        @SerializedName("name")
        private String name;

        public AlbumEntity(String mbid, String name, String artist, List<MediaImageInfoEntity> images) {
            this.mbid = mbid;
            this.name = name;
            this.artist = artist;
            this.images = images;
        }

        public String getArtist() {
            return this.artist;
        }

        public List<MediaImageInfoEntity> getImages() {
            return this.images;
        }

        public String getMbid() {
            return this.mbid;
        }

        public String getName() {
            return this.name;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setImages(List<MediaImageInfoEntity> images) {
            this.images = images;
        }

        public void setMbid(String mbid) {
            this.mbid = mbid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public AlbumInfoEntity() {
        this.album = new AlbumEntity("", "", "", new ArrayList<>());
    }

    public String getArtist() {
        return this.album.getArtist();
    }

    public List<MediaImageInfoEntity> getImages() {
        return this.album.getImages();
    }

    public String getMbid() {
        return this.album.getMbid();
    }

    public String getName() {
        return this.album.getName();
    }

    /**
     * True only when album is null; neither the constructor nor build sets it to null.
     */
    public boolean isEmpty() {
        return this.album == null;
    }

    public void setArtist(String artist) {
        this.album.setArtist(artist);
    }

    public void setImages(List<MediaImageInfoEntity> images) {
        this.album.setImages(images);
    }

    public void setMbid(String mbid) {
        this.album.setMbid(mbid);
    }

    public void setName(String name) {
        this.album.setName(name);
    }

    public AlbumInfoEntity copy() {
        AlbumInfoEntity newAlbum = new AlbumInfoEntity();
        newAlbum.setMbid(getMbid());
        newAlbum.setName(getName());
        newAlbum.setArtist(getArtist());
        // Passes the same list reference, so the copy and the source share one images list.
        newAlbum.setImages(getImages());
        return newAlbum;
    }

    public void build() {
        List<MediaImageInfoEntity> images = new ArrayList();
        // Adds six entries, each built from an empty string and MEDIUM_SIZE; the new AlbumEntity
        // also resets mbid, name and artist to empty strings.
        for (int i = 0; i < 6; i++) {
            images.add(new MediaImageInfoEntity("", MediaImageInfoEntity.MEDIUM_SIZE));
        }
        this.album = new AlbumEntity("", "", "", images);
    }
}
