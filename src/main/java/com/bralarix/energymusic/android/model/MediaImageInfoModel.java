/*
 * Pairs an image address with its size label, both fixed at construction and read through getters.
 */
package com.bralarix.energymusic.android.model;

/**
 * Simplified information of a media image
 */
public class MediaImageInfoModel {

    private String url;
    private String size;

    public MediaImageInfoModel(String url, String size) {
        this.url = url;
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
