package com.bralarix.energymusic.data.repository.datasource;

import android.content.Context;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.ArtistEntity;
import com.bralarix.energymusic.data.entity.FolderEntity;
import com.bralarix.energymusic.data.entity.GenreEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlaylistEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.data.entity.mapper.DriveFolderMapper;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.domain.settings.IPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves the current sync account's drive folders and songs from the local database. Folder
 * browsing, search and song lookups are backed by stored data, while every other category emits an
 * empty result or completes without doing anything.
 */
public class MediaItemDriveDataStore implements MediaItemDataStore {

    private static final String TAG = MediaItemDriveDataStore.class.getCanonicalName();

    private static final String ROOT_PATH = "/drive";
    private static final String[] SCOPES = { "https://www.googleapis.com/auth/drive" };

    private static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    private static final String AUDIO_MIME = "audio";

    private Context context;
    private IPreferences preferences;
    private DriveFolderMapper driveFolderMapper;
    private MediaStoreCursorMapper mediaStoreCursorMapper;
    private DriveProvider driveProvider;
    private DriveMapper driveMapper;
    private DatabaseManager databaseManager;

    public MediaItemDriveDataStore(Context context, IPreferences preferences,
                                   MediaStoreCursorMapper mediaStoreCursorMapper,
                                   DriveFolderMapper driveFolderMapper, DriveProvider driveProvider,
                                   DatabaseManager databaseManager, DriveMapper driveMapper) {
        this.context = context;
        this.preferences = preferences;
        this.driveFolderMapper = driveFolderMapper;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
        this.driveProvider = driveProvider;
        this.driveMapper = driveMapper;
        this.databaseManager = databaseManager;
    }

    /**
     * Finds if one folder, given by its path is inside another one, also given by its path,
     * recursively looking up in the folder hierarchy until it finds a folder with path equal to the
     * upper folder path or reaches the root
     */
    private boolean findUpperFolder(String rootPath, String songParentPath, String upperFolderPath, List<FolderEntity> folderEntities) {
        FolderEntity folderToFind = null;
        //find the first known folder with the given path
        for (FolderEntity folderEntity : folderEntities) {
            if (folderEntity.getPath().equals(songParentPath)) {
                folderToFind = folderEntity;
                break;
            }
        }
        // A parent path missing from folderEntities ends the walk with false. Songs whose chain
        // leaves the known folders are never matched.
        if (folderToFind == null) {
            return false;
        } else {
            // The root check runs before the target check, so the root never counts as an upper
            // folder, even when upperFolderPath equals the root path. Callers that accept the root
            // must test direct parenthood themselves.
            if (folderToFind.getPath().equals(rootPath)) {
                return false;
            } else if (folderToFind.getPath().equals(upperFolderPath)){
                return true;
            } else {
                // Walks one level up per call. For a song in "/a/b/c" with upper folder "/a", the
                // checks go c, then b, then a, and return true on a.
                return findUpperFolder(rootPath, folderToFind.getParent(), upperFolderPath, folderEntities);
            }
        }
    }

    // PLAYLISTS

    @Override
    public Observable<PlaylistEntity> createPlaylist(String name) {
        // Emits a blank entity. The name is ignored and nothing is stored.
        return Observable.just(new PlaylistEntity());
    }

    @Override
    public Completable removePlaylistById(long id) {
        // Completes at once with no effect. The playlist write methods below behave the same way.
        return Completable.complete();
    }

