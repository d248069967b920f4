/*
 * Converts domain audio-device and device-family objects into the app's model classes. The
 * single-object methods return null for null input. The collection methods call them on each
 * element and drop any null result, so output lists hold only converted items, in the input's
 * iteration order. Each device carries two optional equalizer settings, which are copied band by
 * band into nested EQ models. The mapper keeps no state, so its methods can be called in any
 * order.
 */
package com.bralarix.energymusic.android.model.mapper;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.bralarix.energymusic.android.model.AudioDeviceModel;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.AudioDeviceFamily;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AudioDeviceModelMapper {

    @Inject
    public AudioDeviceModelMapper() {
        super();
    }

    /**
     * Builds a device model only for non-null input. Each of the two EQ settings is converted on
     * its own, so a device with no standard EQ but a Bluetooth EQ yields a model whose first EQ is
     * null and whose second is filled.
     */
    public AudioDeviceModel transformAudioDevice(AudioDevice audioDevice) {
        AudioDeviceModel audioDeviceModel = null;
        if (audioDevice != null) {
            AudioDeviceModel.AudioDeviceEQModel audioDeviceEQModel = null;
            AudioDeviceModel.AudioDeviceEQModel audioDeviceEQAdvancedModel = null;

            AudioDevice.AudioDeviceEQ audioDeviceEQ = audioDevice.getAudioDeviceEQ();
            if (audioDeviceEQ != null) {
                // Arguments are positional: the ten bands in ascending frequency from 31 Hz to 16
                // kHz, then the gain level. Reordering the getters would shift values between
                // bands without any compile error.
                audioDeviceEQModel = new AudioDeviceModel.AudioDeviceEQModel(audioDeviceEQ.getBand31Hz(),audioDeviceEQ.getBand62Hz(),
                        audioDeviceEQ.getBand125Hz(),audioDeviceEQ.getBand250Hz(),audioDeviceEQ.getBand500Hz(),audioDeviceEQ.getBand1kHz(),
                        audioDeviceEQ.getBand2kHz(),audioDeviceEQ.getBand4kHz(),audioDeviceEQ.getBand8kHz(),audioDeviceEQ.getBand16kHz(),
                        audioDeviceEQ.getGainLevel()
                );
            }

            // The Bluetooth EQ becomes the advanced EQ model and is passed in the last constructor
            // slot of the device model.
            AudioDevice.AudioDeviceEQ audioDeviceEQAdvanced = audioDevice.getAudioDeviceBluetoothEQ();
            if (audioDeviceEQAdvanced != null) {
                audioDeviceEQAdvancedModel = new AudioDeviceModel.AudioDeviceEQModel(audioDeviceEQAdvanced.getBand31Hz(),audioDeviceEQAdvanced.getBand62Hz(),
                        audioDeviceEQAdvanced.getBand125Hz(),audioDeviceEQAdvanced.getBand250Hz(),audioDeviceEQAdvanced.getBand500Hz(),audioDeviceEQAdvanced.getBand1kHz(),
                        audioDeviceEQAdvanced.getBand2kHz(),audioDeviceEQAdvanced.getBand4kHz(),audioDeviceEQAdvanced.getBand8kHz(),audioDeviceEQAdvanced.getBand16kHz(),
                        audioDeviceEQAdvanced.getGainLevel()
                );
            }

            // Reference, family reference, name and image URL are copied as they are; only the EQ
            // objects are rebuilt.
            audioDeviceModel = new AudioDeviceModel(audioDevice.getReference(),audioDevice.getFamilyReference(),audioDevice.getName(),
                    audioDevice.getImageUrl(),audioDeviceEQModel,audioDeviceEQAdvancedModel
            );
        }

        return audioDeviceModel;
    }

    /**
     * The collection must be non-null, because the for-each loop throws NullPointerException on
     * null. Null elements map to null and are skipped, so [a, null, b] yields a two-item list.
     */
    public List<AudioDeviceModel> transformAudioDevice(Collection<AudioDevice> audioDeviceCollection) {
        List<AudioDeviceModel> audioDeviceModelList = new ArrayList<>();
        AudioDeviceModel audioDeviceModel;

        for (AudioDevice audioDevice : audioDeviceCollection) {
            audioDeviceModel = transformAudioDevice(audioDevice);
            if (audioDeviceModel != null) {
                audioDeviceModelList.add(audioDeviceModel);
            }
        }
        return audioDeviceModelList;
    }

    /**
     * Copies reference, name, description and image URL in that order; null input gives null.
     */
    public AudioDeviceFamilyModel transformAudioDeviceFamily(AudioDeviceFamily audioDeviceFamily) {
        return (audioDeviceFamily != null ? new AudioDeviceFamilyModel(
                audioDeviceFamily.getReference(),
                audioDeviceFamily.getName(),
                audioDeviceFamily.getDescription(),
                audioDeviceFamily.getImageUrl()
        ) : null);
    }

    /**
     * Follows the same rules as the device list method: a non-null collection is required, null
     * elements are dropped and order is kept.
     */
    public List<AudioDeviceFamilyModel> transformAudioDeviceFamily(Collection<AudioDeviceFamily> audioDeviceFamilyCollection) {
        List<AudioDeviceFamilyModel> audioDeviceFamilyModelList = new ArrayList<>();
        AudioDeviceFamilyModel audioDeviceFamilyModel;

        for (AudioDeviceFamily audioDeviceFamily : audioDeviceFamilyCollection) {
            audioDeviceFamilyModel = transformAudioDeviceFamily(audioDeviceFamily);
            if (audioDeviceFamilyModel != null) {
                audioDeviceFamilyModelList.add(audioDeviceFamilyModel);
            }
        }
        return audioDeviceFamilyModelList;
    }
}
