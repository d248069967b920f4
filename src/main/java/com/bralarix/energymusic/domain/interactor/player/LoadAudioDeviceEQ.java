/*
 * Applies the equalizer of a stored audio device to the player. The device is fetched by its
 * reference string from the audio device repository. Each emitted device is then turned into the
 * player's loadAudioDeviceEQ Completable, so the use case completes only after both the lookup and
 * the player call complete.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * A Use Case that process the Load Audio Device Equalizer Command to player through plugin
 * IPlayer
 *
 */
public class LoadAudioDeviceEQ extends PlayerControl<LoadAudioDeviceEQ.Params>{

    private final IAudioDeviceRepository audioDeviceRepository;

    @Inject
    public LoadAudioDeviceEQ(IAudioDeviceRepository audioDeviceRepository,
                             IPlayerWarpper iPlayerWarpper,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread){
        super(iPlayerWarpper, threadExecutor, postExecutionThread);

        this.audioDeviceRepository = audioDeviceRepository;
    }
    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // Errors from the device lookup or from the player call pass unchanged to the returned
        // Completable.
        return audioDeviceRepository.getAudioDeviceByReference(params.getReference()).flatMapCompletable(audioDevice -> {
            return this.player.getPlayer().loadAudioDeviceEQ(audioDevice);
        });
    }

    /**
     * Set of parameters to process the Load Audio Device Equalizer player Command
     *
     * @see LoadAudioDeviceEQ
     */
    public static final class Params{

        /**
         * Reference that identifies the audio device to look up; it is set once through
         * forMediaItem.
         */
        protected String reference;

        private Params(String reference){
            this.reference = reference;
        }

        /**
         * This is the only way to build Params, because the constructor is private. The reference
         * is stored as given, with no null check.
         */
        public static Params forMediaItem(String reference){
            return new Params(reference);
        }

        public String getReference() {
            return reference;
        }
    }
}
