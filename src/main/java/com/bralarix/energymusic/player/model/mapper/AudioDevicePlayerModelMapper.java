/*
 * Converts domain audio devices, one at a time or as a collection, into player-layer models. Each
 * model gets the device's identity fields and, when present, its ten equalizer band values plus
 * gain level. The collection overload calls the single-item transform for each element.
 */
package com.bralarix.energymusic.player.model.mapper;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.player.model.AudioDevicePlayerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioDevicePlayerModelMapper {

    @Inject
    public AudioDevicePlayerModelMapper() {
    }

    public AudioDevicePlayerModel transform(AudioDevice audioDevice) {
        if (audioDevice != null) {
            AudioDevice.AudioDeviceEQ eq = audioDevice.getAudioDeviceEQ();
            AudioDevicePlayerModel.AudioDeviceEQPlayerModel eqPlayerModel = null;
            // A device without equalizer data still maps; its model simply carries a null
            // equalizer part.
            if (eq != null) {
                eqPlayerModel = new AudioDevicePlayerModel.AudioDeviceEQPlayerModel(
                        eq.getBand31Hz(),
                        eq.getBand62Hz(),
                        eq.getBand125Hz(),
                        eq.getBand250Hz(),
                        eq.getBand500Hz(),
                        eq.getBand1kHz(),
                        eq.getBand2kHz(),
                        eq.getBand4kHz(),
                        eq.getBand8kHz(),
                        eq.getBand16kHz(),
                        eq.getGainLevel()
                );
            }
            return new AudioDevicePlayerModel(
                    audioDevice.getReference(),
                    audioDevice.getFamilyReference(),
                    audioDevice.getName(),
                    audioDevice.getImageUrl(),
                    eqPlayerModel
            );
        }
        // A null device yields null, and the collection overload relies on this to drop such
        // entries.
        return null;
    }

    /**
     * Returns a new list in iteration order, skipping null elements; an empty collection gives an
     * empty list, and a null collection throws NullPointerException.
     */
    public List<AudioDevicePlayerModel> transform(Collection<AudioDevice> audioDeviceCollection) {
        List<AudioDevicePlayerModel> audioDevicePlayerModelList = new ArrayList<>();
        for (AudioDevice audioDevice : audioDeviceCollection) {
            AudioDevicePlayerModel audioDevicePlayerModel = transform(audioDevice);
            if (audioDevicePlayerModel != null) {
                audioDevicePlayerModelList.add(audioDevicePlayerModel);
            }
        }
        return audioDevicePlayerModelList;
    }

}
