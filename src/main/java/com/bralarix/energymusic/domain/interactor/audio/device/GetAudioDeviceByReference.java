/*
 * Use case that emits the single audio device matching the reference in its Params. It queries the
 * audio device repository held by its GetAudioDeviceByRefBase base.
 */
package com.bralarix.energymusic.domain.interactor.audio.device;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceByRefBase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAudioDeviceByReference extends GetAudioDeviceByRefBase<AudioDevice, GetAudioDeviceByRefBase.Params>{

    @Inject
    public GetAudioDeviceByReference(IAudioDeviceRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(repository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<AudioDevice> buildUseCaseObservable(Params params) {
        // A failed first lookup is replaced through onErrorResumeNext by one more lookup with the
        // same reference. The use case therefore makes at most two repository calls, and only an
        // error from the second reaches the subscriber.
        return audioDeviceRepository.getAudioDeviceByReference(params.getReference())
                .onErrorResumeNext((Throwable throwable) -> audioDeviceRepository.getAudioDeviceByReference(params.getReference()));
    }
}
