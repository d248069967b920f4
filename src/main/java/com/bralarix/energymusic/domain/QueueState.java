/*
 * Holds the play queue and a current position in it. Both can be replaced through setters.
 */
package com.bralarix.energymusic.domain;

import java.util.List;

public class QueueState {
    private List<Song> queue;
    /**
     * Not checked against queue size, so it can be negative or past the end; check it before
     * indexing.
     */
    private int queuePosition;

    public QueueState(List<Song> queue, int queuePosition) {
        this.queue = queue;
        this.queuePosition = queuePosition;
    }

    public List<Song> getQueue() {
        return queue;
    }

    public int getQueuePosition() {
        return queuePosition;
    }

    public void setQueue(List<Song> queue) {
        this.queue = queue;
    }

    public void setQueuePosition(int queuePosition) {
        this.queuePosition = queuePosition;
    }
}
