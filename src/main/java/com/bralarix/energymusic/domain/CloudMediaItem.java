/*
 * An abstract MediaItem that also records an account and a parent string. The constructor sets
 * only the id, so both extra fields stay null until their setters run.
 */
package com.bralarix.energymusic.domain;

public abstract class CloudMediaItem extends MediaItem {
    protected String account;
    /**
     * Protected, so subclasses can assign it directly instead of through setParent.
     */
    protected String parent;

    public CloudMediaItem(long id) {
        super(id);
    }

    public String getAccount() {
        return account;
    }

    public String getParent() {
        return parent;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
