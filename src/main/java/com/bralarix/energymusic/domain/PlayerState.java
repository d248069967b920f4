/*
 * Bundles the four parts of the player state: play, queue, equalizer and seek. Each part can be
 * replaced on its own through its setter. Nothing checks for null, so any part may be missing.
 */
package com.bralarix.energymusic.domain;

public class PlayerState {
    private PlayState playState;
    private QueueState queueState;
    /**
     * The same EqualizerState object handed in is kept, so changes made to it elsewhere show up
     * here.
     */
    private EqualizerState equalizerState;
    private SeekState seekState;

    public PlayerState(PlayState playState, QueueState queueState, EqualizerState equalizerState, SeekState seekState) {
        this.playState = playState;
        this.queueState = queueState;
        this.equalizerState = equalizerState;
        this.seekState = seekState;
    }

    public EqualizerState getEqualizerState() {
        return equalizerState;
    }

    public PlayState getPlayState() {
        return playState;
    }

    public QueueState getQueueState() {
        return queueState;
    }

    public SeekState getSeekState() {
        return seekState;
    }

    public void setEqualizerState(EqualizerState equalizerState) {
        this.equalizerState = equalizerState;
    }

    public void setPlayState(PlayState playState) {
        this.playState = playState;
    }

    public void setQueueState(QueueState queueState) {
        this.queueState = queueState;
    }

    public void setSeekState(SeekState seekState) {
        this.seekState = seekState;
    }
}
