/*
 * Use case that emits the full list of audio devices from the repository held by its
 * GetAudioDeviceBase base, taking no parameters.
 */
package com.bralarix.energymusic.domain.interactor.audio.device;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceBase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetAudioDevices extends GetAudioDeviceBase<List<AudioDevice>, Void> {

    public GetAudioDevices(IAudioDeviceRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(repository, threadExecutor, postExecutionThread);

    }

    @Override
    protected Observable<List<AudioDevice>> buildUseCaseObservable(Void aVoid) {
        // The Void argument is never read, so null is accepted. After an error the repository is
        // queried once more, and a failure of that second query is what the subscriber receives.
        return audioDeviceRepository.getAudioDevices()
                .onErrorResumeNext((Throwable throwable) -> audioDeviceRepository.getAudioDevices());
    }
}
