package com.bralarix.energymusic.data.net;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the {@link AudioDeviceRestApi} for the audio device service. Its base address, the root
 * under which audio_devices and audio_device_families are served, is the system property
 * energymusic.audio_device_url.
 */
@Singleton
public class AudioDeviceRestApiFactory {

    @Inject
    public AudioDeviceRestApiFactory() {
    }

    public AudioDeviceRestApi create() {
        return new AudioDeviceRestApi(System.getProperty("energymusic.audio_device_url", ""));
    }
}
