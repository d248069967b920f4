/*
 * Converts a PlayerStateEntity into a domain PlayerState by mapping its four parts separately:
 * play state, queue, equalizer and seek position. The playing song and the queue songs go through
 * the injected MediaItemEntityMapper, while equalizer and seek values are copied field by field.
 * Every part must be non-null, since each helper reads its input directly.
 */
package com.bralarix.energymusic.data.entity.mapper;

import com.bralarix.energymusic.data.entity.EqualizerStateEntity;
import com.bralarix.energymusic.data.entity.PlayStateEntity;
import com.bralarix.energymusic.data.entity.PlayerStateEntity;
import com.bralarix.energymusic.data.entity.QueueStateEntity;
import com.bralarix.energymusic.data.entity.SeekStateEntity;
import com.bralarix.energymusic.domain.EqualizerState;
import com.bralarix.energymusic.domain.PlayState;
import com.bralarix.energymusic.domain.PlayerState;
import com.bralarix.energymusic.domain.QueueState;
import com.bralarix.energymusic.domain.SeekState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerStateEntityMapper {

    /**
     * Set once by constructor injection and used only to convert songs.
     */
    private MediaItemEntityMapper mediaItemEntityMapper;

    @Inject
    public PlayerStateEntityMapper(MediaItemEntityMapper mediaItemEntityMapper) {
        this.mediaItemEntityMapper = mediaItemEntityMapper;
    }

    /**
     * Sixteen positional arguments: ten bands from 31 Hz to 16 kHz, then preset, gain, bass boost
     * level, audio device and the two enable flags. The order must stay as it is, since arguments
     * are matched by position.
     */
    private EqualizerState transformEqualizerState(EqualizerStateEntity equalizerStateEntity) {
        return new EqualizerState(equalizerStateEntity.getBand31Hz(), equalizerStateEntity.getBand62Hz(),
                equalizerStateEntity.getBand125Hz(), equalizerStateEntity.getBand250Hz(), equalizerStateEntity.getBand500Hz(),
                equalizerStateEntity.getBand1kHz(), equalizerStateEntity.getBand2kHz(), equalizerStateEntity.getBand4kHz(),
                equalizerStateEntity.getBand8kHz(), equalizerStateEntity.getBand16kHz(),
                equalizerStateEntity.getPreset(), equalizerStateEntity.getGainLevel(), equalizerStateEntity.getBassBoostLevel(),
                equalizerStateEntity.getAudioDevice(), equalizerStateEntity.isEqualizerEnabled(), equalizerStateEntity.isDeviceEqualizerEnabled());
    }

    /**
     * Builds the domain PlayState. A null playing song stays null, because MediaItemEntityMapper
     * returns null for null input.
     */
    private PlayState transformPlayerState(PlayStateEntity playStateEntity) {
        return new PlayState(mediaItemEntityMapper.transform(playStateEntity.getPlayingSong()), playStateEntity.isPlaying(), playStateEntity.getRepeatMode(),
                playStateEntity.isShuffle(), playStateEntity.isSongLoading());
    }

    /**
     * transformSongs drops null songs from the queue, while the position is copied as is.
     */
    private QueueState transformQueueState(QueueStateEntity queueStateEntity) {
        return new QueueState(mediaItemEntityMapper.transformSongs(queueStateEntity.getQueue()),
                queueStateEntity.getQueuePosition());
    }

    private SeekState transformSeekState(SeekStateEntity seekStateEntity) {
        return new SeekState(seekStateEntity.getProgressTime());
    }

    /**
     * Never returns null. A null part inside the entity throws when its helper reads it.
     */
    public PlayerState transform(PlayerStateEntity playerStateEntity) {
        return new PlayerState(transformPlayerState(playerStateEntity.getPlayState()),
                transformQueueState(playerStateEntity.getQueueState()),
                transformEqualizerState(playerStateEntity.getEqualizerState()),
                transformSeekState(playerStateEntity.getSeekState()));
    }

    /**
     * The input collection must be non-null, and the results keep the input order.
     */
    public List<PlayerState> transform(Collection<PlayerStateEntity> playerStateEntityCollection) {
        List<PlayerState> playerStateList = new ArrayList<>();
        for (PlayerStateEntity playerStateEntity : playerStateEntityCollection) {
            final PlayerState playerState = transform(playerStateEntity);
            if (playerState != null) {
                playerStateList.add(playerState);
            }
        }

        return playerStateList;
    }
}
