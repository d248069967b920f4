/*
 * Converts domain media objects (songs, albums, artists, genres, playlists and folders) and player
 * song models into the app's model classes. Each typed transform overload returns null for null
 * input. The MediaItem overload and the collection method choose the overload by runtime type.
 * Items matching none of the six checked types become null and are left out of lists. The mapper
 * holds no state.
 */
package com.bralarix.energymusic.android.model.mapper;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.model.GenreModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.Folder;
import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.player.model.SongPlayerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MediaItemModelMapper {

    @Inject
    public MediaItemModelMapper() {
    }

    /**
     * Copies id, title, artist name and id, first and last year, and song count positionally into
     * the album model.
     */
    public AlbumModel transform(final Album album) {
        AlbumModel albumModel = null;

        if (album != null) {
            albumModel = new AlbumModel(album.getId(), album.getTitle(), album.getArtist(), album.getArtistId(),
                    album.getFirstYear(), album.getLastYear(), album.getNumberOfSongs());
        }

        return albumModel;
    }

    public ArtistModel transform(final Artist artist) {
        ArtistModel artistModel = null;

        if (artist != null) {
            artistModel = new ArtistModel(artist.getId(), artist.getName(), artist.getNumberOfTracks(), artist.getNumberOfAlbums());
        }

        return artistModel;
    }

    /**
     * Folders carry no id; the model is built from name, path and source only.
     */
    public FolderModel transform(final Folder folder) {
        FolderModel folderModel = null;

        if (folder != null) {
            folderModel = new FolderModel(folder.getName(), folder.getPath(), folder.getSource());
        }

        return folderModel;
    }

    public GenreModel transform(final Genre genre) {
        GenreModel genreModel = null;

        if (genre != null) {
            genreModel = new GenreModel(genre.getId(), genre.getName());
        }

        return genreModel;
    }

    /**
     * Checks run in a fixed order: Song, Album, Artist, Genre, Playlist, Folder. An object
     * matching more than one type is converted by the first match. An object matching none returns
     * null rather than throwing.
     */
    public MediaItemModel transform(final MediaItem mediaItem) {
        MediaItemModel mediaItemModel = null;

        if (mediaItem != null) {
            if (mediaItem instanceof Song) {
                mediaItemModel = transform((Song) mediaItem);
            } else if (mediaItem instanceof Album) {
                mediaItemModel = transform((Album) mediaItem);
            } else if (mediaItem instanceof Artist) {
                mediaItemModel = transform((Artist) mediaItem);
            } else if (mediaItem instanceof Genre) {
                mediaItemModel = transform((Genre) mediaItem);
            } else if (mediaItem instanceof Playlist) {
                mediaItemModel = transform((Playlist) mediaItem);
            } else if (mediaItem instanceof Folder) {
                mediaItemModel = transform((Folder) mediaItem);
            }
        }

        return mediaItemModel;
    }

    public PlaylistModel transform(final Playlist playlist) {
        PlaylistModel playlistModel = null;

        if (playlist != null) {
            // Both playlist dates and the path are passed through unchanged, in
            // added-then-modified order.
            playlistModel = new PlaylistModel(playlist.getId(), playlist.getTitle(), playlist.getDateAdded(), playlist.getDateModified(), playlist.getPath());
        }

        return playlistModel;
    }

    /**
     * The song model takes fourteen positional values, ending with track, source and the id within
     * a playlist. This argument order must match the constructor exactly.
     */
    public SongModel transform(final Song song) {
        SongModel songModel = null;

        if (song != null) {
            songModel = new SongModel(song.getId(), song.getTitle(), song.getDuration(), song.getAlbum(), song.getAlbumId(),
                    song.getArtist(), song.getArtistId(), song.getPath(), song.getYear(), song.getBookmark(), song.getComposer(),
                    song.getTrack(), song.getSource(), song.getIdInPlaylist());
        }

        return songModel;
    }

    /**
     * Builds the same fourteen-field song model from a player-side song, in the same argument
     * order as the domain Song overload. A song coming back from the player therefore maps to an
     * equivalent model.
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
     * Repeats the type dispatch inline for each element. The collection must be non-null, since
     * the loop throws NullPointerException on null. Null elements fail every instanceof check and
     * are skipped, as are unmatched types.
     */
    public List<MediaItemModel> transform(final Collection<MediaItem> mediaItemCollection) {
        final List<MediaItemModel> mediaItemModelList = new ArrayList<>();
        MediaItemModel mediaItemModel;

        for (MediaItem mediaItem : mediaItemCollection) {
            // Reset on each pass so an element matching no type cannot reuse the previous
            // element's model and add it twice.
            mediaItemModel = null;
            if (mediaItem instanceof Song) {
                mediaItemModel = transform((Song) mediaItem);
            } else if (mediaItem instanceof Album) {
                mediaItemModel = transform((Album) mediaItem);
            } else if (mediaItem instanceof Artist) {
                mediaItemModel = transform((Artist) mediaItem);
            } else if (mediaItem instanceof Genre) {
                mediaItemModel = transform((Genre) mediaItem);
            } else if (mediaItem instanceof Playlist) {
                mediaItemModel = transform((Playlist) mediaItem);
            } else if (mediaItem instanceof Folder) {
                mediaItemModel = transform((Folder) mediaItem);
            }
            if (mediaItemModel != null) {
                mediaItemModelList.add(mediaItemModel);
            }
        }

        return mediaItemModelList;
    }

    /**
     * Named differently from transform so it does not clash with the Collection<MediaItem>
     * overload under erasure. A non-null collection is required, null playlists are dropped and
     * order is kept.
     */
    public List<PlaylistModel> transformPlaylists(final Collection<Playlist> playlistCollection) {
        final List<PlaylistModel> playlistModelList = new ArrayList<>();
        PlaylistModel playlistModel;

        for (Playlist playlist : playlistCollection) {
            playlistModel = transform(playlist);
            if (playlistModel != null) {
                playlistModelList.add(playlistModel);
            }
        }

        return playlistModelList;
    }

}
