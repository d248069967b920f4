/*
 * Read-only holder for a JSON object nested under "artist", whose getters reach into the inner
 * ArtistEntity. It has no setters and no default for artist, so the values come only from Gson and
 * every getter needs an "artist" object in the parsed JSON.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistInfoEntity {
    @SerializedName("artist")
    private ArtistEntity artist;

    private class ArtistEntity {
        @SerializedName("image")
        private List<MediaImageInfoEntity> images;
        @SerializedName("mbid")
        private String mbid;
        @SerializedName("name")
        private String name;

        private ArtistEntity() {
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
    }

    public List<MediaImageInfoEntity> getImages() {
        return this.artist.getImages();
    }

    public String getMbid() {
        return this.artist.getMbid();
    }

    public String getName() {
        return this.artist.getName();
    }
}
