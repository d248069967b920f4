/*
 * Looks up one audio device family by a string reference through the audio-device repository, as
 * an observable use case whose threads come from the executors given to the base class.
 */
package com.bralarix.energymusic.domain.interactor.audio.family;

import com.bralarix.energymusic.domain.AudioDeviceFamily;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceByRefBase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAudioDeviceFamilyByReference extends GetAudioDeviceByRefBase<AudioDeviceFamily, GetAudioDeviceByRefBase.Params> {

    @Inject
    public GetAudioDeviceFamilyByReference(IAudioDeviceRepository audioDeviceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(audioDeviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The reference is read from the nested GetAudioDeviceByRefBase.Params, so a null params
     * object throws here before any request is made.
     */
    @Override
    protected Observable buildUseCaseObservable(Params params) {
        // On any error the request is retried once
        return audioDeviceRepository.getAudioDeviceFamilyByReference(params.getReference()).onErrorResumeNext(throwable -> {
            // The fallback repeats the lookup with the same reference; if this second call also
            // fails, its error reaches the subscriber unchanged.
            return audioDeviceRepository.getAudioDeviceFamilyByReference(params.getReference());
        });
    }

}
