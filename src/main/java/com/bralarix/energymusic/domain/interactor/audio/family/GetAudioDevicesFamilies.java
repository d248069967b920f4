/*
 * Loads the list of all audio device families from the audio-device repository as an observable
 * use case that takes no input, hence the Void type argument.
 */
package com.bralarix.energymusic.domain.interactor.audio.family;

import com.bralarix.energymusic.domain.AudioDeviceFamily;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceBase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAudioDevicesFamilies extends GetAudioDeviceBase<List<AudioDeviceFamily>, Void> {

    @Inject
    public GetAudioDevicesFamilies(IAudioDeviceRepository audioDeviceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(audioDeviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The Void argument is never read, so callers may pass null.
     */
    @Override
    protected Observable buildUseCaseObservable(Void aVoid) {
        // On any error the request is retried once
        return audioDeviceRepository.getAudioDeviceFamilies().onErrorResumeNext(throwable -> {
            // The second attempt issues a fresh getAudioDeviceFamilies call, and an error from it
            // goes on to the subscriber, so there are at most two attempts.
            return audioDeviceRepository.getAudioDeviceFamilies();
        });
    }

}
