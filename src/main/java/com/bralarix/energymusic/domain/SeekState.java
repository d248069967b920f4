/*
 * Immutable holder for a single playback progress value stored as a double.
 */
package com.bralarix.energymusic.domain;

public class SeekState {
    private final double progressTime;

    public SeekState(double progressTime) {
        this.progressTime = progressTime;
    }

    public double getProgressTime() {
        return progressTime;
    }
}
