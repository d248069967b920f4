/*
 * Drives a folder-browsing list: it holds a current path and source, loads that folder's contents
 * through the folder-content use case, and routes play, shuffle, queue, play-next and playlist
 * actions to one of two kinds of use case. Folder use cases take folder paths, and song use cases
 * take ids and per-item sources. The route depends on whether the item, or the first item of a
 * selection, is a FolderModel or a SongModel. setPath and setSource should be called before
 * getMediaItems or updateMediaItems, because both read those fields to build the query. Results
 * come back through observer classes inherited from the parent presenter, and destroy disposes the
 * use cases before handing off to the parent.
 */
package com.bralarix.energymusic.android.presenter.media.folder;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.interactor.UseCase;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByPathToPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNext;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToQueue;
import com.bralarix.energymusic.domain.interactor.folder.GetFolderContent;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolderSong;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolderSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;

import java.util.List;

import javax.inject.Inject;

public class FolderPresenter extends MediaItemListPresenter {

    /**
     * Folder whose contents are listed. getMediaItems, updateMediaItems and the song branches of
     * playMediaItem and playRandom read it, and it stays null until setPath is called.
     */
    private String currentPath;
    /**
     * Sent with currentPath in every folder-content query; it is 0 until setSource is called.
     */
    private int source;

    // UseCases
    private GetFolderContent getFolderContent;

    /**
     * Play use cases. The folder variants get the tapped folder's own path, while the song
     * variants get currentPath plus the song's id.
     */
    private PlayFolder playFolder;
    private PlayRandomFolder playRandomFolder;
    private PlayFolderSong playFolderSong;
    private PlayRandomFolderSong playRandomFolderSong;

    /**
     * Song-level actions, used when the first selected item is a SongModel; they receive id and
     * source arrays built by inherited helpers.
     */
    private final AddSongsByIdToQueue addSongsByIdToQueue;
    private final AddSongsByIdToNext addSongsByIdToNext;
    private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
    private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;

    /**
     * Folder-level actions, used when the first selected item is a FolderModel; they receive path
     * arrays.
     */
    private final AddFoldersByPathToQueue addFoldersByPathToQueue;
    private final AddFoldersByPathToNext addFoldersByPathToNext;
    private final AddFoldersByPathToPlaylist addFoldersByPathToPlaylist;
    private final AddFoldersByPathToNewPlaylist addFoldersByPathToNewPlaylist;

    /**
     * Run by removeMediaItem with a one-element id array.
     */
    private RemoveSongsByPathFromDevice removeSongsByPathFromDevice;

    /**
     * Stores every use case for the later execute and dispose calls. The observer, mapper and
     * resolver go only to the parent constructor.
     */
    @Inject
    public FolderPresenter(
            GetFolderContent getFolderContent, PlayFolder playFolder,
            PlayRandomFolder playRandomFolder, PlayFolderSong playFolderSong,
            PlayRandomFolderSong playRandomFolderSong,
            AddSongsByIdToQueue addSongsByIdToQueue, AddSongsByIdToNext addSongsByIdToNext,
            AddSongsByIdToPlaylist addSongsByIdToPlaylist, AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
            AddFoldersByPathToQueue addFoldersByPathToQueue, AddFoldersByPathToNext addFoldersByPathToNext,
            AddFoldersByPathToPlaylist addFoldersByPathToPlaylist, AddFoldersByPathToNewPlaylist addFoldersByPathToNewPlaylist,
            MediaObserver mediaObserver, MediaItemModelMapper mediaItemModelMapper,
            RemoveSongsByPathFromDevice removeSongsByPathFromDevice, ContentResolver contentResolver) {

        super(mediaObserver, mediaItemModelMapper, contentResolver);

        this.getFolderContent = getFolderContent;
        this.playFolder = playFolder;
        this.playRandomFolder = playRandomFolder;
        this.playFolderSong = playFolderSong;
        this.playRandomFolderSong = playRandomFolderSong;
        this.addSongsByIdToQueue = addSongsByIdToQueue;
        this.addSongsByIdToNext = addSongsByIdToNext;
        this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
        this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;
        this.addFoldersByPathToQueue = addFoldersByPathToQueue;
        this.addFoldersByPathToNext = addFoldersByPathToNext;
        this.addFoldersByPathToPlaylist = addFoldersByPathToPlaylist;
        this.addFoldersByPathToNewPlaylist = addFoldersByPathToNewPlaylist;
        this.removeSongsByPathFromDevice = removeSongsByPathFromDevice;
    }

