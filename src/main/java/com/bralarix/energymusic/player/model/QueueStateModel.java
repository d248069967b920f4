/*
 * Fixed pair of a song queue and a position in it. The position is not checked against the list
 * size, and the list is kept by reference.
 */
package com.bralarix.energymusic.player.model;

import java.util.List;

public class QueueStateModel {

    private final List<SongPlayerModel> queue;
    private final int queuePosition;

    public QueueStateModel(List<SongPlayerModel> queue, int queuePosition) {
        this.queue = queue;
        this.queuePosition = queuePosition;
    }

    public List<SongPlayerModel> getQueue() {
        return queue;
    }

    public int getQueuePosition() {
        return queuePosition;
    }
}
