/*
 * Mutable progress record for a synchronization run: a total, a progress count, an int state code
 * taken from the constants below, and an optional error. Every field has a setter, so one instance
 * can be updated in place as the work advances.
 */
package com.bralarix.energymusic.domain;

public class SyncState {

    private int total;
    private int progress;
    /**
     * Stays null unless setThrowable is called, because the constructor does not set it.
     */
    private Throwable throwable;
    private int state;

    /**
     * The codes are not numbered in declaration order, so compare against the named constants
     * rather than relying on their numeric order.
     */
    public static final int ERROR = 1;
    public static final int IDLE = 0;
    public static final int SYNC = 2;
    public static final int COMPLETED = 3;
    public static final int CANCELLING = 4;
    public static final int PREPARING = 5;

    public SyncState(int total, int progress, int state) {
        this.total = total;
        this.progress = progress;
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getTotal() {
        return total;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
