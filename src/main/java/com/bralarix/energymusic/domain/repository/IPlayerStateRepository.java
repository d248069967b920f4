/*
 * Loads a saved snapshot of the player and stores a new one. The snapshot holds the current song
 * and its index, repeat and shuffle, reverb, the queue ids with their source types, the timer,
 * gain, bass boost, preset, ten band output levels, the booster and equalizer flags, and the
 * selected audio device reference.
 */
package com.bralarix.energymusic.domain.repository;

import com.bralarix.energymusic.domain.PlayerState;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface IPlayerStateRepository {

    Observable<PlayerState> getPlayerState();
    Completable savePlayerState(long currentSongId,int currentSongIndex,int repeatMode,boolean shuffle, int reverbPreset,long[] queueIds,int[] queueSourceTypes, long timerInit, short gainLevel, short bassBoost,short preset,short outputLevel_0,short outputLevel_1,short outputLevel_2,short outputLevel_3,short outputLevel_4,short outputLevel_5,short outputLevel_6,short outputLevel_7,short outputLevel_8,short outputLevel_9, boolean boosterActive, boolean eqActive, String selectedAudioDeviceReference);
}
