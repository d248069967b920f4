/*
 * Fetches album info from a data store chosen for each request. It then uses the cover-priority
 * preference to decide whether to keep the store's images, replace them with the media store's
 * album art, or try the art first and fall back to the store's images. Finally it maps the chosen
 * entity to the domain AlbumInfo. getInfo drives the flow and calls getAlbumInfoFromTrack, which
 * works on a copy so the store's entity stays available as the fallback.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.entity.MediaImageInfoEntity;
import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.repository.datasource.factory.AlbumInfoDataStoreFactory;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumInfoRepository implements IAlbumInfoRepository {

    private final AlbumInfoDataStoreFactory albumInfoDataStoreFactory;

    private final MediaInfoEntityMapper mediaInfoEntityMapper;

    private final MediaStore mediaStore;

    private final Preferences preferences;

    @Inject
    public AlbumInfoRepository(
            AlbumInfoDataStoreFactory albumInfoDataStoreFactory,
            MediaInfoEntityMapper mediaInfoEntityMapper,
            MediaStore mediaStore,
            Preferences preferences
    ) {
        this.albumInfoDataStoreFactory = albumInfoDataStoreFactory;
        this.mediaInfoEntityMapper = mediaInfoEntityMapper;
        this.mediaStore = mediaStore;
        this.preferences = preferences;
    }

    /**
     * Emits a copy of the given entity whose image list is replaced by six entries, each pointing
     * at the media store's art for albumId at MEDIUM_SIZE. Because the input is never modified,
     * callers can still return it if the art turns out unusable. getInfo passes its mediaId here
     * as the albumId.
     */
    private Observable<AlbumInfoEntity> getAlbumInfoFromTrack(long albumId, AlbumInfoEntity albumInfoEntity) {
        return mediaStore.getAlbumArtFromAlbumId(albumId).flatMap(albumArt -> {
            AlbumInfoEntity newAlbumInfoEntity = albumInfoEntity.copy();
            List<MediaImageInfoEntity> newImages = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                newImages.add(new MediaImageInfoEntity(albumArt, MediaImageInfoEntity.MEDIUM_SIZE));
            }
            newAlbumInfoEntity.setImages(newImages);
            return Observable.just(newAlbumInfoEntity);
        });
    }

    @Override
    public Observable<AlbumInfo> getInfo(long mediaId, String albumName, String artistName) {
        return albumInfoDataStoreFactory.create(
                mediaId, albumName, artistName
        ).getAlbumInfo(
                mediaId, albumName, artistName
        ).flatMap(albumInfoEntity -> {
            // The preference is read on each emitted entity, so a change applies to the next
            // lookup without rebuilding the repository.
            int coverPriority = preferences.getCoverPriority();
            // An entity with no content or no images is passed to build() before any branch runs.
            // The branches below read getImages(), and the priority-3 fallback returns this same
            // entity.
            if (albumInfoEntity.isEmpty() || albumInfoEntity.getImages() == null || albumInfoEntity.getImages().size() == 0) {
                albumInfoEntity.build();
            }
            // Priority 0 keeps the store's images as they are, and priority 1 always swaps in the
            // media store art.
            if (coverPriority == 0) {
                return Observable.just(albumInfoEntity);
            } else if (coverPriority == 1) {
                return getAlbumInfoFromTrack(mediaId, albumInfoEntity);
            } else if (coverPriority == 2) {
                // Priority 2 uses the media store art only when the store's first image has an
                // empty URL. For example, if the first image URL is "", the six art entries
                // replace the store's images.
                if (albumInfoEntity.getImages().size() > 0 && albumInfoEntity.getImages().get(0).getUrl().equals("")) {
                    return getAlbumInfoFromTrack(mediaId, albumInfoEntity);
                } else {
                    return Observable.just(albumInfoEntity);
                }
            } else {
                // Any other priority tries the media store art first. If the first art entry has
                // an empty URL, the original entity is returned instead, otherwise the copy with
                // art images is returned.
                return getAlbumInfoFromTrack(mediaId, albumInfoEntity).flatMap(albumInfoEntity1 -> {
                    if (albumInfoEntity1.getImages().size() > 0 && albumInfoEntity1.getImages().get(0).getUrl().equals("")) {
                        return Observable.just(albumInfoEntity);
                    } else {
                        return Observable.just(albumInfoEntity1);
                    }
                });
            }
        }).map(mediaInfoEntityMapper::transform);
    }
}
