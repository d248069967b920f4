/*
 * Immutable holder for a single playback progress value, copied unchanged into a domain SeekState.
 */
package com.bralarix.energymusic.data.entity;

public class SeekStateEntity {

    private final double progressTime;

    public SeekStateEntity(double progressTime) {
        this.progressTime = progressTime;
    }

    public double getProgressTime() {
        return progressTime;
    }
}
