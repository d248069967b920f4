/*
 * Folder node whose identity is its path: equals and hashCode use only path, so two folders with
 * the same path count as one in sets and maps whatever their names. Every folder passes id -1 to
 * its parent class, so ids never tell folders apart.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class FolderEntity extends CloudMediaItemEntity {
    @SerializedName("name")
    private String name = "";
    @SerializedName("path")
    private String path = "";
    @SerializedName("root")
    private boolean root;

    public FolderEntity() {
        super(-1);
        // Only this constructor sets parent to an empty string; the three-argument one leaves it
        // null.
        this.parent = "";
    }

    public FolderEntity(String name, String path, int source) {
        super(-1);
        this.name = name;
        this.path = path;
        this.source = source;
    }

    public boolean equals(Object folder) {
        if (folder instanceof FolderEntity && ((FolderEntity) folder).getPath().equals(this.path)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isRoot() {
        return this.root;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }
}
