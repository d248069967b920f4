/*
 * Drives an artist detail screen. It loads the artist as the parent item, lists that artist's
 * albums as the child items, and sends play and add commands to artist-level or album-level
 * interactors. Every action runs an interactor with a parameter object and an observer. Parent
 * actions report to observers defined in the base presenter; child actions use
 * MediaItemListPresenter's list observers. Once the parent artist is shown, a second request
 * fetches artist info and hands one image URL to the view. destroy disposes all fourteen
 * interactors before the base cleanup runs.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumsByArtist;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistById;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.artist.PlayArtist;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class ArtistDetailPresenter extends MediaItemDetailPresenter {
    /**
     * Artist-level interactors act on the parent item identified by the inherited
     * parentMediaItemId. Album-level interactors act on albums the user picked from the child
     * list.
     */
    private final GetArtistById getArtistById;
    private final GetAlbumsByArtist getAlbumsByArtist;
    private final PlayArtist playArtist;
    private final PlayRandomArtist playRandomArtist;
    private final PlayAlbum playAlbum;
    private final PlayRandomAlbum playRandomAlbum;
    private final AddArtistsByIdToQueue addArtistsByIdToQueue;
    private final AddArtistsByIdToNext addArtistsByIdToNext;
    private final AddArtistsByIdToPlaylist addArtistsByIdToPlaylist;
    private final AddAlbumsByIdToQueue addAlbumsByIdToQueue;
    private final AddAlbumsByIdToNext addAlbumsByIdToNext;
    private final AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist;
    private final AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist;
    private final GetArtistInfo getArtistInfo;

    /**
     * The last three arguments go to the base presenter. The fourteen interactors are stored as
     * given, one field each.
     */
    @Inject
    public ArtistDetailPresenter(GetArtistById getArtistById,
                                 GetAlbumsByArtist getAlbumsByArtist,
                                 PlayArtist playArtist,
                                 PlayRandomArtist playRandomArtist,
                                 PlayAlbum playAlbum,
                                 PlayRandomAlbum playRandomAlbum,
                                 AddArtistsByIdToQueue addArtistsByIdToQueue,
                                 AddArtistsByIdToNext addArtistsByIdToNext,
                                 AddArtistsByIdToPlaylist addArtistsByIdToPlaylist,
                                 AddAlbumsByIdToQueue addAlbumsByIdToQueue,
                                 AddAlbumsByIdToNext addAlbumsByIdToNext,
                                 AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
                                 AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist,
                                 GetArtistInfo getArtistInfo,
                                 MediaObserver mediaObserver,
                                 MediaItemModelMapper mediaItemModelMapper,
                                 ContentResolver contentResolver) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);
        this.getArtistById = getArtistById;
        this.getAlbumsByArtist = getAlbumsByArtist;
        this.playArtist = playArtist;
        this.playRandomArtist = playRandomArtist;
        this.playAlbum = playAlbum;
        this.playRandomAlbum = playRandomAlbum;
        this.addArtistsByIdToQueue = addArtistsByIdToQueue;
        this.addArtistsByIdToNext = addArtistsByIdToNext;
        this.addArtistsByIdToPlaylist = addArtistsByIdToPlaylist;
        this.addAlbumsByIdToQueue = addAlbumsByIdToQueue;
        this.addAlbumsByIdToNext = addAlbumsByIdToNext;
        this.addAlbumsByIdToPlaylist = addAlbumsByIdToPlaylist;
        this.addAlbumsByIdToNewPlaylist = addAlbumsByIdToNewPlaylist;
        this.getArtistInfo = getArtistInfo;
    }

    /**
     * Child items are albums, so the album interactor receives the ids of the selected items plus
     * the new playlist's name.
     */
    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> list, String playlistName) {
        addAlbumsByIdToNewPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(list), playlistName));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> list) {
        // The id array and the source array are both derived from the same list by base helpers
        // before the album interactor runs.
        addAlbumsByIdToNext.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(list), getMediaItemSources(list)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> list, PlaylistModel playlistModel) {
        addAlbumsByIdToPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(list), playlistModel.getId()));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> list) {
        // Queueing builds the same parameter type as adding to next; only the interactor that runs
        // differs.
        addAlbumsByIdToQueue.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(list), getMediaItemSources(list)));
    }

    @Override
    public void addParentMediaItemToNext() {
        // The single parent artist is wrapped in one-element arrays: its id, and a source value of
        // 0.
        addArtistsByIdToNext.execute(new PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(new long[] {parentMediaItemId}, new int[] {0}));
    }

    @Override
    public void addParentMediaItemToPlaylist(PlaylistModel playlistModel) {
        // The target playlist is identified only by playlistModel's id; the rest of the model is
        // not read.
        addArtistsByIdToPlaylist.execute(new PlayParentMediaItemObserver(), AddMediaItemsByIdToPlaylist.Params.forMediaItems(new long[] {parentMediaItemId}, playlistModel.getId()));
    }

    @Override
    public void addParentMediaItemToQueue() {
        // Uses the same one-element id and source arrays as adding the parent to next, but runs
        // the artist queue interactor.
        addArtistsByIdToQueue.execute(new PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(new long[] {parentMediaItemId}, new int[] {0}));
    }

    @Override
    public void destroy() {
        if (getArtistById != null) {
            getArtistById.dispose();
        }
        if (getAlbumsByArtist != null) {
            getAlbumsByArtist.dispose();
        }
        if (playArtist != null) {
            playArtist.dispose();
        }
        if (playRandomArtist != null) {
            playRandomArtist.dispose();
        }
        if (playAlbum != null) {
            playAlbum.dispose();
        }
        if (playRandomAlbum != null) {
            playRandomAlbum.dispose();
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
        if (addAlbumsByIdToQueue != null) {
            addAlbumsByIdToQueue.dispose();
        }
        if (addAlbumsByIdToNext != null) {
            addAlbumsByIdToNext.dispose();
        }
        if (addAlbumsByIdToPlaylist != null) {
            addAlbumsByIdToPlaylist.dispose();
        }
        if (addAlbumsByIdToNewPlaylist != null) {
            addAlbumsByIdToNewPlaylist.dispose();
        }
        if (getArtistInfo != null) {
            getArtistInfo.dispose();
        }
        // The base cleanup runs only after every interactor here has been disposed.
        super.destroy();
    }

    @Override
    protected void loadParentMediaItem() {
        // Requests the artist whose id is parentMediaItemId, with 0 as the second parameter. The
        // result goes to the base class's parent observer.
        getArtistById.execute(new GetParentMediaItemObserver<>(), GetMediaItemById.Params.forMediaItem(parentMediaItemId, 0));
    }

    @Override
    public void getMediaItems() {
        // Loads the albums whose parent id is the current artist. The list observer is created
        // with the flag false.
        getAlbumsByArtist.execute(new MediaItemListPresenter.GetMediaItemsObserver<>(false), GetMediaItemByParentId.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public Uri getMediaItemsUri() {
        // Returns the system MediaStore artists content URI rather than an albums URI.
        return MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected void showParentMediaItem(MediaItemModel mediaItem) {
        // The base rendering runs first. The item is then cast to ArtistModel, so a parent of any
        // other model type throws ClassCastException before the info request is made. Both the id
        // and the name are sent to the info lookup.
        super.showParentMediaItem(mediaItem);
        getArtistInfo.execute(new GetArtistInfoObserver(), GetArtistInfo.Params.forArtist(mediaItem.getId(), ((ArtistModel) mediaItem).getName()));
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItem) {
        // Playing a child item plays the whole album with that id.
        playAlbum.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItem.getId()));
    }

    @Override
    public void playParentMediaItem() {
        playArtist.execute(new PlayParentMediaItemObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItemModel) {
        // A null model does nothing; no interactor runs and no observer is created.
        if (mediaItemModel != null) {
            playRandomAlbum.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
        }
    }

    @Override
    public void playRandomParentMediaItem() {
        playRandomArtist.execute(new PlayParentMediaItemObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItemModel) {
    }

    @Override
    public void updateMediaItems() {
        // A refresh reruns the full album load for the current artist; the list is not updated
        // item by item.
        getMediaItems();
    }

    /**
     * Only onNext acts. Completion and errors leave the view as it was.
     */
    private class GetArtistInfoObserver extends DisposableObserver<ArtistInfo> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ArtistInfo artistInfo) {
            // Reads the image at index 4, so the returned list needs at least five entries. That
            // image's URL is passed to the view as the parent media info.
            String artistImageUrl = artistInfo.getImages().get(4).getUrl();
            getView().renderParentMediaInfo(artistImageUrl);
        }
    }
}
