package com.bralarix.energymusic.data.net;

import android.net.Uri;

import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;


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
            AlbumInfoEntity albumInfoEntity = gson.fromJson(AudioDeviceRestApi.download(url), AlbumInfoEntity.class);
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
            ArtistInfoEntity artistInfoEntity = gson.fromJson(AudioDeviceRestApi.download(url), ArtistInfoEntity.class);
            emitter.onNext(artistInfoEntity);
            emitter.onComplete();
        });
    }
}
