/*
 * Looks up album information as an Observable, keyed by album id, album name and artist name.
 */
package com.bralarix.energymusic.domain.repository;

import com.bralarix.energymusic.domain.AlbumInfo;

import io.reactivex.Observable;

public interface IAlbumInfoRepository {

    Observable<AlbumInfo> getInfo(long albumId, String albumName, String artistName);
}
