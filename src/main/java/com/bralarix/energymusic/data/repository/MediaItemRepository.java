/*
 * Exposes the media library as reactive streams. Most methods ask mediaItemDataStoreFactory.create
 * for store 0, call one store method, and map the entities to domain types with
 * MediaItemEntityMapper. Folder, query and single-song lookups pass the caller's source to create
 * so another store can answer. Completable operations go through without mapping. getSongsById is
 * the exception: it runs one lookup per song id, each with its own source, and merges the results
 * into one list.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.MediaItemEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.MediaItemDataStoreFactory;
import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaItemRepository implements IMediaItemRepository {

    private final MediaItemDataStoreFactory mediaItemDataStoreFactory;

    private final MediaItemEntityMapper mediaItemEntityMapper;

    @Inject
    public MediaItemRepository(MediaItemDataStoreFactory mediaItemDataStoreFactory, MediaItemEntityMapper mediaItemEntityMapper){
        this.mediaItemDataStoreFactory = mediaItemDataStoreFactory;
        this.mediaItemEntityMapper = mediaItemEntityMapper;
    }

    /**
     * The store is always created with source 0. The caller's source value is passed on to
     * addSongsToPlaylist itself, not used to pick the store.
     */
    @Override
    public Completable addSongsToPlaylist(long[] songIds, long playlistId, int source) {
        return mediaItemDataStoreFactory.create(0).addSongsToPlaylist(songIds, playlistId, source);
    }

    @Override
    public Observable<Playlist> createPlaylist(String playlistName) {
        // The emitted playlist entity is converted by the single-item transform overload.
        return mediaItemDataStoreFactory.create(0).createPlaylist(playlistName).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<Album> getAlbumById(long albumId) {
        return mediaItemDataStoreFactory.create(0).getAlbumById(albumId).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<List<Song>> getAlbumSongs(long albumId) {
        return mediaItemDataStoreFactory.create(0).getSongsByAlbum(albumId).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Album>> getAlbums() {
        return mediaItemDataStoreFactory.create(0).getAlbums().map(mediaItemEntityMapper::transformAlbums);
    }

    @Override
    public Observable<List<Album>> getArtistAlbums(long artistId) {
        return mediaItemDataStoreFactory.create(0).getAlbumsByArtist(artistId).map(mediaItemEntityMapper::transformAlbums);
    }

    @Override
    public Observable<Artist> getArtistById(long artistId) {
        return mediaItemDataStoreFactory.create(0).getArtistById(artistId).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<List<Song>> getArtistSongs(long artistId) {
        return mediaItemDataStoreFactory.create(0).getSongsByArtist(artistId).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Artist>> getArtists() {
        return mediaItemDataStoreFactory.create(0).getArtists().map(mediaItemEntityMapper::transformArtists);
    }

    /**
     * Here source picks the store, so the same path can be browsed in different backends.
     */
    @Override
    public Observable<List<MediaItem>> getFolderContent(String path, int source) {
        return mediaItemDataStoreFactory.create(source).getFoldersContent(path).map(mediaItemEntityMapper::transformMediaItems);
    }

    /**
     * Unlike getFoldersSongs below, the store is asked for songs in subfolders of the given paths
     * as well.
     */
    @Override
    public Observable<List<Song>> getFoldersAndSubFoldersSongs(String[] paths, int source) {
        return mediaItemDataStoreFactory.create(source).getSongsByFoldersAndSubFolders(paths).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Song>> getFoldersSongs(String[] paths, int source) {
        return mediaItemDataStoreFactory.create(source).getSongsByFolders(paths).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Album>> getGenreAlbums(long genreId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Genre> getGenreById(long genreId) {
        return mediaItemDataStoreFactory.create(0).getGenreById(genreId).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<List<Song>> getGenreSongs(long genreId) {
        return mediaItemDataStoreFactory.create(0).getSongsByGenre(genreId).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Genre>> getGenres() {
        return mediaItemDataStoreFactory.create(0).getGenres().map(mediaItemEntityMapper::transformGenres);
    }

    @Override
    public Observable<List<MediaItem>> getMediaByQuery(String query, int source) {
        return mediaItemDataStoreFactory.create(source).getMediaByQuery(query).map(mediaItemEntityMapper::transformMediaItems);
    }

    @Override
    public Observable<Playlist> getPlaylistById(long playlistId) {
        return mediaItemDataStoreFactory.create(0).getPlaylistById(playlistId).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<List<Song>> getPlaylistSongs(long playlistId) {
        return mediaItemDataStoreFactory.create(0).getSongsByPlaylist(playlistId).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Playlist>> getPlaylists() {
        return mediaItemDataStoreFactory.create(0).getPlaylists().map(mediaItemEntityMapper::transformPlaylists);
    }

    @Override
    public Observable<List<Song>> getRecentSongs() {
        return mediaItemDataStoreFactory.create(0).getRecentSongs().map(mediaItemEntityMapper::transformSongs);
    }

    /**
     * The caller's source selects which store resolves the id.
     */
    @Override
    public Observable<Song> getSongById(long songId, int source) {
        return mediaItemDataStoreFactory.create(source).getSongById(songId).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<Song> getSongByPath(String path) {
        // Path lookups always go to store 0, whatever backend the song came from.
        return mediaItemDataStoreFactory.create(0).getSongByPath(path).map(mediaItemEntityMapper::transform);
    }

    @Override
    public Observable<List<Song>> getSongs() {
        return mediaItemDataStoreFactory.create(0).getSongs().map(mediaItemEntityMapper::transformSongs);
    }

    /**
     * The store handles the whole id array in one query and returns a single song list, unlike
     * getSongsById, which splits its ids.
     */
    @Override
    public Observable<List<Song>> getSongsByAlbumsIds(long[] albumsIds) {
        return mediaItemDataStoreFactory.create(0).getSongsByAlbumsIds(albumsIds).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Song>> getSongsByArtistsIds(long[] artistsIds) {
        return mediaItemDataStoreFactory.create(0).getSongsByArtistsIds(artistsIds).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Observable<List<Song>> getSongsByGenresIds(long[] genresIds) {
        return mediaItemDataStoreFactory.create(0).getSongsByGenresIds(genresIds).map(mediaItemEntityMapper::transformSongs);
    }

    /**
     * songIds and sources are parallel arrays: entry i of sources picks the store for songIds[i].
     * sources must be at least as long as songIds, because it is indexed for each id while the
     * lookups are built, before anything is subscribed.
     */
    @Override
    public Observable<List<Song>> getSongsById(long[] songIds, int[] sources) {
        List<Observable<List<Song>>> observables = new ArrayList<>();
        // Each id gets its own single-element lookup so each song can come from a different store.
        // For example, ids {7, 9} with sources {0, 1} make two lookups on two stores.
        for (int i = 0; i < songIds.length; i++) {
            int source = sources[i];
            Observable<List<Song>> song = mediaItemDataStoreFactory.create(source).getSongsById(new long[]{songIds[i]}).map(mediaItemEntityMapper::transformSongs);
            observables.add(song);
        }
        // The inner lookups are subscribed each time the returned Observable is subscribed. With
        // an empty songIds array, an empty list is emitted and the result completes at once.
        return Observable.create(emitter -> {
            int count = observables.size();
            if (count == 0) {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
                return;
            }
            // All inner subscriptions are registered with the emitter, so disposing the returned
            // Observable cancels every pending lookup.
            final CompositeDisposable disposables = new CompositeDisposable();
            emitter.setDisposable(disposables);
            // A one-element array lets the anonymous observers increment a shared count that a
            // captured local int could not be reassigned to hold.
            final int[] counter = {0};
            // Songs are appended in the order the lookups emit. This matches the songIds order
            // only when the lookups deliver in subscription order.
            final List<Song> compactList = new ArrayList<>();
            for (Observable<List<Song>> observable : observables) {
                observable
                        .subscribe(
                                new Observer<List<Song>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onNext(List<Song> songs) {
                                        // The merged result is emitted once the total number of
                                        // onNext calls reaches count. With two lookups, the second
                                        // list to arrive triggers emission and completion of the
                                        // combined list.
                                        compactList.addAll(songs);
                                        counter[0]++;
                                        if (counter[0] == count) {
                                            emitter.onNext(compactList);
                                            emitter.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failure in any single lookup is passed to the emitter
                                        // as the error of the whole result.
                                        emitter.onError(e);
                                    }

                                    // Inner completion is ignored; the result completes from
                                    // onNext when the count is reached.
                                    @Override
                                    public void onComplete() {

                                    }
                                }
                        );
            }
        });
    }

    @Override
    public Observable<List<Song>> getSongsByPlaylistsIds(long[] playlistsIds) {
        // All playlist ids are resolved by store 0 in one call and mapped as a single list.
        return mediaItemDataStoreFactory.create(0).getSongsByPlaylistsIds(playlistsIds).map(mediaItemEntityMapper::transformSongs);
    }

    @Override
    public Completable removePlaylistById(long playlistId) {
        // Completables from the store are returned as is, so the work runs only when the caller
        // subscribes.
        return mediaItemDataStoreFactory.create(0).removePlaylistById(playlistId);
    }

    @Override
    public Completable removeSongsByPathFromDevice(long[] songIds) {
        // The id array is forwarded unchanged to store 0.
        return mediaItemDataStoreFactory.create(0).removeSongsByPathFromDevice(songIds);
    }

    @Override
    public Completable removeSongsFromPlaylist(long[] songIds, long playlistId) {
        return mediaItemDataStoreFactory.create(0).removeSongsFromPlaylist(songIds, playlistId);
    }

    @Override
    public Completable setSongAsRingtone(long songId) {
        // Setting the ringtone is delegated to store 0 with no mapping, because nothing is emitted
        // but completion or error.
        return mediaItemDataStoreFactory.create(0).setSongByIdAsRingtone(songId);
    }
}
