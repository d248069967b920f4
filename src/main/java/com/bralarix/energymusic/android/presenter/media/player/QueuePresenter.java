/*
 * Shows the player's play queue in a QueueView and sends queue actions to the player. While the
 * presenter is resumed and registered on the player service bus, each queue state event is mapped
 * to song models. The view then renders that list, or shows a placeholder when it is empty. User
 * actions go out through two use cases: playing one chosen song by id, and removing one item by
 * id. The inherited fetch, add and play-item hooks have empty bodies here.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.view.QueueView;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.PlayFromQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.QueueStateModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QueuePresenter extends MediaItemListPresenter {

    private static final String TAG = QueuePresenter.class.getName();

    private final PlayFromQueue playFromQueue;

    private final RemoveSongsByIdFromQueue removeSongsByIdFromQueue;
    private final PlayerServiceBus playerServiceBus;
    private final MediaItemModelPlayerMapper mediaItemModelPlayerMapper;

    /**
     * Holds the queue from the most recent queue event. It starts as an empty list, so hasContent
     * is false until the first event arrives.
     */
    private List<SongModel> queueSongs;

    /**
     * Set through setView. The queue event handler calls it directly, so setView must run before
     * resume registers for events.
     */
    private QueueView view;

    @Inject
    public QueuePresenter(MediaObserver mediaObserver,
                          MediaItemModelMapper mediaItemModelMapper,
                          ContentResolver contentResolver,
                          PlayFromQueue playFromQueue,
                          RemoveSongsByIdFromQueue removeSongsByIdFromQueue,
                          PlayerServiceBus playerServiceBus,
                          MediaItemModelPlayerMapper mediaItemModelPlayerMapper,
                          Navigator navigator) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);
        this.playFromQueue = playFromQueue;
        this.removeSongsByIdFromQueue = removeSongsByIdFromQueue;
        this.playerServiceBus = playerServiceBus;
        this.mediaItemModelPlayerMapper = mediaItemModelPlayerMapper;
        this.queueSongs = new ArrayList<>();
    }

    @Override
    protected Uri getMediaItemsUri() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {
        try {
            // Once registered, the @Subscribe methods below receive bus events until pause
            // unregisters this presenter.
            playerServiceBus.register(this);
        } catch(IllegalArgumentException e) {
            Log.e(TAG, "Bus already registered. Error ignored");
        }
    }

    @Override
    public void pause() {
        try {
            playerServiceBus.unregister(this);
        } catch(IllegalArgumentException e) {
            Log.e(TAG, "Bus already unregistered. Error ignored");
        }
    }

    @Override
    public void destroy() {
        // Disposes the play-from-queue and remove-from-queue use cases' subscriptions.
        if (playFromQueue != null) playFromQueue.dispose();
        if (removeSongsByIdFromQueue != null) removeSongsByIdFromQueue.dispose();
    }

    @Override
    public void getMediaItems() {

    }

    @Override
    public void updateMediaItems() {

    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> mediaItems) {

    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItems, PlaylistModel playlistModel) {

    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItems, String playlistName) {

    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> mediaItems) {

    }

    @Override
    public void removeMediaItem(MediaItemModel itemModel) {
        Log.i(TAG, "Item removed from queue");
        // The use case takes an array of ids, so this single item's id is wrapped as a one-element
        // array, with null as the second parameter.
        this.removeSongsByIdFromQueue.execute(new RemoveMediaItemObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(new long[] {itemModel.getId()}, null));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel itemModel) {

    }

    @Override
    public void playMediaItem(MediaItemModel itemModel) {

    }

    public void setView(QueueView view) {
        this.view = view;
    }

    public void playFromQueue(SongModel song) {
        // Only the song's id reaches the use case. Completion or failure is delivered to
        // PlayerObserver.
        this.playFromQueue.execute(new PlayerObserver(), PlayMediaItem.Params.forMediaItem(song.getId()));
    }

    @Subscribe
    public void queueChangeEventAvailable(QueueStateModel queueStateModel) {
        // Each event replaces the whole list rather than patching the previous one.
        queueSongs = this.mediaItemModelPlayerMapper.transform(queueStateModel.getQueue());
        // For an empty queue the placeholder is shown and renderQueue is still called with the
        // empty list, so the view receives both calls.
        if(queueSongs.size() == 0) view.showPlaceHolder();
        view.renderQueue(queueSongs);
    }

    @Subscribe
    public void playerStateEventAvailable(PlayStateModel playStateModel) {
    }

    public boolean hasContent() {
        // True only when the last queue event held at least one song; the list from the
        // constructor counts as empty.
        return queueSongs.size() > 0;
    }

    /**
     * Completion observer for playFromQueue. Its onError body has no statements, so failures are
     * not logged.
     */
    private class PlayerObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable e) {

        }
    }

}
