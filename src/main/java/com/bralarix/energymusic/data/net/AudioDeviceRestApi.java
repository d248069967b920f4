/*
 * Each public method builds its address by appending path segments to the base address, then
 * passes that address to get. get wraps the download and the Gson parse in a cold Observable, so
 * the request runs only when a subscriber arrives.
 */
package com.bralarix.energymusic.data.net;

import android.net.Uri;

import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * HTTP client of the audio device service. Every call is a GET whose JSON answer is parsed with
 * Gson into the device and family entities. Nothing is requested until subscription, and then on
 * the subscribing thread; a failed request ends the stream with its IOException.
 */
public class AudioDeviceRestApi {

    /**
     * Uri.Builder.appendPath encodes each segment, so a reference that contains "/" stays a single
     * segment.
     */
    private static final String AUDIO_DEVICES_PATH = "audio_devices";
    private static final String AUDIO_DEVICE_FAMILIES_PATH = "audio_device_families";

    private final String baseUrl;
    /**
     * All calls share this one Gson instance; Gson is thread-safe, so subscriptions running at the
     * same time can use it.
     */
    private final Gson gson = new Gson();

    public AudioDeviceRestApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * GET {base}/audio_devices/{reference}
     */
    public Observable<AudioDeviceEntity> getAudioDeviceByReference(String reference) {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendPath(AUDIO_DEVICES_PATH)
                .appendPath(reference)
                .build().toString();
        return get(url, AudioDeviceEntity.class);
    }

    /**
     * GET {base}/audio_devices
     */
    public Observable<List<AudioDeviceEntity>> getAudioDevices() {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendPath(AUDIO_DEVICES_PATH)
                .build().toString();
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds
        // AudioDeviceEntity elements instead of plain maps.
        return get(url, new TypeToken<List<AudioDeviceEntity>>() {}.getType());
    }

    /**
     * GET {base}/audio_device_families/{familyReference}/audio_devices
     */
    public Observable<List<AudioDeviceEntity>> getAudioDevicesByFamily(String familyReference) {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendPath(AUDIO_DEVICE_FAMILIES_PATH)
                .appendPath(familyReference)
                .appendPath(AUDIO_DEVICES_PATH)
                .build().toString();
        return get(url, new TypeToken<List<AudioDeviceEntity>>() {}.getType());
    }

    /**
     * GET {base}/audio_device_families
     */
    public Observable<List<AudioDeviceFamilyEntity>> getAudioDeviceFamilies() {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendPath(AUDIO_DEVICE_FAMILIES_PATH)
                .build().toString();
        return get(url, new TypeToken<List<AudioDeviceFamilyEntity>>() {}.getType());
    }

    /**
     * GET {base}/audio_device_families/{reference}
     */
    public Observable<AudioDeviceFamilyEntity> getAudioDeviceFamilyByReference(String reference) {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendPath(AUDIO_DEVICE_FAMILIES_PATH)
                .appendPath(reference)
                .build().toString();
        return get(url, AudioDeviceFamilyEntity.class);
    }

    /**
     * The Type parameter takes both a Class and a TypeToken type, and the parsed result is
     * assigned to T unchecked. RxJava's create passes anything the lambda throws to onError, such
     * as an IOException from download or a Gson parse exception.
     */
    private <T> Observable<T> get(String url, Type type) {
        return Observable.create(emitter -> {
            // On an empty body Gson returns null, and RxJava 2 reports a null onNext as a
            // NullPointerException error instead of emitting an item.
            T entity = gson.fromJson(download(url), type);
            emitter.onNext(entity);
            emitter.onComplete();
        });
    }

    /**
     * Returns the response body. An answer other than 200 OK is reported as an IOException. The
     * media info client downloads through it too.
     */
    static String download(String url) throws IOException {
        // Opening the connection does no network I/O; the request goes out at getResponseCode.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", "application/json");
            // This call sends the request and blocks until the status line arrives.
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails, including other 2xx codes such as 204, and the
                // message carries the URL.
                throw new IOException("Request failed with HTTP " + responseCode + ": " + url);
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                // readLine drops line terminators, so the lines are joined without them; the JSON
                // stays valid because JSON strings cannot hold raw newlines.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } finally {
            // The finally block runs on success and on failure, so the connection is also released
            // after the non-200 IOException.
            connection.disconnect();
        }
    }
}
