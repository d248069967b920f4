/*
 * Reloads the saved player state and refreshes its songs from the media repository before emitting
 * it. Each state from the state repository runs through a chain of flatMaps. First the playing
 * song is looked up again by id and source. Then the queue is split into parallel id and source
 * arrays, and one batch lookup returns the songs that replace the queue. The same PlayerState
 * object is changed in place at every step and emitted at the end.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.PlayerState;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Command to get Player State.
 */
public class GetPlayerState extends ObservableUseCase<PlayerState,Void>{

    private IPlayerStateRepository playerStateRepository;
    private IMediaItemRepository mediaItemRepository;

    @Inject
    public GetPlayerState(IPlayerStateRepository playerStateRepository,
                          IMediaItemRepository mediaItemRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);

        this.playerStateRepository = playerStateRepository;
        this.mediaItemRepository = mediaItemRepository;
    }


    /**
     * Takes no parameter, and each state that getPlayerState emits starts its own refresh chain.
     * An error from the batch queue lookup is not caught here, so it ends the stream.
     */
    @Override
    protected Observable buildUseCaseObservable(Void nothing) {
        return playerStateRepository.getPlayerState().flatMap(playerState->{
            // If the playing-song lookup fails, the stream falls back to the song already stored
            // in the state, so the queue is still refreshed.
            return mediaItemRepository.getSongById(playerState.getPlayState().getPlayingSong().getId(),
                    playerState.getPlayState().getPlayingSong().getSource()).onErrorResumeNext(Observable.create(emitter -> {
                emitter.onNext(playerState.getPlayState().getPlayingSong());
                emitter.onComplete();
            })).flatMap(song -> {
                return Observable.create(emitter -> {
                    // Replaces the playing song on the state object that the repository returned,
                    // not on a new object.
                    playerState.getPlayState().setPlayingSong(song);
                    emitter.onNext(playerState);
                    emitter.onComplete();
                }).flatMap(state -> {
                    return Observable.create(emitter -> {
                        List<Song> queue = ((PlayerState) state).getQueueState().getQueue();
                        // The queue becomes two arrays of equal length. For songs with ids 10 and
                        // 11 from sources 1 and 2, ids is {10, 11}, sources is {1, 2}, and they
                        // travel on as {ids, sources}.
                        long[] ids = new long[queue.size()];
                        long[] sources = new long[queue.size()];
                        for(int i = 0; i < queue.size(); i++){
                            ids[i] = queue.get(i).getId();
                            sources[i] = queue.get(i).getSource();
                        }
                        emitter.onNext(new long[][]{ids, sources});
                        emitter.onComplete();
                    }).flatMap(rawQueue -> {
                        long[][] queueData = (long[][])rawQueue;
                        long[] ids = queueData[0];
                        long[] sources = queueData[1];
                        // Only a non-empty queue calls the repository; an empty one gets a fresh
                        // empty list.
                        if(ids.length > 0){
                            // The batch lookup takes int sources, so each long source is cast
                            // down, and index i of both arrays still refers to the same song.
                            int[] srcRaw = new int[sources.length];
                            for(int i = 0; i < sources.length; i++){
                                srcRaw[i] = (int)sources[i];
                            }
                            return mediaItemRepository.getSongsById(ids, srcRaw).flatMap(songs -> {
                                return Observable.create(emitter1 -> {
                                    ((PlayerState)state).getQueueState().setQueue(songs);
                                    emitter1.onNext(state);
                                    emitter1.onComplete();
                                });
                            });
                        }else{
                            return Observable.create(emitter -> {
                                ((PlayerState)state).getQueueState().setQueue(new ArrayList<>());
                                emitter.onNext(state);
                                emitter.onComplete();
                            });
                        }
                    });
                });
            });
        });
    }
}
