/*
 * Reads the audio device catalogue as Observables. Device families and devices can be listed in
 * full, and each can be looked up by a string reference. A device list can also be narrowed to the
 * devices of one family, given that family's reference.
 */
package com.bralarix.energymusic.domain.repository;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.AudioDeviceFamily;

import io.reactivex.Observable;

import java.util.List;

public interface IAudioDeviceRepository {
    Observable<List<AudioDeviceFamily>> getAudioDeviceFamilies();

    Observable<AudioDeviceFamily> getAudioDeviceFamilyByReference(String audioDeviceFamilyReference);

    Observable<List<AudioDevice>> getAudioDevices();

    Observable<List<AudioDevice>> getAudioDevicesByFamily(String audioDeviceFamilyReference);

    Observable<AudioDevice> getAudioDeviceByReference(String audioDeviceReference);
}
