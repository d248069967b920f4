/*
 * Immutable holder of a single progress time value, stored as a double.
 */
package com.bralarix.energymusic.player.model;

public class SeekStateModel {

    private final double progressTime;

    public SeekStateModel(double progressTime) {
        this.progressTime = progressTime;
    }

    public double getProgressTime() {
        return progressTime;
    }
}
