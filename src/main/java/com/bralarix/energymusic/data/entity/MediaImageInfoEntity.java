package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "image" list of the media info API: the image url under "#text" and its size
 * name under "size".
 */
public class MediaImageInfoEntity {
    public static final String MEDIUM_SIZE = "medium";

    @SerializedName("size")
    private String size;
    @SerializedName("#text")
    private String url;

    /**
     * The arguments are url then size, as in MediaImageInfo.
     */
    public MediaImageInfoEntity(String url, String size) {
        this.url = url;
        this.size = size;
    }

    public String getSize() {
        return this.size;
    }

    public String getUrl() {
        return this.url;
    }
}
