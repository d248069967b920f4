/*
 * Adds a parent identifier and an account name to MediaItemModel. Both start null and change only
 * through their setters, though subclasses may also write parent directly.
 */
package com.bralarix.energymusic.android.model;

public abstract class CloudMediaItemModel extends MediaItemModel {
    protected String parent;
    private String account;

    public CloudMediaItemModel(int id) {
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
