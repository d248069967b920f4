/*
 * Base for observable use cases that look something up by a string reference in the audio-device
 * repository. It stores the repository and defines the reference holder that
 * GetAudioDeviceFamilyByReference names as GetAudioDeviceByRefBase.Params.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

public abstract class GetAudioDeviceByRefBase<T, Params> extends ObservableUseCase<T, Params> {

    protected final IAudioDeviceRepository audioDeviceRepository;

    protected GetAudioDeviceByRefBase(IAudioDeviceRepository audioDeviceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.audioDeviceRepository = audioDeviceRepository;
    }

    public static final class Params {

        protected String reference;

        private Params(String reference) {
            this.reference = reference;
        }

        /**
         * The only public way to create Params; the reference is stored unchecked, so null or
         * empty strings are passed on as given.
         */
        public static Params forMediaItem(String reference) {
            return new Params(reference);
        }

        public String getReference() {
            return reference;
        }

    }

}
