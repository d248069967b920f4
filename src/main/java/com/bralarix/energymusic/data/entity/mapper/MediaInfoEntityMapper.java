/*
 * Converts album and artist info entities into domain AlbumInfo and ArtistInfo, and turns each
 * entity's image list into MediaImageInfo objects holding a url and a size. Missing data is
 * tolerated: a null entity gives null, a null image list gives an empty list, and null images
 * inside a list are dropped.
 */
package com.bralarix.energymusic.data.entity.mapper;

import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;
import com.bralarix.energymusic.data.entity.MediaImageInfoEntity;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.MediaImageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaInfoEntityMapper {

    @Inject
    public MediaInfoEntityMapper() {
    }

    /**
     * Helper for a single image. It returns null for a null entity so that the list helper can
     * skip it.
     */
    private MediaImageInfo transform(MediaImageInfoEntity mediaImageInfoEntity) {
        MediaImageInfo mediaImageInfo = null;
        if (mediaImageInfoEntity != null) {
            mediaImageInfo = new MediaImageInfo(mediaImageInfoEntity.getUrl(),
                    mediaImageInfoEntity.getSize());
        }

        return mediaImageInfo;
    }

    /**
     * Always returns a new list. A null input gives an empty list, and three images with one null
     * among them give two.
     */
    private List<MediaImageInfo> transformMediaImageInfoEntityCollection(
            Collection<MediaImageInfoEntity> mediaImageInfoEntityCollection) {
        final List<MediaImageInfo> mediaImageInfoList = new ArrayList<>();
        if (mediaImageInfoEntityCollection != null) {
            for (MediaImageInfoEntity mediaImageInfoEntity : mediaImageInfoEntityCollection) {
                MediaImageInfo mediaImageInfo = transform(mediaImageInfoEntity);
                if (mediaImageInfo != null) {
                    mediaImageInfoList.add(mediaImageInfo);
                }
            }
        }

        return mediaImageInfoList;
    }

    /**
     * The mbid, name and artist values pass through unchanged; only the images are converted.
     */
    public AlbumInfo transform(AlbumInfoEntity albumInfoEntity) {
        AlbumInfo albumInfo = null;
        if (albumInfoEntity != null) {
            albumInfo = new AlbumInfo(albumInfoEntity.getMbid(), albumInfoEntity.getName(), albumInfoEntity.getArtist(),
                    transformMediaImageInfoEntityCollection(albumInfoEntity.getImages()));
        }

        return albumInfo;
    }

    /**
     * Works the same as the album case, but there is no artist field.
     */
    public ArtistInfo transform(ArtistInfoEntity artistInfoEntity) {
        ArtistInfo artistInfo = null;
        if (artistInfoEntity != null) {
            artistInfo = new ArtistInfo(artistInfoEntity.getMbid(), artistInfoEntity.getName(),
                    transformMediaImageInfoEntityCollection(artistInfoEntity.getImages()));
        }

        return artistInfo;
    }
}
