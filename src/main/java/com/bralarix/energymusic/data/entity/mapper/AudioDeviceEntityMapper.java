/*
 * Converts audio device entities into domain objects. A device carries up to two equalizer
 * settings, a regular one and a Bluetooth one, and each is copied band by band. A device family
 * carries a list of devices built by the device converters. The collection overloads call the
 * single-item overloads and drop null results, so the lists they return hold no null entries.
 */
package com.bralarix.energymusic.data.entity.mapper;

import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.AudioDeviceFamily;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one shared instance can serve every caller.
 */
@Singleton
public class AudioDeviceEntityMapper {

    @Inject
    public AudioDeviceEntityMapper() {

    }

    /**
     * Returns null for a null entity. Otherwise it builds both equalizer objects first, leaving
     * each null when the entity has no such settings, and then passes them to the AudioDevice
     * constructor.
     */
    public AudioDevice transformAudioDevice(AudioDeviceEntity audioDeviceEntity) {
        AudioDevice audioDevice = null;
        if (audioDeviceEntity != null) {
            AudioDevice.AudioDeviceEQ audioDeviceEQ = null;
            final AudioDeviceEntity.AudioDeviceEQEntity audioDeviceEQEntity = audioDeviceEntity.getAudioDeviceEQ();
            if (audioDeviceEQEntity != null) {
                // Arguments are matched by position, so the ten bands from 31 Hz to 16 kHz, then
                // gain level, then bass boost must stay in this order.
                audioDeviceEQ = new AudioDevice.AudioDeviceEQ(audioDeviceEQEntity.getBand31Hz(),
                        audioDeviceEQEntity.getBand62Hz(), audioDeviceEQEntity.getBand125Hz(), audioDeviceEQEntity.getBand250Hz(),
                        audioDeviceEQEntity.getBand500Hz(), audioDeviceEQEntity.getBand1kHz(), audioDeviceEQEntity.getBand2kHz(),
                        audioDeviceEQEntity.getBand4kHz(), audioDeviceEQEntity.getBand8kHz(), audioDeviceEQEntity.getBand16kHz(),
                        audioDeviceEQEntity.getGainLevel(), audioDeviceEQEntity.getBassBoost());
            }

            AudioDevice.AudioDeviceEQ audioDeviceBluetoothEQ = null;
            final AudioDeviceEntity.AudioDeviceEQEntity audioDeviceBluetoothEQEntity = audioDeviceEntity.getAudioDeviceBluetoothEQ();
            if (audioDeviceBluetoothEQEntity != null) {
                // Same band order as the regular equalizer above, but read from the Bluetooth
                // settings.
                audioDeviceBluetoothEQ = new AudioDevice.AudioDeviceEQ(audioDeviceBluetoothEQEntity.getBand31Hz(),
                        audioDeviceBluetoothEQEntity.getBand62Hz(), audioDeviceBluetoothEQEntity.getBand125Hz(), audioDeviceBluetoothEQEntity.getBand250Hz(),
                        audioDeviceBluetoothEQEntity.getBand500Hz(), audioDeviceBluetoothEQEntity.getBand1kHz(), audioDeviceBluetoothEQEntity.getBand2kHz(),
                        audioDeviceBluetoothEQEntity.getBand4kHz(), audioDeviceBluetoothEQEntity.getBand8kHz(), audioDeviceBluetoothEQEntity.getBand16kHz(),
                        audioDeviceBluetoothEQEntity.getGainLevel(), audioDeviceBluetoothEQEntity.getBassBoost());
            }

            audioDevice = new AudioDevice(audioDeviceEntity.getReference(), audioDeviceEntity.getFamilyReference(), audioDeviceEntity.getName(),
                    audioDeviceEntity.getImageUrl(), audioDeviceEQ, audioDeviceBluetoothEQ);
        }

        return audioDevice;
    }

    /**
     * The collection must be non-null because it is iterated directly. Null elements are skipped,
     * so three entities with one null among them give a list of two devices.
     */
    public List<AudioDevice> transformAudioDevice(Collection<AudioDeviceEntity> audioDeviceEntityCollection) {
        final List<AudioDevice> audioDeviceList = new ArrayList<>();
        for (AudioDeviceEntity audioDeviceEntity : audioDeviceEntityCollection) {
            final AudioDevice audioDevice = transformAudioDevice(audioDeviceEntity);
            if (audioDevice != null) {
                audioDeviceList.add(audioDevice);
            }
        }

        return audioDeviceList;
    }

    public AudioDeviceFamily transformAudioDeviceFamily(AudioDeviceFamilyEntity audioDeviceFamilyEntity) {
        AudioDeviceFamily audioDeviceFamily = null;
        if (audioDeviceFamilyEntity != null) {
            // The cast to ArrayList holds because the list overload always builds an ArrayList.
            // The family's device collection must be non-null.
            audioDeviceFamily = new AudioDeviceFamily(audioDeviceFamilyEntity.getReference(), audioDeviceFamilyEntity.getName(), audioDeviceFamilyEntity.getDescription(),
                    audioDeviceFamilyEntity.getImageUrl(), (ArrayList<AudioDevice>) transformAudioDevice(audioDeviceFamilyEntity.getAudioDevices()));
        }
        return audioDeviceFamily;
    }

    /**
     * Filters the same way as the device list: null family entities are dropped, and the rest keep
     * their order.
     */
    public List<AudioDeviceFamily> transformAudioDeviceFamily(Collection<AudioDeviceFamilyEntity> audioDeviceFamilyEntityCollection) {
        final List<AudioDeviceFamily> audioDeviceFamilyList = new ArrayList<>();
        for (AudioDeviceFamilyEntity audioDeviceFamilyEntity : audioDeviceFamilyEntityCollection) {
            final AudioDeviceFamily audioDeviceFamily = transformAudioDeviceFamily(audioDeviceFamilyEntity);
            if (audioDeviceFamily != null) {
                audioDeviceFamilyList.add(audioDeviceFamily);
            }
        }

        return audioDeviceFamilyList;
    }
}
