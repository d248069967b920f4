/*
 * Immutable pair of a song queue and a position in it, which PlayerStateEntityMapper maps song by
 * song into a domain QueueState.
 */
package com.bralarix.energymusic.data.entity;

import java.util.List;

public class QueueStateEntity {

    private final List<SongEntity> queue;
    private final int queuePosition;

    /**
     * Keeps the given list reference without copying it, and does not check the position against
     * the list's size.
     */
    public QueueStateEntity(List<SongEntity> queue, int queuePosition) {
        this.queue = queue;
        this.queuePosition = queuePosition;
    }

    public List<SongEntity> getQueue() {
        return queue;
    }

    public int getQueuePosition() {
        return queuePosition;
    }
}
