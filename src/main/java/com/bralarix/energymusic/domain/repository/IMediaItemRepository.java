/*
 * Declares data access for the media library. Read queries for songs, albums, artists, playlists
 * and genres return Observables: a full list, one item by id, or the songs behind an array of ids.
 * Changes such as removing playlists, adding or removing playlist songs, deleting songs from the
 * device and setting a ringtone return Completables. createPlaylist instead emits the new
 * Playlist. Folder browsing and text search return mixed MediaItem lists, and several lookups also
 * take a tabSelected int.
 */
package com.bralarix.energymusic.domain.repository;

import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface IMediaItemRepository {

    Observable<List<Song>> getSongs();

    Observable<Song> getSongById(long songId, int tabSelected);

    Observable<Song> getSongByPath(String songPath);

    /**
     * Batch form of getSongById: it takes an array of ids together with an array of tab values and
     * emits one list instead of single songs.
     */
    Observable<List<Song>> getSongsById(long[] songId,  int[] tabSelected);

    Observable<List<Song>> getRecentSongs();

    Observable<List<Album>> getAlbums();

    Observable<Album> getAlbumById(long albumId);

    Observable<List<Song>> getAlbumSongs(long albumId);

    Observable<List<Song>> getSongsByAlbumsIds(long[] albumsIds);

    Observable<List<Artist>> getArtists();

    Observable<Artist> getArtistById(long artistId);

    Observable<List<Song>> getArtistSongs(long artistId);

    Observable<List<Album>> getArtistAlbums(long artistId);

    Observable<List<Song>> getSongsByArtistsIds(long[] artistsIds);

    Observable<List<Playlist>> getPlaylists();

    Observable<Playlist> getPlaylistById(long playlistId);

    Observable<List<Song>> getPlaylistSongs(long playlistId);

    Observable<List<Song>> getSongsByPlaylistsIds(long[] playlistsIds);

    Observable<List<Genre>> getGenres();

    Observable<Genre> getGenreById(long genreId);

    Observable<List<Song>> getGenreSongs(long genreId);

    Observable<List<Album>> getGenreAlbums(long genreId);

    Observable<List<Song>> getSongsByGenresIds(long[] genresIds);

    Observable<Playlist> createPlaylist(String name);

    Completable removePlaylistById(long playlistId);

    Completable addSongsToPlaylist(long[] songId,  long playlistId, int initialPosition);

    Completable removeSongsFromPlaylist(long[] songId, long playlistId);

    Completable removeSongsByPathFromDevice(long[] songId);

    Observable<List<MediaItem>> getFolderContent(String songPath, int tabSelected);

    Observable<List<Song>> getFoldersSongs(String[] folders, int tabSelected);

    /**
     * Counterpart of getFoldersSongs with the same arguments, whose contract also covers the
     * subfolders of the given folders.
     */
    Observable<List<Song>> getFoldersAndSubFoldersSongs(String[] folders, int tabSelected);

    Observable<List<MediaItem>> getMediaByQuery(String query, int tabSelected);

    Completable setSongAsRingtone(long id);
}
