/*
 * Playlist record that extends MediaItemEntity with a title, two timestamps and a path. The Gson
 * SerializedName keys fix the JSON field names, and MediaItemEntityMapper copies every field, plus
 * the inherited id, into a domain Playlist.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class PlaylistEntity extends MediaItemEntity {

    @SerializedName("title")
    private String title;
    /**
     * Read from the JSON key date_added as a raw long, with no unit conversion here.
     */
    @SerializedName("date_added")
    private long dateAdded;
    @SerializedName("date_modified")
    private long dateModified;
    @SerializedName("path")
    private String path;

    /**
     * The no-argument constructor lets Gson create the object before it fills the annotated fields
     * from JSON.
     */
    public PlaylistEntity() {
    }

    public PlaylistEntity(long id, String title, long dateAdded, long dateModified, String path) {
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

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
