/*
 * Groups the four parts of the player's state (play, queue, equalizer, seek) into one mutable
 * object that PlayerStateEntityMapper turns into a domain PlayerState.
 */
package com.bralarix.energymusic.data.entity;

public class PlayerStateEntity {

    private PlayStateEntity playState;
    private QueueStateEntity queueState;
    private EqualizerStateEntity equalizerState;
    private SeekStateEntity seekState;

    /**
     * None of the four parts should be null by the time this object reaches
     * PlayerStateEntityMapper.transform, which reads each one without a check.
     */
    public PlayerStateEntity(PlayStateEntity playState, QueueStateEntity queueState, EqualizerStateEntity equalizerState, SeekStateEntity seekState) {
        this.playState = playState;
        this.queueState = queueState;
        this.equalizerState = equalizerState;
        this.seekState = seekState;
    }

    public EqualizerStateEntity getEqualizerState() {
        return equalizerState;
    }

    public PlayStateEntity getPlayState() {
        return playState;
    }

    public QueueStateEntity getQueueState() {
        return queueState;
    }

    public SeekStateEntity getSeekState() {
        return seekState;
    }

    public void setEqualizerState(EqualizerStateEntity equalizerState) {
        this.equalizerState = equalizerState;
    }

    /**
     * Each setter replaces a whole part; nothing from the old part object is merged into the new
     * one.
     */
    public void setPlayState(PlayStateEntity playState) {
        this.playState = playState;
    }

    public void setQueueState(QueueStateEntity queueState) {
        this.queueState = queueState;
    }

    public void setSeekState(SeekStateEntity seekState) {
        this.seekState = seekState;
    }
}