    /**
     * Returns an array as long as the input, holding each FolderModel's path at that model's
     * index; slots for other item types stay null. For [folderA, song, folderB] the result is
     * [pathA, null, pathB].
     */
    private String[] getPathsFromMediaItemCollection(List<MediaItemModel> mediaItemModelCollection) {
        String[] mediaItemPaths = new String[mediaItemModelCollection.size()];

        for (int i = 0; i < mediaItemModelCollection.size(); i++) {
            if (mediaItemModelCollection.get(i) instanceof FolderModel) {
                mediaItemPaths[i] = ((FolderModel) mediaItemModelCollection.get(i)).getPath();
            }
        }

        return mediaItemPaths;
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItemModelCollection, String playlistName) {
        // The whole selection is routed by the type of its first item, so the list must be
        // non-empty (get(0) throws IndexOutOfBoundsException on an empty list). If the first item
        // is neither a folder nor a song, nothing is executed.
        MediaItemModel firstModelCollection = mediaItemModelCollection.get(0);

        if (firstModelCollection instanceof FolderModel) {
            addFoldersByPathToNewPlaylist.execute(new PlayMediaItemsObserver(),
                    AddFoldersByPathToNewPlaylist.Params.forMediaItems(
                            getPathsFromMediaItemCollection(mediaItemModelCollection),
                            playlistName));
        } else if (firstModelCollection instanceof SongModel) {
            addSongsByIdToNewPlaylist.execute(new PlayMediaItemsObserver(),
                    AddSongsByIdToNewPlaylist.Params.forMediaItems(
                            getMediaItemIds(mediaItemModelCollection),
                            getMediaItemSources(mediaItemModelCollection),
                            playlistName));
        }
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> mediaItemModelCollection) {
        // For folders, all paths are sent together with the first item's source only, packed in
        // PlayFolder params. For songs, each item's own id and source are sent.
        MediaItemModel firstModelCollection = mediaItemModelCollection.get(0);

        if (firstModelCollection instanceof FolderModel) {
            addFoldersByPathToNext.execute(new PlayMediaItemsObserver(),
                    PlayFolder.Params.forMediaItem(
                            getPathsFromMediaItemCollection(mediaItemModelCollection),
                            firstModelCollection.getSource()));
        } else if (firstModelCollection instanceof SongModel) {
            addSongsByIdToNext.execute(new PlayMediaItemsObserver(),
                    AddMediaItemsByIdToNext.Params.forMediaItems(
                            getMediaItemIds(mediaItemModelCollection),
                            getMediaItemSources(mediaItemModelCollection)));
        }
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItemModelCollection, PlaylistModel playlistModel) {
        // Folders are added by path and songs by id and source; both target the existing
        // playlist's id.
        MediaItemModel firstModelCollection = mediaItemModelCollection.get(0);

        if (firstModelCollection instanceof FolderModel) {
            addFoldersByPathToPlaylist.execute(new PlayMediaItemsObserver(),
                    AddMediaItemsByPathToPlaylist.Params.forMediaItems(getPathsFromMediaItemCollection(mediaItemModelCollection),
                            playlistModel.getId()));
        } else if (firstModelCollection instanceof SongModel) {
            addSongsByIdToPlaylist.execute(new PlayMediaItemsObserver(),
                    AddSongsByIdToPlaylist.Params.forMediaItems(
                            getMediaItemIds(mediaItemModelCollection),
                            getMediaItemSources(mediaItemModelCollection),
                            playlistModel.getId()));
        }
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> mediaItemModelCollection) {
        // The same split as addMediaItemsToNext; the song branch also builds
        // AddMediaItemsByIdToNext params.
        MediaItemModel firstModelCollection = mediaItemModelCollection.get(0);

        if (firstModelCollection instanceof FolderModel) {
            addFoldersByPathToQueue.execute(new PlayMediaItemsObserver(),
                    PlayFolder.Params.forMediaItem(
                            getPathsFromMediaItemCollection(mediaItemModelCollection),
                            firstModelCollection.getSource()));
        } else if (firstModelCollection instanceof SongModel) {
            addSongsByIdToQueue.execute(new PlayMediaItemsObserver(),
                    AddMediaItemsByIdToNext.Params.forMediaItems(
                            getMediaItemIds(mediaItemModelCollection),
                            getMediaItemSources(mediaItemModelCollection)));
        }
    }

