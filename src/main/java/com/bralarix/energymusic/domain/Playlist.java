/*
 * Read-only playlist data: the id goes to MediaItem through super, while title, path and the added
 * and modified times are stored exactly as passed, with no unit conversion, and returned unchanged
 * by getters.
 */
package com.bralarix.energymusic.domain;

public class Playlist extends MediaItem {
    private String title;
    private long dateAdded;
    private long dateModified;
    private String path;

    public Playlist(long id, String title, long dateAdded, long dateModified, String path) {
        super(id);
        this.title = title;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.path = path;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
