/*
 * Shows media search results and acts on them. A query and source, set through the setters, drive
 * a search use case, and its results feed the song-list handling inherited from the base class.
 * Each user action (play, shuffle, queue, play next, add to an existing or new playlist, remove)
 * picks a domain use case by testing the runtime type of the model as song, album or artist; for
 * lists, only the first element is tested. The chosen use case then runs with a fresh observer.
 * setQuery and setSource must be called before getMediaItems or updateMediaItems, because the
 * search reads those fields at call time. Every use case held here is disposed in destroy before
 * the base class cleans up.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.search.SearchMedia;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongsById;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import java.util.List;

import javax.inject.Inject;

/**
 * Song-list presenter whose items come from a search, not a plain song query. The song use cases
 * are also handed to the base class, while album and artist results get their own use-case sets.
 */
public class SearchMediaItemsResultPresenter extends SongListPresenter {

    /**
     * Search text. It stays null until setQuery is called and is read afresh by every
     * getMediaItems call.
     */
    private String query;
    /**
     * Source value passed with the query to the search. It is 0 until setSource runs.
     */
    private int source;

    /**
     * The only non-final use case. Like the others, it is set once in the constructor and disposed
     * in destroy.
     */
    private SearchMedia searchMedia;
    /**
     * Plays songs from parallel id and source arrays. Only playMediaItem uses it.
     */
    private final PlaySongsById playSongsById;
    private final AddSongsByIdToQueue addSongsByIdToQueue;
    private final AddSongsByIdToNext addSongsByIdToNext;
    private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
    private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;

    private final PlayRandomAlbum playRandomAlbum;
    private final AddAlbumsByIdToQueue addAlbumsByIdToQueue;
    private final AddAlbumsByIdToNext addAlbumsByIdToNext;
    private final AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist;
    private final AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist;

    private final PlayRandomArtist playRandomArtist;
    private final AddArtistsByIdToQueue addArtistsByIdToQueue;
    private final AddArtistsByIdToNext addArtistsByIdToNext;
    private final AddArtistsByIdToPlaylist addArtistsByIdToPlaylist;
    private final AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist;

    /**
     * Kept here as well as passed to the base class, so removeMediaItem and destroy can reach it
     * directly.
     */
    private final RemoveSongsByPathFromDevice removeSongsByPathFromDevice;

