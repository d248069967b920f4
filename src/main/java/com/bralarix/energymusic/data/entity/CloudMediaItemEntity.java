/*
 * Adds an account string and a parent reference to the id and source of MediaItemEntity. parent is
 * protected so that subclasses such as FolderEntity can assign it directly.
 */
package com.bralarix.energymusic.data.entity;

public abstract class CloudMediaItemEntity extends MediaItemEntity {
    private String account;
    protected String parent;

    public CloudMediaItemEntity(long id) {
        super(id);
    }

    public String getAccount() {
        return this.account;
    }

    public String getParent() {
        return this.parent;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
