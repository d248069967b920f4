package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.ArtistEntity;
import com.bralarix.energymusic.data.entity.GenreEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlaylistEntity;
import com.bralarix.energymusic.data.entity.SongEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The interface Media item data store.
 */
public interface MediaItemDataStore {

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @return the songs
     */
    Observable<List<SongEntity>> getSongs();

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @return the recently played songs
     */
    Observable<List<SongEntity>> getRecentSongs();

    /**
     * Gets an {@link Observable} which will emit a {@link SongEntity}.
     *
     * @param songId the song id
     * @return the song by id
     */
    Observable<SongEntity> getSongById(long songId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param songsIds the songs ids
     * @return the songs by id
     */
    Observable<List<SongEntity>> getSongsById(long[] songsIds);

    /**
     * Gets an {@link Observable} which will emit a {@link SongEntity}.
     *
     * @param path the song path
     * @return the song by path
     */
    Observable<SongEntity> getSongByPath(String path);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param artistId the artist id
     * @return the songs by artist
     */
    Observable<List<SongEntity>> getSongsByArtist(long artistId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param artistIds the artist ids
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByArtistsIds(long[] artistIds);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param albumId the album id
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByAlbum(long albumId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param albumIds the album ids
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByAlbumsIds(long[] albumIds);

    /**
     * Gets an {@link Observable} which will emit a List of {@link AlbumEntity}.
     *
     * @return the albums
     */
    Observable<List<AlbumEntity>> getAlbums();

    /**
     * Gets an {@link Observable} which will emit a List of {@link AlbumEntity}.
     *
     * @param artistId the artist id
     * @return the albums by artist id
     */
    Observable<List<AlbumEntity>> getAlbumsByArtist(long artistId);

    /**
     * Gets an {@link Observable} which will emit a {@link AlbumEntity}.
     *
     * @param albumId the album id
     * @return the album by id
     */
    Observable<AlbumEntity> getAlbumById(long albumId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link ArtistEntity}.
     *
     * @return the artists
     */
    Observable<List<ArtistEntity>> getArtists();

    /**
     * Gets an {@link Observable} which will emit a {@link ArtistEntity}.
     *
     * @param artistId the artist id
     * @return the artist by id
     */
    Observable<ArtistEntity> getArtistById(long artistId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link GenreEntity}.
     *
     * @return the genres
     */
    Observable<List<GenreEntity>> getGenres();

    /**
     * Gets an {@link Observable} which will emit a {@link GenreEntity}.
     *
     * @param genreId the genre id
     * @return the genre by id
     */
    Observable<GenreEntity> getGenreById(long genreId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param genreIds the genre ids
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByGenresIds(long[] genreIds);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param genreId the genre id
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByGenre(long genreId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link MediaItemEntity}.
     *
     * @param folders the folders
     * @return the folders content
     */
    Observable<List<MediaItemEntity>> getFoldersContent(String folders);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param folders the folders
     * @return the song folders
     */
    Observable<List<SongEntity>> getSongsByFoldersAndSubFolders(String[] folders);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param folders the folders
     * @return the song folders
     */
    Observable<List<SongEntity>> getSongsByFolders(String[] folders);

    /**
     * Gets an {@link Observable} which will emit an {@link String}.
     *
     * @return the root folder path
     */
    Observable<String> getRootFolderPath();

    /**
     * Gets an {@link Observable} which will emit a List of {@link PlaylistEntity}.
     *
     * @return the playlists
     */
    Observable<List<PlaylistEntity>> getPlaylists();

    /**
     * Gets an {@link Observable} which will emit a {@link PlaylistEntity}.
     *
     * @param playlistId the playlist id
     * @return the playlist by id
     */
    Observable<PlaylistEntity> getPlaylistById(long playlistId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param playlistId the playlist id
     * @return the songs by playlist
     */
    Observable<List<SongEntity>> getSongsByPlaylist(long playlistId);

    /**
     * Gets an {@link Observable} which will emit a List of {@link SongEntity}.
     *
     * @param playlistsIds the playlists ids
     * @return the songs
     */
    Observable<List<SongEntity>> getSongsByPlaylistsIds(long[] playlistsIds);

    /**
     * Add songs to playlist.
     *
     * @param songsId  the song ids
     * @param playlist the playlist
     * @param source   the songs source
     * @return the completable
     */
    Completable addSongsToPlaylist(long[] songsId, long playlist, int source);

    /**
     * Gets an {@link Observable} which will create and emit a {@link PlaylistEntity}.
     *
     * @param name the name
     * @return the playlist
     */
    Observable<PlaylistEntity> createPlaylist(String name);

    /**
     * Remove playlist.
     *
     * @param playlistId the playlist id
     * @return the completable
     */
    Completable removePlaylistById(long playlistId);

    /**
     * Remove songs from playlist.
     *
     * @param songsId  the song ids
     * @param playlist the playlist
     * @return the completable
     */
    Completable removeSongsFromPlaylist(long[] songsId, long playlist);

    /**
     * Search for music items (track, albums, ..) on internal storage that contains
     * the search text (query) given.
     *
     * @param query the text to match
     * @return the songs matching the query string given.
     */
    Observable<List<MediaItemEntity>> getMediaByQuery(String query);

    /**
     * Remove the given songs from the device.
     *
     * @param songsId the song ids
     * @return the completable
     */
    Completable removeSongsByPathFromDevice(long[] songsId);

    /**
     * Set song by its id as ring tone.
     *
     * @param songId the song id
     * @return the completable
     */
    Completable setSongByIdAsRingtone(long songId);
}
