/*
 * Maps domain songs to player-layer song models by copying fifteen fields in constructor order,
 * from id and title through path, bookmark, source and account to the playlist entry id. The
 * collection form reuses the single form for each element.
 */
package com.bralarix.energymusic.player.model.mapper;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.player.model.SongPlayerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SongPlayerModelMapper {

    @Inject
    public SongPlayerModelMapper() {
    }

    public SongPlayerModel transform(Song song) {
        if (song != null) {
            return new SongPlayerModel(
                    song.getId(),
                    song.getTitle(),
                    song.getAlbum(),
                    song.getAlbumId(),
                    song.getArtist(),
                    song.getArtistId(),
                    song.getDuration(),
                    song.getPath(),
                    song.getYear(),
                    song.getBookmark(),
                    song.getComposer(),
                    song.getTrack(),
                    song.getSource(),
                    song.getAccount(),
                    song.getIdInPlaylist()
            );
        }
        // Null maps to null, which lets the collection overload and the state mapper pass absent
        // songs through.
        return null;
    }

    /**
     * Null elements are skipped, so the output list can be shorter than the input.
     */
    public List<SongPlayerModel> transform(Collection<Song> songs) {
        List<SongPlayerModel> songPlayerModels = new ArrayList<>();
        for (Song song : songs) {
            SongPlayerModel songPlayerModel = transform(song);
            if (songPlayerModel != null) {
                songPlayerModels.add(songPlayerModel);
            }
        }
        return songPlayerModels;
    }

}
