/*
 * Abstract base for media items: a long id and an int source code saying where the item comes
 * from. Both fields can be changed after construction through their setters.
 */
package com.bralarix.energymusic.domain;

public abstract class MediaItem {

    /**
     * Source codes for the source field: 0 means disk and 1 means Drive.
     */
    public static final int FROM_DISK = 0;
    public static final int FROM_DRIVE = 1;

    private long id;

    /**
     * Never set in the constructor, so it keeps Java's int default of 0, which equals FROM_DISK,
     * until setSource runs.
     */
    protected int source;

    public MediaItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
