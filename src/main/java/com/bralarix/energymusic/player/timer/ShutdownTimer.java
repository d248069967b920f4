/*
 * Counts down a duration on a java.util.Timer thread. It reports the remaining milliseconds about
 * once a second through an EventListener, and once the duration has passed it stops itself and
 * calls onCompleted. start replaces any running countdown, and stop cancels it and clears the
 * enabled flag.
 */
package com.bralarix.energymusic.player.timer;

import java.util.Timer;
import java.util.TimerTask;

public class ShutdownTimer {
    private final long DELAY = 0;
    private final long INTERVAL = 1000;

    private Timer timer;
    private boolean shutDownTimerEnabled;
    private long startTime;
    private long remainingTime;
    private boolean enabled;

    public ShutdownTimer() {
        this.timer = new Timer();
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void start(final EventListener eventListener, final long durationMillis) {
        // A cancelled Timer cannot schedule again, so each start discards the old one and builds a
        // fresh Timer.
        timer.cancel();
        timer.purge();
        timer = new Timer();

        if (durationMillis > 0) {
            enabled = true;
            startTime = System.currentTimeMillis();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Strictly less than: with durationMillis 3000, runs near 0, 1000, 2000 and
                    // 3000 ms report about 3000, 2000, 1000 and 0 left. The run near 4000 ms finds
                    // the deadline passed and completes.
                    if (startTime + durationMillis < System.currentTimeMillis()) {
                        stop();
                        if (eventListener != null) {
                            eventListener.onCompleted();
                        }
                    } else {
                        if (eventListener != null) {
                            // remainingTime only changes when a listener is present, so without
                            // one getRemainingTime keeps its last value.
                            remainingTime = startTime + durationMillis - System.currentTimeMillis();
                            eventListener.onTick(remainingTime);
                        }
                    }
                }
            }, DELAY, INTERVAL);
        } else {
            // A zero or negative duration just cancels any running countdown and reports nothing.
            stop();
        }
    }

    public void stop() {
        enabled = false;
        timer.cancel();
        timer.purge();
    }

    public interface EventListener {
        void onCompleted();

        void onTick(long millisLeft);
    }
}
