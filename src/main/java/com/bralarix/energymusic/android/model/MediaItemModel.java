/*
 * Base class for items handled in the UI. It holds a mutable id, a source code that starts at 0
 * and that subclasses may write directly, and an untyped tag that starts null for the caller's own
 * use.
 */
package com.bralarix.energymusic.android.model;

/**
 * Capsule used in UI for elements that must be manipulated
 */
public abstract class MediaItemModel {
    private long id;
    protected int source;
    private Object tag;

    public MediaItemModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public Object getTag() {
        return tag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
