package com.bralarix.energymusic.android.model;

/**
 * Genre shown in the UI.
 */
public class GenreModel extends MediaItemModel {
    private String name;

    public GenreModel(long id, String name) {
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
