/*
 * Looks up artist information as an Observable, keyed by artist id and artist name.
 */
package com.bralarix.energymusic.domain.repository;

import com.bralarix.energymusic.domain.ArtistInfo;

import io.reactivex.Observable;

public interface IArtistInfoRepository {

    Observable<ArtistInfo> getInfo(long artistId, String artistName);
}