    @Override
    public void destroy() {
        // Disposes each use case, skipping any that are null, and only then lets the parent clean
        // up its own state.
        if (getFolderContent != null) getFolderContent.dispose();

        if (playFolder != null) playFolder.dispose();
        if (playRandomFolder != null) playRandomFolder.dispose();
        if (playFolderSong != null) playFolderSong.dispose();
        if (playRandomFolderSong != null) playRandomFolderSong.dispose();
        if (addSongsByIdToQueue != null) addSongsByIdToQueue.dispose();
        if (addSongsByIdToNext != null) addSongsByIdToNext.dispose();
        if (addSongsByIdToPlaylist != null) addSongsByIdToPlaylist.dispose();
        if (addSongsByIdToNewPlaylist != null) addSongsByIdToNewPlaylist.dispose();

        if (addFoldersByPathToQueue != null) addFoldersByPathToQueue.dispose();
        if (addFoldersByPathToNext != null) addFoldersByPathToNext.dispose();
        if (addFoldersByPathToPlaylist != null) addFoldersByPathToPlaylist.dispose();
        if (addFoldersByPathToNewPlaylist != null) addFoldersByPathToNewPlaylist.dispose();

        if (removeSongsByPathFromDevice != null) removeSongsByPathFromDevice.dispose();

        super.destroy();
    }

    @Override
    public void getMediaItems() {
        // Loads the folder given by currentPath and source; the false flag is passed to the
        // parent's observer.
        getFolderContent.execute(new GetMediaItemsObserver<>(false), new GetFolderContent.Params(currentPath, source));
    }

    @Override
    protected Uri getMediaItemsUri() {
        // The parent gets this external audio collection URI as the media location this list is
        // tied to.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onMediaContentChange() {
        // Any media change reloads the current folder with the same query that getMediaItems uses.
        updateMediaItems();
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItemModel) {
        // A folder plays from its own path. A song plays within currentPath, identified by its id,
        // so currentPath must be the folder that holds the song.
        if (mediaItemModel instanceof FolderModel) {
            playFolder.execute(new PlayMediaItemsObserver(), PlayFolder.Params.forMediaItem(new String[]{((FolderModel) mediaItemModel).getPath()}, mediaItemModel.getSource()));
        } else if (mediaItemModel instanceof SongModel) {
            playFolderSong.execute(new PlayMediaItemsObserver(), PlayFolderSong.Params.forMediaItem(new String[]{currentPath}, mediaItemModel.getId(), mediaItemModel.getSource()));
        }
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItemModel) {
        // Routes like playMediaItem but through the random use cases; a null item matches neither
        // instanceof check, so nothing runs.
        if (mediaItemModel instanceof FolderModel) {
            playRandomFolder.execute(new PlayMediaItemsObserver(), PlayFolder.Params.forMediaItem(new String[]{((FolderModel) mediaItemModel).getPath()}, mediaItemModel.getSource()));
        } else if (mediaItemModel instanceof SongModel) {
            playRandomFolderSong.execute(new PlayMediaItemsObserver(), PlayFolderSong.Params.forMediaItem(new String[]{currentPath}, mediaItemModel.getId(), mediaItemModel.getSource()));
        }
    }

    @Override
    public void removeMediaItem(final MediaItemModel mediaItemModel) {
        // Wraps the single item's id in a one-element array; a folder item is passed the same way,
        // since no type check is made here.
        removeSongsByPathFromDevice.execute(new RemoveMediaItemObserver(), RemoveSongsByPathFromDevice.Params.forMediaItems(new long[]{mediaItemModel.getId()}));
    }

    public void setPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void updateMediaItems() {
        // Repeats the query of getMediaItems with whatever path and source are current at call
        // time.
        getFolderContent.execute(new GetMediaItemsObserver<>(false), new GetFolderContent.Params(currentPath, source));
    }
}