    /**
     * Injected constructor whose parameters are matched by type, so their order need not follow
     * the field groups (the artist queue use case comes before the random-artist one). The song
     * use cases, media observer, mapper, content resolver and remove use case go to the base
     * class, which therefore shares those exact instances with the fields set below.
     */
    @Inject
    public SearchMediaItemsResultPresenter(SearchMedia searchMedia,
                                           PlaySongsById playSongsById, AddSongsByIdToQueue addSongsByIdToQueue, AddSongsByIdToNext addSongsByIdToNext, AddSongsByIdToPlaylist addSongsByIdToPlaylist, AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
                                           PlayRandomAlbum playRandomAlbum, AddAlbumsByIdToQueue addAlbumsByIdToQueue, AddAlbumsByIdToNext addAlbumsByIdToNext, AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist, AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist,
                                           AddArtistsByIdToQueue addArtistsByIdToQueue, PlayRandomArtist playRandomArtist, AddArtistsByIdToNext addArtistsByIdToNext, AddArtistsByIdToPlaylist addArtistsByIdToPlaylist, AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist,
                                           MediaObserver mediaObserver, MediaItemModelMapper mediaItemModelMapper, RemoveSongsByPathFromDevice removeSongsByPathFromDevice, ContentResolver contentResolver,
                                           GetSongs getSongs, PlaySongs playSongs, PlayRandomSongs playRandomSongs, SetSongAsRingtoneById setSongAsRingtoneById) {
        super(getSongs, playSongs, playRandomSongs, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist, removeSongsByPathFromDevice, setSongAsRingtoneById, mediaObserver, mediaItemModelMapper, contentResolver);

        this.searchMedia = searchMedia;
        this.playSongsById = playSongsById;
        this.addSongsByIdToQueue = addSongsByIdToQueue;
        this.addSongsByIdToNext = addSongsByIdToNext;
        this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
        this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;

        this.playRandomAlbum = playRandomAlbum;
        this.addAlbumsByIdToQueue = addAlbumsByIdToQueue;
        this.addAlbumsByIdToNext = addAlbumsByIdToNext;
        this.addAlbumsByIdToPlaylist = addAlbumsByIdToPlaylist;
        this.addAlbumsByIdToNewPlaylist = addAlbumsByIdToNewPlaylist;

        this.playRandomArtist = playRandomArtist;
        this.addArtistsByIdToQueue = addArtistsByIdToQueue;
        this.addArtistsByIdToNext = addArtistsByIdToNext;
        this.addArtistsByIdToPlaylist = addArtistsByIdToPlaylist;
        this.addArtistsByIdToNewPlaylist = addArtistsByIdToNewPlaylist;

        this.removeSongsByPathFromDevice = removeSongsByPathFromDevice;
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItemModels, String playlistName) {
        // An empty list does nothing, which also keeps get(0) from throwing.
        if (!mediaItemModels.isEmpty()) {
            MediaItemModel firstMediaItem = mediaItemModels.get(0);

            // Only the first item's type picks the use case: [AlbumModel, SongModel] goes whole to
            // the album use case. A first item that is a PlaylistModel, or any other type, matches
            // no branch and nothing runs.
            if (firstMediaItem instanceof SongModel) {
                // Songs carry a source per item besides the id, so the song variant takes ids,
                // sources and the playlist name.
                addSongsByIdToNewPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddSongsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels), playlistName)
                );
            } else if (firstMediaItem instanceof AlbumModel) {
                // Albums and artists are added by ids and playlist name alone; no sources are
                // passed.
                addAlbumsByIdToNewPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), playlistName)
                );
            } else if (firstMediaItem instanceof ArtistModel) {
                addArtistsByIdToNewPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), playlistName)
                );
            }
        }
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> mediaItemModels) {
        if (!mediaItemModels.isEmpty()) {
            MediaItemModel firstMediaItem = mediaItemModels.get(0);

            // Same first-element dispatch as addMediaItemsToNewPlaylist, but here every branch
            // passes both ids and sources.
            if (firstMediaItem instanceof SongModel) {
                addSongsByIdToNext.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            } else if (firstMediaItem instanceof AlbumModel) {
                addAlbumsByIdToNext.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            } else if (firstMediaItem instanceof ArtistModel) {
                addArtistsByIdToNext.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            }
        }
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItemModels, PlaylistModel playlistModel) {
        if (!mediaItemModels.isEmpty()) {
            MediaItemModel firstMediaItem = mediaItemModels.get(0);

            // playlistModel must be non-null whenever a branch matches, since its id is read
            // inside each branch.
            if (firstMediaItem instanceof SongModel) {
                addSongsByIdToPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddSongsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels), playlistModel.getId())
                );
            } else if (firstMediaItem instanceof AlbumModel) {
                // Like the new-playlist case, album and artist additions send ids and the playlist
                // id without sources.
                addAlbumsByIdToPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), playlistModel.getId())
                );
            } else if (firstMediaItem instanceof ArtistModel) {
                addArtistsByIdToPlaylist.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItemModels), playlistModel.getId())
                );
            }
        }
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> mediaItemModels) {
        if (!mediaItemModels.isEmpty()) {
            MediaItemModel firstMediaItem = mediaItemModels.get(0);

            // Same first-element dispatch; the queue adds build their arguments with the play-next
            // parameter type and pass ids and sources.
            if (firstMediaItem instanceof SongModel) {
                addSongsByIdToQueue.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            } else if (firstMediaItem instanceof AlbumModel) {
                addAlbumsByIdToQueue.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            } else if (firstMediaItem instanceof ArtistModel) {
                addArtistsByIdToQueue.execute(
                        new PlayMediaItemsObserver(),
                        AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItemModels), getMediaItemSources(mediaItemModels))
                );
            }
        }
    }

    @Override
    public void destroy() {
        // Each use case is disposed in turn, each behind a null check, and super.destroy runs last
        // so this class's use cases are torn down before the base class's cleanup.
        if (searchMedia != null) {
            searchMedia.dispose();
        }
        if (playSongsById != null) {
            playSongsById.dispose();
        }
        if (addSongsByIdToQueue != null) {
            addSongsByIdToQueue.dispose();
        }
        if (addSongsByIdToNext != null) {
            addSongsByIdToNext.dispose();
        }
        if (addSongsByIdToPlaylist != null) {
            addSongsByIdToPlaylist.dispose();
        }
        if (playRandomAlbum != null) {
            playRandomAlbum.dispose();
        }
        if (addAlbumsByIdToQueue != null) {
            addAlbumsByIdToQueue.dispose();
        }
        if (addAlbumsByIdToNext != null) {
            addAlbumsByIdToNext.dispose();
        }
        if (addAlbumsByIdToPlaylist != null) {
            addAlbumsByIdToPlaylist.dispose();
        }
        if (playRandomArtist != null) {
            playRandomArtist.dispose();
        }
        if (addArtistsByIdToQueue != null) {
            addArtistsByIdToQueue.dispose();
        }
        if (addArtistsByIdToNext != null) {
            addArtistsByIdToNext.dispose();
        }
        if (addArtistsByIdToPlaylist != null) {
            addArtistsByIdToPlaylist.dispose();
        }
        if (addSongsByIdToNewPlaylist != null) {
            addSongsByIdToNewPlaylist.dispose();
        }
        if (addAlbumsByIdToNewPlaylist != null) {
            addAlbumsByIdToNewPlaylist.dispose();
        }
        if (addArtistsByIdToNewPlaylist != null) {
            addArtistsByIdToNewPlaylist.dispose();
        }
        if (removeSongsByPathFromDevice != null) {
            removeSongsByPathFromDevice.dispose();
        }

        // Base-class cleanup; it was given several of the same song use case instances disposed
        // above.
        super.destroy();
    }

    @Override
    public void getMediaItems() {
        // Runs the search with whatever query and source are set at this moment; a null query goes
        // to the use case unchanged. Results are delivered through the base class's
        // GetMediaItemsObserver.
        searchMedia.execute(new GetMediaItemsObserver<>(false), SearchMedia.Params.forMediaItem(query, source));
    }

    @Override
    protected Uri getMediaItemsUri() {
        // Points the base class at the MediaStore audio collection on external (shared) storage.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItemModel) {
        // Only songs play directly here; albums and artists play through playRandom. For example,
        // song id 42 with source 1 becomes ids {42} and sources {1}, one entry each, matched by
        // index.
        if (mediaItemModel instanceof SongModel) {
            playSongsById.execute(new PlayMediaItemsObserver(), PlaySongsById.Params.forMediaItem(new long[]{mediaItemModel.getId()}, new int[]{mediaItemModel.getSource()}));
        }
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItemModel) {
        // instanceof is false for null, so a null model (allowed by @Nullable) plays nothing, and
        // songs or other types are ignored too.
        if (mediaItemModel instanceof AlbumModel) {
            playRandomAlbum.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
        } else if (mediaItemModel instanceof ArtistModel) {
            playRandomArtist.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
        }
    }

    /**
     * Only a song goes, its id in a one-element array, to the remove-from-device use case. Albums,
     * artists, playlists and any other type are ignored here.
     */
    @Override
    public void removeMediaItem(MediaItemModel mediaItemModel) {
        if (mediaItemModel instanceof SongModel) {
            removeSongsByPathFromDevice.execute(
                    new RemoveMediaItemObserver(),
                    RemoveSongsByPathFromDevice.Params.forMediaItems(new long[]{mediaItemModel.getId()})
            );
        }
    }

    /**
     * Must be called before getMediaItems; changing it takes effect only on the next search.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Paired with setQuery; both values are sent together in the search parameters.
     */
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void updateMediaItems() {
        // Refreshing simply repeats the search with the stored query and source, so the list
        // reflects the latest setter values.
        getMediaItems();
    }

}
