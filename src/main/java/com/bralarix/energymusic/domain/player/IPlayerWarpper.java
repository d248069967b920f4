/*
 * Gives access to an IPlayerController through a single getter.
 */
package com.bralarix.energymusic.domain.player;

public interface IPlayerWarpper {
    IPlayerController getPlayer();
}
