/*
 * Copies a domain album's id, name, artist and images into a player-layer model; the class is
 * marked for a single shared injected instance.
 */
package com.bralarix.energymusic.player.model.mapper;

import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.player.model.AlbumInfoPlayerModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumInfoPlayerModelMapper {

    @Inject
    public AlbumInfoPlayerModelMapper() {

    }

    public AlbumInfoPlayerModel transform(AlbumInfo album) {
        if (album != null) {
            return new AlbumInfoPlayerModel(
                    album.getMbid(),
                    album.getName(),
                    album.getArtist(),
                    album.getImages()
            );
        }
        // A null album yields null rather than an empty model, so callers must check the result.
        return null;
    }

}
