/*
 * Presenter for the artist list, built on MediaItemListPresenter: it loads artists through
 * GetArtists, watches the MediaStore artists URI for changes, and maps user actions (play,
 * shuffle, add to queue, play next, add to an existing or new playlist) onto artist-specific use
 * cases. Every action converts the selected models with the base class's getMediaItemIds, and
 * where needed getMediaItemSources, and runs with a fresh PlayMediaItemsObserver from the base.
 * Loading goes through the base GetMediaItemsObserver. destroy releases all seven use cases before
 * the base class cleans up its own state.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.UseCase;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.GetArtists;
import com.bralarix.energymusic.domain.interactor.artist.PlayArtist;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that controls loading of artists.
 */
public class ArtistListPresenter extends MediaItemListPresenter {

    /**
     * Runs the artist query; getMediaItems and updateMediaItems both go through it.
     */
    private final GetArtists getArtists;
    private final PlayArtist playArtist;
    private final PlayRandomArtist playRandomArtist;
    /**
     * The four add-by-ID use cases all take artist IDs, not track IDs, built from the selected
     * models.
     */
    private final AddArtistsByIdToQueue addArtistsByIdToQueue;
    private final AddArtistsByIdToNext addArtistsByIdToNext;
    private final AddArtistsByIdToPlaylist addArtistsByIdToPlaylist;
    private final AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist;

    @Inject public ArtistListPresenter(GetArtists getArtists,
                                       PlayArtist playArtist,
                                       PlayRandomArtist playRandomArtist,
                                       AddArtistsByIdToQueue addArtistsByIdToQueue,
                                       AddArtistsByIdToNext addArtistsByIdToNext,
                                       AddArtistsByIdToPlaylist addArtistsByIdToPlaylist,
                                       AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist,
                                       MediaObserver mediaObserver,
                                       MediaItemModelMapper mediaItemMapper,
                                       ContentResolver resolver) {
        // The shared media observer, mapper and resolver belong to the base class, which must be
        // built before the artist use cases are stored.
        super(mediaObserver, mediaItemMapper, resolver);

        this.getArtists = getArtists;
        this.playArtist = playArtist;
        this.playRandomArtist = playRandomArtist;
        this.addArtistsByIdToQueue = addArtistsByIdToQueue;
        this.addArtistsByIdToNext = addArtistsByIdToNext;
        this.addArtistsByIdToPlaylist = addArtistsByIdToPlaylist;
        this.addArtistsByIdToNewPlaylist = addArtistsByIdToNewPlaylist;
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> artistsToAdd,
                                           String playlistName) {
        // The new playlist gets the given name and the selected artists' IDs, in list order.
        addArtistsByIdToNewPlaylist.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(
                        getMediaItemIds(artistsToAdd),
                        playlistName));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> artistsToAdd) {
        // IDs and sources both come from artistsToAdd, so the nth ID and the nth source refer to
        // the same artist.
        addArtistsByIdToNext.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(
                        getMediaItemIds(artistsToAdd),
                        getMediaItemSources(artistsToAdd)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> artistsToAdd,
                                        PlaylistModel playlist) {
        // The playlist is identified only by its ID; the rest of the PlaylistModel is not used.
        addArtistsByIdToPlaylist.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToPlaylist.Params.forMediaItems(
                        getMediaItemIds(artistsToAdd),
                        playlist.getId()));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> artistsToAdd) {
        // Queue is given the same IDs-and-sources parameter class as play-next; only the use case
        // differs.
        addArtistsByIdToQueue.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(
                        getMediaItemIds(artistsToAdd),
                        getMediaItemSources(artistsToAdd)));
    }

    @Override
    public void destroy() {
        // Each use case is checked for null and disposed on its own, so one missing use case does
        // not stop the others being released.
        UseCase getArtists = this.getArtists;
        if (getArtists != null) {
            getArtists.dispose();
        }
        UseCase playArtist = this.playArtist;
        if (playArtist != null) {
            playArtist.dispose();
        }
        UseCase playRandomArtist = this.playRandomArtist;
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
        if (addArtistsByIdToNewPlaylist != null) {
            addArtistsByIdToNewPlaylist.dispose();
        }

        // Base cleanup runs after all artist use cases are disposed.
        super.destroy();
    }

    @Override
    public void getMediaItems() {
        // null params because the artist query needs no input; false is passed to the base
        // observer.
        this.getArtists.execute(new GetMediaItemsObserver<>(false), null);
    }

    @Override
    public Uri getMediaItemsUri() {
        // The artists URI that resume observes; a change under it reloads the list through
        // onMediaContentChange.
        return MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void playMediaItem(MediaItemModel artist) {
        // Playback is keyed only on the artist's ID.
        this.playArtist.execute(new PlayMediaItemsObserver(),
                PlayMediaItem.Params.forMediaItem(artist.getId()));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel artist) {
        // A null artist makes this a no-op, so shuffle always needs an artist to start from.
        if (artist != null) {
            this.playRandomArtist.execute(new PlayMediaItemsObserver(),
                    PlayMediaItem.Params.forMediaItem(artist.getId()));
        }
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItemToRemove) {
    }

    @Override
    public void updateMediaItems() {
        // Refreshing re-runs the full artist query through getMediaItems.
        this.getMediaItems();
    }
}
