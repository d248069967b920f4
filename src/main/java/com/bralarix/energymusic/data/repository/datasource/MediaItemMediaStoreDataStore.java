/*
 * Serves the app's media library by turning device-side MediaStore queries into entity objects.
 * Each read method takes a result-emitting Observable from MediaStore and maps it through
 * MediaStoreCursorMapper, while write operations return MediaStore's Completable unchanged. Both
 * collaborators are set once in the constructor and shared by every method. Folder queries first
 * normalize their paths inside a deferred emitter, and the search method runs five category
 * queries and zips their results into one list.
 */
package com.bralarix.energymusic.data.repository.datasource;

import android.os.Environment;

import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.ArtistEntity;
import com.bralarix.energymusic.data.entity.GenreEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlaylistEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link MediaItemDataStore} implementation that retrieves data from local device.
 */
public class MediaItemMediaStoreDataStore implements MediaItemDataStore {

    /**
     * Source of raw query results; every read method starts from one of its Observables, and every
     * write method returns one of its Completables.
     */
    private final MediaStore mediaStore;
    /**
     * Converts MediaStore results into entities; single-item methods use the one-result
     * transforms, list methods the plural ones.
     */
    private final MediaStoreCursorMapper mediaStoreCursorMapper;

    public MediaItemMediaStoreDataStore(MediaStore mediaStore, MediaStoreCursorMapper mediaStoreCursorMapper) {
        this.mediaStore = mediaStore;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
    }

    @Override
    public Completable addSongsToPlaylist(long[] songsIds, long playlistId, int position) {
        // Forwards directly; the position argument is handed to MediaStore as given, with no range
        // check here.
        return mediaStore.addSongsToPlaylists(songsIds, playlistId, position);
    }

    @Override
    public Observable<PlaylistEntity> createPlaylist(String playlistName) {
        // The mapper turns the result for the new playlist into a PlaylistEntity; an error from
        // MediaStore passes through map unchanged.
        return mediaStore.createPlaylist(playlistName)
                .map(mediaStoreCursorMapper::transformPlaylist);
    }

    @Override
    public Observable<AlbumEntity> getAlbumById(long albumId) {
        return mediaStore.getAlbumById(albumId)
                .map(mediaStoreCursorMapper::transformAlbum);
    }

    @Override
    public Observable<List<AlbumEntity>> getAlbums() {
        return mediaStore.getAlbums()
                .map(mediaStoreCursorMapper::transformAlbums);
    }

    @Override
    public Observable<List<AlbumEntity>> getAlbumsByArtist(long artistId) {
        // Reuses transformAlbums, the same list mapping as getAlbums, so albums by artist and all
        // albums produce entities of the same shape.
        return mediaStore.getArtistAlbums(artistId)
                .map(mediaStoreCursorMapper::transformAlbums);
    }

    @Override
    public Observable<ArtistEntity> getArtistById(long artistId) {
        return mediaStore.getArtistById(artistId)
                .map(mediaStoreCursorMapper::transformArtist);
    }

    @Override
    public Observable<List<ArtistEntity>> getArtists() {
        return mediaStore.getArtists()
                .map(mediaStoreCursorMapper::transformArtists);
    }

    @Override
    public Observable<List<MediaItemEntity>> getFoldersContent(String folderPath) {
        // Wrapping the normalization in Observable.create defers it to subscription time, so the
        // external storage directory is read when subscribed, and any exception thrown there
        // reaches subscribers as onError.
        return Observable.create(emitter -> {
            String path = folderPath;

            // A null or empty path means the top of external storage.
            if (path == null || path.isEmpty()) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            // Adds a trailing separator only when the last character isn't one: "/music" has its
            // last separator at index 0, not 5, so it becomes "/music/"; "/music/" and "/" are
            // left as they are.
            if (path.lastIndexOf(File.separator) != path.length() - 1) {
                path += File.separator;
            }

            // Exactly one item is emitted, so the flatMap below runs one folder query; create
            // leaves the element type unfixed, which is why it is read back with String.valueOf,
            // and the same normalized path is also handed to the mapper.
            emitter.onNext(path);

            emitter.onComplete();
        }).flatMap(element ->
                mediaStore.getFolderContent(String.valueOf(element))
                        .map(cursor -> mediaStoreCursorMapper.transformFolderContent(cursor, String.valueOf(element)))
        );
    }

