/*
 * Event carrying a play-change code such as PLAY, PAUSE, NEXT or PREVIOUS.
 */
package com.bralarix.energymusic.player.bus.events;

public class PlayChangeEvent {

    public static final int PREVIOUS_EVENT = -1;
    public static final int PLAY_EVENT = 2;
    public static final int PAUSE_EVENT = 3;
    public static final int NEXT_EVENT = 1;

    private int event = 0;

    /**
     * Accepts any int, with no check against the four constants.
     */
    public PlayChangeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
