package com.bralarix.energymusic.android.model;

/**
 * Playlist shown in the UI. The favourites playlist carries the stored title "$favorite".
 */
public class PlaylistModel extends MediaItemModel {
    private String title;
    private long dateAdded;
    private long dateModified;
    private String path;

    public PlaylistModel(long id, String title, long dateAdded, long dateModified, String path) {
        super(id);
        this.title = title;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }
}
