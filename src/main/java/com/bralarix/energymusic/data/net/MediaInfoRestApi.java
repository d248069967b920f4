package com.bralarix.energymusic.data.net;

import android.net.Uri;

import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP client of the media info service (Last.fm web API, JSON format). Album and artist info are
 * asked by name with the album.getinfo and artist.getinfo methods. Nothing is requested until
 * subscription, and then on the subscribing thread; a failed request ends the stream with its
 * IOException.
 */
public class MediaInfoRestApi {

    private final String baseUrl;
    private final Gson gson = new Gson();

    public MediaInfoRestApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Observable<AlbumInfoEntity> getAlbumInfo(String artistName, String albumName) {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("method", "album.getinfo")
                .appendQueryParameter("artist", artistName)
                .appendQueryParameter("album", albumName)
                .appendQueryParameter("format", "json")
                .build().toString();
        return Observable.create(emitter -> {
            AlbumInfoEntity albumInfoEntity = gson.fromJson(download(url), AlbumInfoEntity.class);
            emitter.onNext(albumInfoEntity);
            emitter.onComplete();
        });
    }

    public Observable<ArtistInfoEntity> getArtistInfo(String artistName) {
        String url = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("method", "artist.getinfo")
                .appendQueryParameter("artist", artistName)
                .appendQueryParameter("format", "json")
                .build().toString();
        return Observable.create(emitter -> {
            ArtistInfoEntity artistInfoEntity = gson.fromJson(download(url), ArtistInfoEntity.class);
            emitter.onNext(artistInfoEntity);
            emitter.onComplete();
        });
    }

    /**
     * Returns the response body. An answer other than 200 OK is reported as an IOException.
     */
    private String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Media info request failed with HTTP " + responseCode);
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }
}