    @Override
    public Observable<GenreEntity> getGenreById(long genreId) {
        return mediaStore.getGenreById(genreId)
                .map(mediaStoreCursorMapper::transformGenre);
    }

    @Override
    public Observable<List<GenreEntity>> getGenres() {
        return mediaStore.getGenres()
                .map(mediaStoreCursorMapper::transformGenres);
    }

    @Override
    public Observable<List<MediaItemEntity>> getMediaByQuery(String query) {
        // Each search is converted to the common List<MediaItemEntity> type so that the five
        // results can be zipped together.
        Observable<List<MediaItemEntity>> artistsByQuery = mediaStore.getArtistsByQuery(query)
                .map(mediaStoreCursor -> mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformArtists(mediaStoreCursor)));
        Observable<List<MediaItemEntity>> albumsByQuery = mediaStore.getAlbumsByQuery(query)
                .map(mediaStoreCursor -> mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformAlbums(mediaStoreCursor)));
        Observable<List<MediaItemEntity>> songsByQuery = mediaStore.getSongsByQuery(query)
                .map(mediaStoreCursor -> mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformSongs(mediaStoreCursor)));
        Observable<List<MediaItemEntity>> genresByQuery = mediaStore.getGenresByQuery(query)
                .map(mediaStoreCursor -> mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformGenres(mediaStoreCursor)));
        Observable<List<MediaItemEntity>> playlistsByQuery = mediaStore.getPlaylistsByQuery(query)
                .map(mediaStoreCursor -> mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformPlaylists(mediaStoreCursor)));

        // zipArray waits for one emission from every source and pairs them by position, so a
        // source that completes without emitting yields no result at all; with delayError false
        // the first failing search ends the whole stream.
        return Observable.zipArray(objects -> {
                    // The casts assume transformMediaItems returns an ArrayList; any other List
                    // implementation would throw ClassCastException here. Indexes follow the order
                    // of the sources passed below.
                    ArrayList<MediaItemEntity> artistsList = (ArrayList<MediaItemEntity>) objects[0];
                    ArrayList<MediaItemEntity> albumsList = (ArrayList<MediaItemEntity>) objects[1];
                    ArrayList<MediaItemEntity> songsList = (ArrayList<MediaItemEntity>) objects[2];
                    ArrayList<MediaItemEntity> genresList = (ArrayList<MediaItemEntity>) objects[3];
                    ArrayList<MediaItemEntity> playlistsList = (ArrayList<MediaItemEntity>) objects[4];

                    ArrayList<MediaItemEntity> mediaList = new ArrayList<>();

                    // Results are concatenated in a fixed order: artists, albums, songs, genres,
                    // playlists; items found in several categories are not merged.
                    mediaList.addAll(artistsList);
                    mediaList.addAll(albumsList);
                    mediaList.addAll(songsList);
                    mediaList.addAll(genresList);
                    mediaList.addAll(playlistsList);

                    return mediaList;
                }, false,
                5,
                artistsByQuery,
                albumsByQuery,
                songsByQuery,
                genresByQuery,
                playlistsByQuery);
    }

    @Override
    public Observable<PlaylistEntity> getPlaylistById(long playlistId) {
        return mediaStore.getPlaylistById(playlistId)
                .map(mediaStoreCursorMapper::transformPlaylist);
    }

    @Override
    public Observable<List<PlaylistEntity>> getPlaylists() {
        return mediaStore.getPlaylists()
                .map(mediaStoreCursorMapper::transformPlaylists);
    }

    @Override
    public Observable<List<SongEntity>> getRecentSongs() {
        return mediaStore.getRecentSongs()
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<String> getRootFolderPath() {
        return Observable.create(emitter -> {
            // Emits a fixed label once and completes; it is not taken from Environment like the
            // default paths in the folder methods.
            emitter.onNext("/Storage");

            emitter.onComplete();
        });
    }

    @Override
    public Observable<SongEntity> getSongById(long songId) {
        return mediaStore.getSongById(songId)
                .map(mediaStoreCursorMapper::transformSong);
    }

    @Override
    public Observable<SongEntity> getSongByPath(String songPath) {
        // The path is handed to MediaStore's URI lookup as is.
        return mediaStore.getSongByUri(songPath)
                .map(mediaStoreCursorMapper::transformSong);
    }

    @Override
    public Observable<List<SongEntity>> getSongs() {
        return mediaStore.getSongs()
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByAlbum(long albumId) {
        // A single id is wrapped in a one-element array to reuse the batch query; the same pattern
        // serves artist, genre and playlist songs.
        return mediaStore.getAlbumsSongs(new long[]{
                albumId
        }).map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByAlbumsIds(long[] albumsIds) {
        return mediaStore.getAlbumsSongs(albumsIds)
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByArtist(long artistId) {
        return mediaStore.getArtistsSongs(new long[]{
                artistId
        }).map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByArtistsIds(long[] artistsIds) {
        return mediaStore.getArtistsSongs(artistsIds)
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByFolders(String[] folderPaths) {
        return Observable.create(emitter -> {

            // Entries of the caller's array are rewritten in place by the same rules as
            // getFoldersContent, so {null, "/a"} becomes {external storage path ending in a
            // separator, "/a/"}; a null array throws inside the emitter and arrives as onError.
            for (int i = 0; i < folderPaths.length; i++) {
                if (folderPaths[i] == null || folderPaths[i].isEmpty()) {
                    folderPaths[i] = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                if (folderPaths[i].lastIndexOf(File.separator) != folderPaths[i].length() - 1) {
                    folderPaths[i] += File.separator;
                }
            }

            // The whole array goes out as one item; the flatMap casts it back and passes it to
            // both the query and transformFoldersSongs.
            emitter.onNext(folderPaths);

            emitter.onComplete();
        }).flatMap(element ->
                mediaStore.getFoldersSongs((String[]) element)
                        .map(cursor -> mediaStoreCursorMapper.transformFoldersSongs(cursor, (String[]) element))
        );
    }

    @Override
    public Observable<List<SongEntity>> getSongsByFoldersAndSubFolders(String[] folderPaths) {
        return Observable.create(emitter -> {

            // Same in-place normalization as getSongsByFolders; only the mapping step differs.
            for (int i = 0; i < folderPaths.length; i++) {
                if (folderPaths[i] == null || folderPaths[i].isEmpty()) {
                    folderPaths[i] = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                if (folderPaths[i].lastIndexOf(File.separator) != folderPaths[i].length() - 1) {
                    folderPaths[i] += File.separator;
                }
            }

            // Unlike getSongsByFolders, the mapping below uses the one-argument
            // transformFoldersSongs, so the folder list is not passed to the mapper.
            emitter.onNext(folderPaths);

            emitter.onComplete();
        }).flatMap(element ->
                mediaStore.getFoldersSongs((String[]) element)
                        .map(mediaStoreCursorMapper::transformFoldersSongs)
        );
    }

    @Override
    public Observable<List<SongEntity>> getSongsByGenre(long genreId) {
        return mediaStore.getGenresSongs(new long[]{
                genreId
        }).map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByGenresIds(long[] genresIds) {
        return mediaStore.getGenresSongs(genresIds)
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsById(long[] songsIds) {
        return mediaStore.getSongsById(songsIds)
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByPlaylist(long playlistId) {
        return mediaStore.getPlaylistsSongs(new long[]{
                playlistId
        }).map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Observable<List<SongEntity>> getSongsByPlaylistsIds(long[] playlistsIds) {
        return mediaStore.getPlaylistsSongs(playlistsIds)
                .map(mediaStoreCursorMapper::transformSongs);
    }

    @Override
    public Completable removePlaylistById(long playlistId) {
        return mediaStore.removePlayListById(playlistId);
    }

    @Override
    public Completable removeSongsByPathFromDevice(long[] songsIds) {
        // The song ids are passed through to MediaStore's id-based removal.
        return mediaStore.removeSongsByIdFromDevice(songsIds);
    }

    @Override
    public Completable removeSongsFromPlaylist(long[] songsIds, long playlistId) {
        return mediaStore.removeSongsFromPlaylists(songsIds, playlistId);
    }

    @Override
    public Completable setSongByIdAsRingtone(long songId) {
        return mediaStore.setSongByIdAsRingtone(songId);
    }
}
