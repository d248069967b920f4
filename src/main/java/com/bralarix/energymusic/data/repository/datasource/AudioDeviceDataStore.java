package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a data store from which actual information could be retrieved.
 */
public interface AudioDeviceDataStore {

    /**
     * Get the {@link AudioDeviceEntity} with the given reference.
     *
     * @param deviceReference the reference associated with the device.
     * @return an {@link Observable} object
     */
    Observable<AudioDeviceEntity> getAudioDeviceByReference(String deviceReference);

    /**
     * Get the available {@link AudioDeviceFamilyEntity}.
     *
     * @return An {@link Observable} which emits a {@link List} of device families registered.
     */
    Observable<List<AudioDeviceFamilyEntity>> getAudioDeviceFamilies();

    /**
     * Get the {@link AudioDeviceFamilyEntity} with the given reference.
     *
     * @param familyReference the reference associated with the device family.
     * @return an {@link Observable} object
     */
    Observable<AudioDeviceFamilyEntity> getAudioDeviceFamilyByReference(String familyReference);

    /**
     * Get the list of available {@link AudioDeviceEntity}.
     *
     * @return An {@link Observable} which emits a {@link List} of devices registered.
     */
    Observable<List<AudioDeviceEntity>> getAudioDevices();

    /**
     * Get the list of available {@link AudioDeviceEntity} given the family reference.
     *
     * @param familyReference the family reference
     * @return An {@link Observable} which emits a {@link List} of devices registered.
     */
    Observable<List<AudioDeviceEntity>> getAudioDevicesByFamily(String familyReference);
}
