/*
 * Combines the four parts of player state into one object: play, queue, equalizer and seek. Each
 * part can be replaced on its own through its setter. Play, queue and seek states have no setters
 * of their own, so updating them means swapping in a new instance. The equalizer state can instead
 * be changed in place.
 */
package com.bralarix.energymusic.player.model;

public class PlayerStateModel {

    private PlayStateModel playState;
    private QueueStateModel queueState;
    private EqualizerStateModel equalizerState;
    private SeekStateModel seekState;

    /**
     * Any part may be null; nothing here checks.
     */
    public PlayerStateModel(PlayStateModel playState, QueueStateModel queueState, EqualizerStateModel equalizerState, SeekStateModel seekState) {
        this.playState = playState;
        this.queueState = queueState;
        this.equalizerState = equalizerState;
        this.seekState = seekState;
    }

    public EqualizerStateModel getEqualizerState() {
        return equalizerState;
    }

    public PlayStateModel getPlayState() {
        return playState;
    }

    public QueueStateModel getQueueState() {
        return queueState;
    }

    public SeekStateModel getSeekState() {
        return seekState;
    }

    public void setEqualizerState(EqualizerStateModel equalizerState) {
        this.equalizerState = equalizerState;
    }

    public void setPlayState(PlayStateModel playState) {
        this.playState = playState;
    }

    public void setQueueState(QueueStateModel queueState) {
        this.queueState = queueState;
    }

    public void setSeekState(SeekStateModel seekState) {
        this.seekState = seekState;
    }
}
