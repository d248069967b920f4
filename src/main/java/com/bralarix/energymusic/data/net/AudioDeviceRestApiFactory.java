package com.bralarix.energymusic.data.net;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the {@link AudioDeviceRestApi} for the audio device service.
 */
@Singleton
public class AudioDeviceRestApiFactory {

    /**
     * Base address of the audio device service, the root under which audio_devices and
     * audio_device_families are served: the system property energymusic.audio_device_url.
     */
    static final String DEFAULT_BASE_URL = "";

    @Inject
    public AudioDeviceRestApiFactory() {
    }

    public AudioDeviceRestApi create() {
        return new AudioDeviceRestApi(System.getProperty("energymusic.audio_device_url", DEFAULT_BASE_URL));
    }
}
