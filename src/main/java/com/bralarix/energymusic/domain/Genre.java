/*
 * Pairs a genre name with an id that MediaItem keeps; neither changes after construction.
 */
package com.bralarix.energymusic.domain;

public class Genre extends MediaItem {
    private String name;

    public Genre(long id, String name) {
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
