/*
 * Converts media library entities (songs, albums, artists, genres, playlists, folders) into their
 * domain counterparts. Each single-item transform returns null for null input and otherwise copies
 * fields one to one. The list methods call those transforms and skip null results.
 * transformMediaItems handles mixed collections by checking each element's runtime type, and
 * PlayerStateEntityMapper reuses transform(SongEntity) and transformSongs for the playing song and
 * the queue.
 */
package com.bralarix.energymusic.data.entity.mapper;

import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.ArtistEntity;
import com.bralarix.energymusic.data.entity.FolderEntity;
import com.bralarix.energymusic.data.entity.GenreEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlaylistEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.Folder;
import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no fields, so one instance can serve every caller.
 */
@Singleton
public class MediaItemEntityMapper {

    @Inject
    public MediaItemEntityMapper() {
    }

    /**
     * The year range and song count come straight from the entity; nothing checks that the first
     * year is not after the last.
     */
    public Album transform(AlbumEntity albumEntity) {
        Album album = null;
        if (albumEntity != null) {
            album = new Album(albumEntity.getId(), albumEntity.getTitle(), albumEntity.getArtist(),
                    albumEntity.getArtistId(), albumEntity.getFirstYear(), albumEntity.getLastYear(),
                    albumEntity.getNumberOfSongs());
        }
        return album;
    }

    /**
     * Track and album counts are copied from the entity, not recounted.
     */
    public Artist transform(ArtistEntity artistEntity) {
        Artist artist = null;
        if (artistEntity != null) {
            artist = new Artist(artistEntity.getId(), artistEntity.getName(), artistEntity.getNumberOfTracks(),
                    artistEntity.getNumberOfAlbums());
        }
        return artist;
    }

    /**
     * Folder has no id here: it keeps only name, path and source. A Drive folder's source value
     * therefore reaches the domain Folder unchanged.
     */
    public Folder transform(FolderEntity folderEntity) {
        Folder folder = null;
        if (folderEntity != null) {
            folder = new Folder(folderEntity.getName(), folderEntity.getPath(), folderEntity.getSource());
        }
        return folder;
    }

    public Genre transform(GenreEntity genreEntity) {
        Genre genre = null;
        if (genreEntity != null) {
            genre = new Genre(genreEntity.getId(), genreEntity.getName());
        }

        return genre;
    }

    /**
     * Dates are passed on as raw longs, with no conversion.
     */
    public Playlist transform(PlaylistEntity playlistEntity) {
        Playlist playlist = null;
        if (playlistEntity != null) {
            playlist = new Playlist(playlistEntity.getId(), playlistEntity.getTitle(),
                    playlistEntity.getDateAdded(), playlistEntity.getDateModified(), playlistEntity.getPath());
        }

        return playlist;
    }

    /**
     * The Song constructor takes fifteen positional values in this order. Adding a field means
     * keeping the entity getters and the constructor parameters lined up.
     */
    public Song transform(SongEntity songEntity) {
        Song song = null;
        if (songEntity != null) {
            song = new Song(songEntity.getId(), songEntity.getTitle(), songEntity.getDuration(),
                    songEntity.getAlbum(), songEntity.getAlbumId(), songEntity.getArtist(),
                    songEntity.getArtistId(), songEntity.getPath(), songEntity.getYear(),
                    songEntity.getBookmark(), songEntity.getComposer(), songEntity.getTrack(),
                    songEntity.getSource(), songEntity.getAccount(), songEntity.getIdInPlaylist());
        }
        return song;
    }

    /**
     * Each list method iterates its collection directly, so the collection must be non-null. Null
     * elements are dropped, and the rest keep their order.
     */
    public List<Album> transformAlbums(Collection<AlbumEntity> entityCollection) {
        final List<Album> albumList = new ArrayList<>();
        for (AlbumEntity albumEntity : entityCollection) {
            Album album = transform(albumEntity);
            if (album != null) {
                albumList.add(album);
            }
        }
        return albumList;
    }

    public List<Artist> transformArtists(Collection<ArtistEntity> entityCollection) {
        final List<Artist> artistList = new ArrayList<>();
        for (ArtistEntity artistEntity : entityCollection) {
            Artist artist = transform(artistEntity);
            if (artist != null) {
                artistList.add(artist);
            }
        }
        return artistList;
    }

    public List<Genre> transformGenres(Collection<GenreEntity> entityCollection) {
        final List<Genre> genreList = new ArrayList<>();
        for (GenreEntity genreEntity : entityCollection) {
            Genre genre = transform(genreEntity);
            if (genre != null) {
                genreList.add(genre);
            }
        }

        return genreList;
    }

    /**
     * The first matching instanceof check decides which transform runs. An element of none of
     * these types, or a null element, leaves item null and is skipped. For example, a song, a null
     * and a genre give a two-item list.
     */
    public List<MediaItem> transformMediaItems(Collection<MediaItemEntity> entityCollection) {
        final List<MediaItem> itemsList = new ArrayList<>();
        for (MediaItemEntity itemEntity : entityCollection) {
            MediaItem item = null;
            if (itemEntity instanceof SongEntity) {
                item = transform((SongEntity) itemEntity);
            } else if (itemEntity instanceof AlbumEntity) {
                item = transform((AlbumEntity) itemEntity);
            } else if (itemEntity instanceof ArtistEntity) {
                item = transform((ArtistEntity) itemEntity);
            } else if (itemEntity instanceof GenreEntity) {
                item = transform((GenreEntity) itemEntity);
            } else if (itemEntity instanceof PlaylistEntity) {
                item = transform((PlaylistEntity) itemEntity);
            } else if (itemEntity instanceof FolderEntity) {
                item = transform((FolderEntity) itemEntity);
            }

            if (item != null) {
                itemsList.add(item);
            }
        }

        return itemsList;
    }

    public List<Playlist> transformPlaylists(Collection<PlaylistEntity> entityCollection) {
        final List<Playlist> playlistList = new ArrayList<>();
        for (PlaylistEntity playlistEntity : entityCollection) {
            Playlist playlist = transform(playlistEntity);
            if (playlist != null) {
                playlistList.add(playlist);
            }
        }

        return playlistList;
    }

    /**
     * Also used for a player queue. Because null songs are dropped, the result can be shorter than
     * the input list.
     */
    public List<Song> transformSongs(Collection<SongEntity> entityCollection) {

        final List<Song> songList = new ArrayList<>();

        for (SongEntity songEntity : entityCollection) {
            final Song song = transform(songEntity);
            if (song != null) {
                songList.add(song);
            }
        }

        return songList;
    }
}