    @Override
    public Observable<List<PlaylistEntity>> getPlaylists() {
        // Playlists, albums, artists and genres are not kept for this source, so list queries
        // always emit an empty list.
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<PlaylistEntity> getPlaylistById(long id) {
        // Lookups by id emit a blank entity, never an error, whatever the id.
        return Observable.just(new PlaylistEntity());
    }

    @Override
    public Completable addSongsToPlaylist(long[] songsId, long playlistId, int numSongs) {
        return Completable.complete();
    }

    @Override
    public Completable removeSongsFromPlaylist(long[] songsId, long playlistId) {
        return Completable.complete();
    }

    /**
     * Gets a list of all {@link FolderEntity} and {@link SongEntity} on the current folder
     *
     * @param path The path of the current folder
     * @return An Observable emitting a List of {@link MediaItemEntity}
     */
    @Override
    public Observable<List<MediaItemEntity>> getFoldersContent(String path) {
        // The database is read again on every subscription, on whatever scheduler the subscriber
        // uses. Nothing is cached between calls.
        return Observable.create(emitter -> {

            //first get the root folder
            FolderEntity currentFolder = mediaStoreCursorMapper.transformFolder(databaseManager.getRootFolder(driveProvider.getCurrentSyncAccountName(), 1));
            String trueRootPath = currentFolder.getPath();
            //if path = /drive, it means we want to return the root folders of the user
            String currentPath = path;
            // "/drive" is a virtual path that is never stored. It is swapped for the stored root's
            // path so the parent lookups below can match.
            if (currentPath.equals(ROOT_PATH)) currentPath = trueRootPath;

            List<MediaItemEntity> resultList = new ArrayList<>();

            List<FolderEntity> folders = mediaStoreCursorMapper.transformFolders(databaseManager.getMappedFolders(driveProvider.getCurrentSyncAccountName(), 1));
            List<SongEntity> songs = mediaStoreCursorMapper.transformSongs(databaseManager.getSongsByParent(currentPath, driveProvider.getCurrentSyncAccountName(), 1));

            List<SongEntity> allCloudSongs = mediaStoreCursorMapper.transformSongs(databaseManager.getMappedSongs(driveProvider.getCurrentSyncAccountName(), 1));

            //for each visible folder, check if there are any cloud songs inside it
            for (FolderEntity folder : folders) {
                for (SongEntity song : allCloudSongs) {
                    if (findUpperFolder(trueRootPath, song.getParent(),folder.getPath(), folders)) {
                        //we've found the folder the song is located inside. Is it the one we are looking?
                        if (folder.getParent().equals(currentPath)) resultList.add(folder);
                        // Stopping at the first matching song adds each folder at most once.
                        break;
                    }
                }
            }
            //and then calculate all cloud songs inside current folder
            resultList.addAll(songs);

            for(MediaItemEntity mediaItemEntity: resultList) {
                //need to set the source to the corresponding one here (local, drive,...)
                mediaItemEntity.setSource(1);
            }
            emitter.onNext(resultList);
            emitter.onComplete();
        });
    }

    /**
     * Gets the path to the root folder
     *
     * @return An Observable emitting the path to the main folder as a String
     */
    @Override
    public Observable<String> getRootFolderPath() {
        // Always emits the virtual ROOT_PATH rather than the stored root's path. getFoldersContent
        // and getSongsByFolders translate it back when it is passed in.
        return Observable.create(emitter -> {
            emitter.onNext(ROOT_PATH);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<MediaItemEntity>> getMediaByQuery(String query) {
        // A search returns songs only and never folders.
        return Observable.create(emitter -> {
            List<MediaItemEntity> songs = mediaStoreCursorMapper.transformMediaItems(mediaStoreCursorMapper.transformSongs(databaseManager.getSongsByReference(query, driveProvider.getCurrentSyncAccountName(), 1)));
            for(MediaItemEntity song: songs) {
                song.setSource(1);
            }

            List<MediaItemEntity> resultList = songs;

            emitter.onNext(resultList);
            emitter.onComplete();
        });
    }

    // SONGS

    @Override
    public Completable removeSongsByPathFromDevice(long[] songsId) {
        // Completes without deleting anything.
        return Completable.complete();
    }

    @Override
    public Observable<SongEntity> getSongByPath(String path) {
        return null;
    }

    /**
     * Gets a {@link SongEntity} with the provided id
     *
     * @param id The id of the {@link SongEntity} to be returned
     * @return An Observable emitting the {@link SongEntity}
     */
    @Override
    public Observable<SongEntity> getSongById(long id) {
        return Observable.create(emitter -> {
            // Unlike the other queries, this lookup does not filter by the current sync account.
            SongEntity songEntity = mediaStoreCursorMapper.transformSong(databaseManager.getSongById(id, 1));
            songEntity.setSource(1);
            emitter.onNext(songEntity);
            emitter.onComplete();
        });
    }

    /**
     * Gets a list of {@link SongEntity} with the provided ids. If a {@link SongEntity} is not found,
     * it won't be in the list
     *
     * @param ids List of ids to be searched
     * @return An Observable emitting a List of {@link SongEntity}
     */
    @Override
    public Observable<List<SongEntity>> getSongsById(long[] ids) {
        return Observable.create(emitter -> {
            // Ids with no matching row are left out, so the list can be shorter than ids.
            List<SongEntity> songs = mediaStoreCursorMapper.transformSongs(databaseManager.getSongByIds(ids, 1));

            for(SongEntity item: songs) {
                item.setSource(1);
            }
            emitter.onNext(songs);
            emitter.onComplete();
        });
    }

    /**
     * Gets a List of all recently added {@link SongEntity}
     *
     * @return An Observable emitting a List of {@link SongEntity}
     */
    @Override
    public Observable<List<SongEntity>> getRecentSongs() {
        //Not supported for drive folders
        return Observable.just(new ArrayList<>());
    }

    /**
     * Grouping by album, artist, genre or playlist always emits an empty list for this source.
     */
    @Override
    public Observable<List<SongEntity>> getSongsByAlbum(long albumId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByArtist(long artistId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByArtistsIds(long[] artistsId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByAlbumsIds(long[] albumsId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByGenre(long genreId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByGenresIds(long[] genresId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByPlaylistsIds(long[] playlistsId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<SongEntity>> getSongsByPlaylist(long playlistId) {
        return Observable.just(new ArrayList<>());
    }

    /**
     * Gets a list of all {@link SongEntity} in the provided folders
     * @param folders Complete paths of the folders
     * @return A List of {@link SongEntity} contained in the provided folders
     */
    @Override
    public Observable<List<SongEntity>> getSongsByFolders(String[] folders) {
        return Observable.create(emitter -> {
            List<SongEntity> songs = new ArrayList<>();
            // The root is fetched once and reused to translate every "/drive" entry in folders.
            FolderEntity root = mediaStoreCursorMapper.transformFolder(databaseManager.getRootFolder(driveProvider.getCurrentSyncAccountName(), 1));
            // Only the direct children of each path are collected, in the order the paths are
            // given. A path listed twice yields its songs twice.
            for (String folderPath : folders) {
                if (folderPath.equals(ROOT_PATH)) folderPath = root.getPath();
                songs.addAll(mediaStoreCursorMapper.transformSongs(databaseManager.getSongsByParent(folderPath, driveProvider.getCurrentSyncAccountName(), 1)));
            }
            for(SongEntity song: songs) {
                song.setSource(1);
            }
            //Sort the songs using the current sorting is missing
            emitter.onNext(songs);
            emitter.onComplete();
        });
    }

    /**
     * Gets a list of all {@link SongEntity} in the provided folders and all their subfolders
     * @param folders Complete paths of the folders
     * @return A List of {@link SongEntity} contained in the provided folders and subfolders
     */
    @Override
    public Observable<List<SongEntity>> getSongsByFoldersAndSubFolders(String[] folders) {
        return Observable.create(emitter -> {
            List<SongEntity> songs = new ArrayList<>();

            List<String> folderList = new ArrayList<>(Arrays.asList(folders));

            FolderEntity root = mediaStoreCursorMapper.transformFolder(databaseManager.getRootFolder(driveProvider.getCurrentSyncAccountName(), 1));
            for (int i = 0; i < folderList.size(); i++) {
                if (folderList.get(i).equals(ROOT_PATH)) folderList.set(i, root.getPath());
            }
            // The full folder and song sets are loaded up front so the parent walk can run in
            // memory for every song.
            List<FolderEntity> folderEntities = mediaStoreCursorMapper.transformFolders(databaseManager.getMappedFolders(driveProvider.getCurrentSyncAccountName(), 1));

            List<SongEntity> allSongs = mediaStoreCursorMapper.transformSongs(databaseManager.getMappedSongs(driveProvider.getCurrentSyncAccountName(), 1));

            for (SongEntity song : allSongs) {
                //look if any of the folders is the direct parent of the song
                if (folderList.contains(song.getParent()) || folderList.contains(root.getPath())) {
                    songs.add(song);
                } else {
                    //check if a song is inside any of the folders (or their subfolders)
                    for (String folder : folderList) {
                        if (findUpperFolder(root.getPath(), song.getParent(), folder, folderEntities)) {
                            songs.add(song);
                            break;
                        }
                    }
                }
            }
            for(SongEntity song: songs) {
                song.setSource(1);
            }

            //Sort the songs using the current sorting is missing
            emitter.onNext(songs);
            emitter.onComplete();
        });
    }

    /**
     * Gets a list of all {@link SongEntity} in the drive account
     *
     * @return An Observable emitting a List of {@link SongEntity}
     */
    @Override
    public Observable<List<SongEntity>> getSongs() {
        // Emits every mapped song of the current sync account, regardless of folder.
        return Observable.create(emitter -> {
            List<SongEntity> songs = mediaStoreCursorMapper.transformSongs(databaseManager.getMappedSongs(driveProvider.getCurrentSyncAccountName(), 1));

            for(SongEntity song: songs) {
                song.setSource(1);
            }

            emitter.onNext(songs);
            emitter.onComplete();
        });
    }

    @Override
    public Completable setSongByIdAsRingtone(long id) {
        // Completes without setting a ringtone.
        return Completable.complete();
    }

    // ALBUMS

    @Override
    public Observable<AlbumEntity> getAlbumById(long id) {
        return Observable.just(new AlbumEntity());
    }

    @Override
    public Observable<List<AlbumEntity>> getAlbumsByArtist(long artistId) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<AlbumEntity>> getAlbums() {
        return Observable.just(new ArrayList<>());
    }

    // ARTISTS

    @Override
    public Observable<ArtistEntity> getArtistById(long id) {
        return Observable.just(new ArtistEntity());
    }

    @Override
    public Observable<List<ArtistEntity>> getArtists() {
        return Observable.just(new ArrayList<>());
    }

    // GENRES

    @Override
    public Observable<GenreEntity> getGenreById(long id) {
        return Observable.just(new GenreEntity());
    }

    @Override
    public Observable<List<GenreEntity>> getGenres() {
        return Observable.just(new ArrayList<>());
    }

}
