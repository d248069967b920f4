/*
 * View contract for a device list under a parent family: each list entry pairs a presenter
 * BoolWrapper with a device model, and the parent family arrives either as a model or as an error
 * message.
 */
package com.bralarix.energymusic.android.view;

import android.support.v4.util.Pair;

import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.bralarix.energymusic.android.model.AudioDeviceModel;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter;

import java.util.List;

public interface DeviceAudioListView extends LoadDataView
{
    void renderAudioDevice(List<Pair<DeviceAudioListPresenter.BoolWrapper, AudioDeviceModel>> audioDeviceList);
    void renderParentAudioDeviceFamily(AudioDeviceFamilyModel audioDeviceFamilyModel);
    void onParentAudioDeviceFamilyError(String errorMessage);
}
