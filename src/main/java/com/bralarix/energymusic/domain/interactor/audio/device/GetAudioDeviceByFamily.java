/*
 * Use case that emits the list of audio devices in the family named by the reference in its
 * Params. The devices are read from the audio device repository held by the
 * GetAudioDeviceByRefBase base.
 */
package com.bralarix.energymusic.domain.interactor.audio.device;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceByRefBase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAudioDeviceByFamily extends GetAudioDeviceByRefBase<List<AudioDevice>, GetAudioDeviceByRefBase.Params>{

    @Inject
    public GetAudioDeviceByFamily(IAudioDeviceRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(repository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<AudioDevice>> buildUseCaseObservable(Params params) {
        // If the first repository call fails, onErrorResumeNext switches to a second call with the
        // same reference, so one failure is retried exactly once. An error from the second call
        // reaches the subscriber. Anything the failed stream emitted before its error has already
        // been delivered, and the second call may deliver it again.
        return audioDeviceRepository.getAudioDevicesByFamily(params.getReference())
                .onErrorResumeNext((Throwable throwable) -> audioDeviceRepository.getAudioDevicesByFamily(params.getReference()));
    }
}
