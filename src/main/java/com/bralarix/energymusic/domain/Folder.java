package com.bralarix.energymusic.domain;

/**
 * The id is always -1, so a folder is identified by its path.
 */
public class Folder extends CloudMediaItem {
    private String name;
    private String path;

    public Folder(String name, String path, int source) {
        super(-1);
        this.name = name;
        this.path = path;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
