/*
 * Chooses the playback engine and the equalizer that goes with it. createPlayer first tries a
 * BassPlayer and falls back to AndroidMediaPlayer when the native classes can't load or
 * initialization reports failure. createEqualizer then picks the equalizer type from the player's
 * class and attaches it to that player. Both methods return the object passed in unchanged when it
 * isn't null, so callers pass their current instance to keep it. The player must exist before its
 * equalizer can be chosen.
 */
package com.bralarix.energymusic.player.player;

import android.support.annotation.Nullable;

import com.bralarix.energymusic.player.exceptions.OperationFailedException;
import com.bralarix.energymusic.player.player.adapter.builder.StreamAdapterBuilder;
import com.bralarix.energymusic.player.player.bassplayer.BassEqualizer;
import com.bralarix.energymusic.player.player.bassplayer.BassPlayer;
import com.bralarix.energymusic.player.player.mediaplayer.AndroidEqualizer;
import com.bralarix.energymusic.player.player.mediaplayer.AndroidMediaPlayer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerFactory {

    private StreamAdapterBuilder streamAdapterBuilder;

    @Inject
    public PlayerFactory(StreamAdapterBuilder streamAdapterBuilder) {
        this.streamAdapterBuilder = streamAdapterBuilder;
    }

    /**
     * With a non-null currentEqualizer nothing is attached again, even if the player given is a
     * different one.
     */
    public IEqualizer createEqualizer(IPlayer player, @Nullable IEqualizer currentEqualizer) {
        if (currentEqualizer != null) {
            return currentEqualizer;
        }

        // BassEqualizer needs the native library, which is linked only when createPlayer made a
        // BassPlayer. Any other player gets the platform AndroidEqualizer, built and attached
        // instead.
        if (player instanceof BassPlayer) {
            IEqualizer equalizer = new BassEqualizer();
            player.attachEqualizer(equalizer);

            return equalizer;

        } else {

            IEqualizer equalizer = new AndroidEqualizer(player);
            player.attachEqualizer(equalizer);

            return equalizer;
        }
    }

    public IPlayer createPlayer(@Nullable IPlayer currentPlayer) {
        if (currentPlayer != null) {
            return currentPlayer;
        }

        try {
            IPlayer player = new BassPlayer(streamAdapterBuilder);

            // A result of 0 means success. Any other code is turned into OperationFailedException
            // so the catch below handles it the same way as a missing native library.
            int result = player.initialize();

            if (result != 0) {
                throw new OperationFailedException("Player couldn't be initialized");
            }

            return player;

        } catch (UnsatisfiedLinkError | NoClassDefFoundError | OperationFailedException error) {
            // Used when BassPlayer can't be loaded or initialized. The instance returned is not a
            // BassPlayer, so createEqualizer will give it an AndroidEqualizer.
            return new AndroidMediaPlayer();
        }
    }
}
