/*
 * Immutable event saying whether a shutdown timer is enabled and how much time remains; both
 * values are set once in the constructor.
 */
package com.bralarix.energymusic.player.bus.events;

public class ShutdownTimerEvent {
    private boolean enabled;
    private long remaininTime;

    public ShutdownTimerEvent(boolean enabled, long remaininTime) {
        this.enabled = enabled;
        this.remaininTime = remaininTime;
    }

    public long getRemaininTime() {
        return remaininTime;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
