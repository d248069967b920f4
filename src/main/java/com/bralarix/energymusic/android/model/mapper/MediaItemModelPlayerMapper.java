/*
 * Converts player-side song models back into the app's song models, one at a time or as a list.
 * The single-object method returns null for null input. The list method skips those nulls, so the
 * result holds only real songs, in iteration order.
 */
package com.bralarix.energymusic.android.model.mapper;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MediaItemModelPlayerMapper {

    @Inject
    public MediaItemModelPlayerMapper() {

    }

    /**
     * Copies all fourteen fields positionally, matching the SongModel constructor order.
     */
    public SongModel transform(final SongPlayerModel songPlayerModel) {
        SongModel songModel = null;

        if (songPlayerModel != null) {
            songModel = new SongModel(songPlayerModel.getId(), songPlayerModel.getTitle(), songPlayerModel.getDuration(), songPlayerModel.getAlbum(), songPlayerModel.getAlbumId(),
                    songPlayerModel.getArtist(), songPlayerModel.getArtistId(), songPlayerModel.getPath(), songPlayerModel.getYear(), songPlayerModel.getBookmark(), songPlayerModel.getComposer(),
                    songPlayerModel.getTrack(), songPlayerModel.getSource(), songPlayerModel.getIdInPlaylist());
        }

        return songModel;
    }

    /**
     * The collection must be non-null, because the for-each loop throws NullPointerException on
     * null. A queue of [s1, null, s2] yields two song models in that order.
     */
    public List<SongModel> transform(final Collection<SongPlayerModel> songPlayerModelCollection) {
        final List<SongModel> songModelList = new ArrayList<>();
        SongModel songModel;

        for (SongPlayerModel songPlayerModel : songPlayerModelCollection) {
            songModel = transform(songPlayerModel);
            if (songModel != null) {
                songModelList.add(songModel);
            }
        }

        return songModelList;
    }

}
