/*
 * Pairs an image URL with a size label; both are fixed at construction.
 */
package com.bralarix.energymusic.domain;

public class MediaImageInfo {
    private String size;
    private String url;

    /**
     * Takes url first and size second, the reverse of the field order; both are Strings, so
     * swapping them still compiles.
     */
    public MediaImageInfo(String url, String size) {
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
