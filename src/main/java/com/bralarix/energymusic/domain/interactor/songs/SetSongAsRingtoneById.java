/*
 * Sets one song as the device ringtone through the media repository. The song id comes from the
 * play-by-ids Params type.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByIds;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Reuses the Params of the play-by-ids use case, so callers build the same params they would use
 * for playback.
 */
public class SetSongAsRingtoneById extends CompletableUseCase<PlayMediaItemsByIds.Params> {

    protected IMediaItemRepository repository;

    @Inject
    protected SetSongAsRingtoneById(IMediaItemRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItemsByIds.Params params) {
        // Only the first id in the array is used. For ids [4, 8], the ringtone is set from song 4.
        return this.repository.setSongAsRingtone(params.getMediaItemsIds()[0]);
    }

}
