/*
 * Converts domain album and artist info, including their image lists, into the app's model
 * classes. The public album and artist methods return null for null input. Both delegate their
 * image lists to one private helper that never returns null. The mapper has no state.
 */
package com.bralarix.energymusic.android.model.mapper;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.model.AlbumInfoModel;
import com.bralarix.energymusic.android.model.ArtistInfoModel;
import com.bralarix.energymusic.android.model.MediaImageInfoModel;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.MediaImageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MediaInfoModelMapper {

    @Inject
    public MediaInfoModelMapper() {
    }

    /**
     * Copies the image URL and size; null input gives null, which the list helper then filters
     * out.
     */
    private MediaImageInfoModel transform(final MediaImageInfo mediaImageInfo) {
        MediaImageInfoModel mediaImageInfoModel = null;

        if (mediaImageInfo != null) {
            mediaImageInfoModel = new MediaImageInfoModel(mediaImageInfo.getUrl(), mediaImageInfo.getSize());
        }

        return mediaImageInfoModel;
    }

    /**
     * Unlike the other collection mappers, this accepts a null collection and returns an empty
     * list for it. Null elements are skipped, so [img, null] yields one model. Album and artist
     * models therefore always receive a non-null image list.
     */
    private List<MediaImageInfoModel> transformMediaImageInfoModelCollection(final Collection<MediaImageInfo> mediaImageInfoCollection) {
        final List<MediaImageInfoModel> mediaImageInfoModelList = new ArrayList<>();
        MediaImageInfoModel mediaImageInfoModel;

        if (mediaImageInfoCollection != null) {
            for (MediaImageInfo mediaImageInfo : mediaImageInfoCollection) {
                mediaImageInfoModel = transform(mediaImageInfo);
                if (mediaImageInfoModel != null) {
                    mediaImageInfoModelList.add(mediaImageInfoModel);
                }
            }
        }

        return mediaImageInfoModelList;
    }

    /**
     * Passes mbid, name, artist and the converted images positionally; null input gives null.
     */
    public AlbumInfoModel transform(final AlbumInfo albumInfo) {
        AlbumInfoModel albumInfoModel = null;

        if (albumInfo != null) {
            albumInfoModel = new AlbumInfoModel(albumInfo.getMbid(), albumInfo.getName(), albumInfo.getArtist(),
                    transformMediaImageInfoModelCollection(albumInfo.getImages()));
        }

        return albumInfoModel;
    }

    /**
     * Artist info has no artist field, so the model takes only mbid, name and the converted
     * images.
     */
    public ArtistInfoModel transform(final ArtistInfo artistInfo) {
        ArtistInfoModel artistInfoModel = null;

        if (artistInfo != null) {
            artistInfoModel = new ArtistInfoModel(artistInfo.getMbid(), artistInfo.getName(),
                    transformMediaImageInfoModelCollection(artistInfo.getImages()));
        }

        return artistInfoModel;
    }

}
