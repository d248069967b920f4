/*
 * Base for media items, holding an id serialized as "id" and a source number. source has no
 * SerializedName, so Gson uses its field name for it, and it stays 0 until it is set.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public abstract class MediaItemEntity {
    @SerializedName("id")
    private long id;
    protected int source;

    public MediaItemEntity() {
    }

    public MediaItemEntity(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public int getSource() {
        return this.source;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
