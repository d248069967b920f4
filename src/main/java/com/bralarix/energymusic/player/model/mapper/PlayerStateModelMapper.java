/*
 * Builds the presentation-side snapshot of the player from a domain PlayerState. Private helpers
 * convert its four parts in turn: play, queue, equalizer and seek state. Song data inside the play
 * and queue state goes through the injected SongPlayerModelMapper, so that dependency must be
 * supplied at construction.
 */
package com.bralarix.energymusic.player.model.mapper;

import com.bralarix.energymusic.domain.EqualizerState;
import com.bralarix.energymusic.domain.PlayState;
import com.bralarix.energymusic.domain.PlayerState;
import com.bralarix.energymusic.domain.QueueState;
import com.bralarix.energymusic.domain.SeekState;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.PlayerStateModel;
import com.bralarix.energymusic.player.model.QueueStateModel;
import com.bralarix.energymusic.player.model.SeekStateModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerStateModelMapper {

    private SongPlayerModelMapper songPlayerModelMapper;

    @Inject
    public PlayerStateModelMapper(SongPlayerModelMapper songPlayerModelMapper) {
        this.songPlayerModelMapper = songPlayerModelMapper;
    }

    /**
     * Copies all ten band levels, the preset, bass boost, gain, audio device and both enable flags
     * one to one; a null equalizer state throws NullPointerException here.
     */
    private EqualizerStateModel transformEqualizerState(EqualizerState equalizerState) {
        return new EqualizerStateModel(
                equalizerState.getBand31Hz(),
                equalizerState.getBand62Hz(),
                equalizerState.getBand125Hz(),
                equalizerState.getBand250Hz(),
                equalizerState.getBand500Hz(),
                equalizerState.getBand1kHz(),
                equalizerState.getBand2kHz(),
                equalizerState.getBand4kHz(),
                equalizerState.getBand8kHz(),
                equalizerState.getBand16kHz(),
                equalizerState.getPreset(),
                equalizerState.getBassBoostLevel(),
                equalizerState.getGainLevel(),
                equalizerState.getAudioDevice(),
                equalizerState.isEqualizerEnabled(),
                equalizerState.isDeviceEqualizerEnabled());
    }

    private PlayStateModel transformPlayerState(PlayState playState) {
        // The playing song may be null; the song mapper then returns null and the model has no
        // current song.
        return new PlayStateModel(songPlayerModelMapper.transform(playState.getPlayingSong()),
                playState.isPlaying(),
                playState.getRepeatMode(),
                playState.isShuffle(),
                playState.isSongLoading());
    }

    /**
     * The song mapper drops null songs from the queue, while the queue position is copied
     * unchanged.
     */
    private QueueStateModel transformQueueState(QueueState queueState) {
        return new QueueStateModel(songPlayerModelMapper.transform(queueState.getQueue()),
                queueState.getQueuePosition());
    }

    private SeekStateModel transformSeekState(SeekState seekState) {
        return new SeekStateModel(seekState.getProgressTime());
    }

    /**
     * Never returns null: every part is dereferenced, so a null state or any null part throws
     * NullPointerException.
     */
    public PlayerStateModel transform(PlayerState playerState) {
        return new PlayerStateModel(
                transformPlayerState(playerState.getPlayState()),
                transformQueueState(playerState.getQueueState()),
                transformEqualizerState(playerState.getEqualizerState()),
                transformSeekState(playerState.getSeekState()));
    }

    /**
     * Returns a new list in the collection's iteration order; a null element makes the single
     * transform throw rather than being skipped.
     */
    public List<PlayerStateModel> transform(Collection<PlayerState> playerStateCollection) {
        List<PlayerStateModel> playerStateModels = new ArrayList<>();
        for (PlayerState playerState : playerStateCollection) {
            PlayerStateModel playerStateModel = transform(playerState);
            if (playerStateModel != null) {
                playerStateModels.add(playerStateModel);
            }
        }
        return playerStateModels;
    }

}
