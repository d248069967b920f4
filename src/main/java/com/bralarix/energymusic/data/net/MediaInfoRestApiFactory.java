package com.bralarix.energymusic.data.net;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the {@link MediaInfoRestApi}; each cloud data store gets a new one. Its base address is
 * the system property energymusic.media_info_url.
 */
@Singleton
public class MediaInfoRestApiFactory {

    @Inject
    public MediaInfoRestApiFactory() {
    }

    public MediaInfoRestApi create() {
        return new MediaInfoRestApi(System.getProperty("energymusic.media_info_url", ""));
    }
}
