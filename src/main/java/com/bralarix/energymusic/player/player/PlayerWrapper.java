/*
 * Gives domain code the PlayerService's controller. It returns null until setPlayerService
 * supplies a service, and the service's controller itself may still be null.
 */
package com.bralarix.energymusic.player.player;

import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import javax.inject.Inject;

public class PlayerWrapper implements IPlayerWarpper {
    
    private PlayerService playerService;
    
    @Inject
    public PlayerWrapper() {
        // Empty constructor
    }

    @Override
    public IPlayerController getPlayer() {
        if (playerService != null) {
            return playerService.getPlayerController();
        }

        return null;
    }

    public void setPlayerService(PlayerService playerService) {
        this.playerService = playerService;
    }
}
