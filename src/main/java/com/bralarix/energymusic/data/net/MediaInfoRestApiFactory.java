package com.bralarix.energymusic.data.net;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the {@link MediaInfoRestApi}; each cloud data store gets a new one.
 */
@Singleton
public class MediaInfoRestApiFactory {

    /**
     * Base address of the media info service: the system property energymusic.media_info_url.
     */
    static final String DEFAULT_BASE_URL = "https://ws.audioscrobbler.com/2.0/";
    /**
     * Key the service asks for on every request.
     */
    static final String API_KEY = "";

    @Inject
    public MediaInfoRestApiFactory() {
    }

    public MediaInfoRestApi create() {
        return new MediaInfoRestApi(System.getProperty("energymusic.media_info_url", DEFAULT_BASE_URL), API_KEY);
    }
}
