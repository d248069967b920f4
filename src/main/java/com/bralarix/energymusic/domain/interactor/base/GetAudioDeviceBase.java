/*
 * Abstract observable use case that only stores the audio-device repository for subclasses and
 * passes both executors to ObservableUseCase. Unlike GetAudioDeviceByRefBase it defines no
 * parameter class, so subclasses choose their own; GetAudioDevicesFamilies uses Void.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

public abstract class GetAudioDeviceBase<T, Params> extends ObservableUseCase<T, Params> {

    protected final IAudioDeviceRepository audioDeviceRepository;

    protected GetAudioDeviceBase(IAudioDeviceRepository audioDeviceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.audioDeviceRepository = audioDeviceRepository;
    }

}
