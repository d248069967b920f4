package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class GenreEntity extends MediaItemEntity {
    @SerializedName("name")
    private String name;

    /**
     * Leaves the name null until it is set.
     */
    public GenreEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
