/*
 * Serves audio devices and audio device families. Each query asks AudioDeviceDataStoreFactory for
 * a store and maps the emitted entities to domain objects with AudioDeviceEntityMapper. Queries
 * keyed by a reference pass that reference both to the store creator and to the query. Whole-list
 * queries use the no-argument creators. This class carries no @Singleton annotation, unlike the
 * other repositories here.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.AudioDeviceEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.AudioDeviceDataStoreFactory;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.AudioDeviceFamily;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AudioDeviceRepository implements IAudioDeviceRepository {

    private final AudioDeviceDataStoreFactory audioDeviceDataStoreFactory;

    private final AudioDeviceEntityMapper audioDeviceEntityMapper;

    @Inject
    public AudioDeviceRepository(AudioDeviceDataStoreFactory audioDeviceDataStoreFactory, AudioDeviceEntityMapper audioDeviceEntityMapper){
        this.audioDeviceDataStoreFactory = audioDeviceDataStoreFactory;
        this.audioDeviceEntityMapper = audioDeviceEntityMapper;
    }

    /**
     * The reference picks the device store and is then looked up in it; transformAudioDevice is
     * applied to the single device emitted.
     */
    @Override
    public Observable<AudioDevice> getAudioDeviceByReference(String audioDeviceReference) {
        return audioDeviceDataStoreFactory.createAudioDeviceDataStore(audioDeviceReference)
                .getAudioDeviceByReference(audioDeviceReference)
                .map(audioDeviceEntityMapper::transformAudioDevice);
    }

    /**
     * The family list comes from the no-argument family store, and the list overload of
     * transformAudioDeviceFamily converts every entry.
     */
    @Override
    public Observable<List<AudioDeviceFamily>> getAudioDeviceFamilies() {
        return audioDeviceDataStoreFactory.createAudioDeviceFamilyDataStore()
                .getAudioDeviceFamilies()
                .map(audioDeviceEntityMapper::transformAudioDeviceFamily);
    }

    @Override
    public Observable<AudioDeviceFamily> getAudioDeviceFamilyByReference(String audioDeviceFamilyReference) {
        return audioDeviceDataStoreFactory.createAudioDeviceFamilyDataStore(audioDeviceFamilyReference)
                .getAudioDeviceFamilyByReference(audioDeviceFamilyReference)
                .map(audioDeviceEntityMapper::transformAudioDeviceFamily);
    }

    /**
     * All devices come from the no-argument device store and are converted by the list overload of
     * transformAudioDevice.
     */
    @Override
    public Observable<List<AudioDevice>> getAudioDevices() {
        return audioDeviceDataStoreFactory.createAudioDeviceDataStore()
                .getAudioDevices()
                .map(audioDeviceEntityMapper::transformAudioDevice);
    }

    /**
     * Devices of one family are read from the family store keyed by the family reference, not from
     * a device store, and then converted with transformAudioDevice.
     */
    @Override
    public Observable<List<AudioDevice>> getAudioDevicesByFamily(String audioDeviceFamilyReference) {
        return audioDeviceDataStoreFactory.createAudioDeviceFamilyDataStore(audioDeviceFamilyReference)
                .getAudioDevicesByFamily(audioDeviceFamilyReference)
                .map(audioDeviceEntityMapper::transformAudioDevice);
    }
}
