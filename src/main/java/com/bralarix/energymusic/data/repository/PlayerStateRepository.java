/*
 * Saves and restores the player's playback, queue, seek and equalizer state through Preferences.
 * Reading maps each emission of the stored preference through the injected mapper into a domain
 * PlayerState. Writing packs the flat primitive arguments into a PlayerStateEntity tree (play,
 * queue, equalizer and seek parts) and returns the Completable from
 * Preferences.savePlayerStatePreference. The repository keeps no state beyond its two injected
 * collaborators.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.EqualizerStateEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlayStateEntity;
import com.bralarix.energymusic.data.entity.PlayerStateEntity;
import com.bralarix.energymusic.data.entity.QueueStateEntity;
import com.bralarix.energymusic.data.entity.SeekStateEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.data.entity.mapper.PlayerStateEntityMapper;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.domain.PlayerState;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerStateRepository implements IPlayerStateRepository {

    private Preferences preferences;
    private PlayerStateEntityMapper playerStateEntityMapper;

    /**
     * Instantiates a new Player state repository.
     *
     * @param preferences             the preferences
     * @param playerStateEntityMapper the player state entity mapper
     */
    @Inject
    public PlayerStateRepository(Preferences preferences, PlayerStateEntityMapper playerStateEntityMapper) {
        this.preferences = preferences;
        this.playerStateEntityMapper = playerStateEntityMapper;
    }

    @Override
    public Observable<PlayerState> getPlayerState() {
        // Every emission of the preference stream is mapped in turn, and errors from that stream
        // pass through unchanged.
        return preferences.getPlayerStatePreference().map(playerStateEntityMapper::transform);
    }

    @Override
    public Completable savePlayerState(
            long currentId,
            int currentSource,
            int repeatMode,
            boolean shuffle,
            int index,
            long[] ids,
            int[] sources,
            long seek,
            short bandValue1,
            short bandValue2,
            short bandValue3,
            short bandValue4,
            short bandValue5,
            short bandValue6,
            short bandValue7,
            short bandValue8,
            short bandValue9,
            short bandValue10,
            short bandValue11,
            short bandValue12,
            short bandValue13,
            boolean enableEqualizer,
            boolean enableLoudness,
            String selectedPresetName) {

        // The entity is built only when the Completable is subscribed, and each subscription
        // builds and saves it again.
        return Observable.create(emitter -> {
            // Only the id and source are set, so the other song fields keep their defaults in the
            // saved state.
            SongEntity currentSong = new SongEntity();
            currentSong.setId(currentId);
            currentSong.setSource(currentSource);
            // The two false flags are always stored as false; only repeatMode and shuffle come
            // from the caller.
            PlayStateEntity playStateEntity = new PlayStateEntity(currentSong, false, repeatMode, shuffle, false);
            List<SongEntity> songs = new ArrayList<>();
            // ids and sources are parallel arrays. For ids {7, 9} and sources {1, 2}, the queue
            // holds songs (7, 1) and (9, 2). An empty ids array gives an empty queue. If sources
            // is shorter than ids, the exception thrown inside create reaches subscribers as
            // onError, and extra sources entries are ignored.
            for (int i = 0; i < ids.length; i++) {
                SongEntity songEntity = new SongEntity();
                songEntity.setId(ids[i]);
                songEntity.setSource(sources[i]);
                songs.add(songEntity);
            }
            // index is stored as given and is not checked against the size of songs.
            QueueStateEntity queueStateEntity = new QueueStateEntity(songs, index);
            SeekStateEntity seekStateEntity = new SeekStateEntity(seek);
            // The constructor takes the preset name before the two flags, although the method
            // parameters list the flags first, so keep this order when changing it.
            EqualizerStateEntity equalizerStateEntity = new EqualizerStateEntity(
                    bandValue1,
                    bandValue2,
                    bandValue3,
                    bandValue4,
                    bandValue5,
                    bandValue6,
                    bandValue7,
                    bandValue8,
                    bandValue9,
                    bandValue10,
                    bandValue11,
                    bandValue12,
                    bandValue13,
                    selectedPresetName,
                    enableEqualizer,
                    enableLoudness);
            // Exactly one item is emitted before completion, so the flatMapCompletable below runs
            // the save once. The cast is there because the element type of the created Observable
            // is not declared.
            emitter.onNext(new PlayerStateEntity(playStateEntity, queueStateEntity, equalizerStateEntity, seekStateEntity));
            emitter.onComplete();
        }).flatMapCompletable(savedState -> preferences.savePlayerStatePreference((PlayerStateEntity) savedState));
    }
}
