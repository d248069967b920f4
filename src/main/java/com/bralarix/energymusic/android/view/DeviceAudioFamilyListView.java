package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;

import java.util.List;

/**
 * Renders audio device families; loading, retry, placeholder and message callbacks come from
 * LoadDataView.
 */
public interface DeviceAudioFamilyListView extends LoadDataView{

    void renderAudioDeviceFamilies(List<AudioDeviceFamilyModel> audioDeviceFamilyList);
}
