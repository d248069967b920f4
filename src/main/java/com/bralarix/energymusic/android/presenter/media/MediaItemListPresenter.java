/*
 * Provides the shared base for presenters that load a list of media items, show them through a
 * MediaItemListView and reload when the media content changes. Subclasses supply the query in
 * getMediaItems and the content Uri; init and every change notification from the MediaObserver
 * trigger a reload. resume and pause register and unregister that observer with the
 * ContentResolver on the subclass's Uri. Results arrive through GetMediaItemsObserver, which maps
 * domain items to models, drops songs whose path contains the cache-file marker, and switches the
 * loading, retry and placeholder states on the view. setView must be called before these callbacks
 * run, since they all reach the view field.
 */
package com.bralarix.energymusic.android.presenter.media;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PathableItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.MediaItemListView;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base class for all media item list presenters
 */
public abstract class MediaItemListPresenter implements Presenter,
        MediaObserver.OnMediaContentChangeListener {

    public static String TAG = MediaItemListPresenter.class.getName();
    /**
     * Substring used in onNext to recognise cached song files; any SongModel whose path contains
     * it is left out of the rendered list.
     */
    private static String CACHEFILE_NAME = "em__cachefile";

    protected final MediaItemModelMapper modelMapper;
    private final MediaObserver mediaObserver;
    private final ContentResolver contentResolver;
    protected MediaItemListView view;

    public MediaItemListPresenter(MediaObserver mediaObserver, MediaItemModelMapper modelMapper,
                                  ContentResolver contentResolver) {
        this.modelMapper = modelMapper;
        this.mediaObserver = mediaObserver;
        // The presenter registers itself as the listener here, so a change reported by the
        // observer calls onMediaContentChange and reloads the list; the observer only delivers
        // changes between resume and pause.
        mediaObserver.setOnMediaContentChangeListener(this);
        this.contentResolver = contentResolver;
    }

    abstract public void getMediaItems();

    /**
     * Copies each model's id into an array in list order, so index i lines up with index i of
     * getMediaItemSources for the same list; an empty list yields an empty array.
     */
    protected long[] getMediaItemIds(List<MediaItemModel> mediaItems){
        long[] mediaIds = new long[mediaItems.size()];
        for(int i = 0; i < mediaItems.size(); i++){
            mediaIds[i] = mediaItems.get(i).getId();
        }
        return mediaIds;
    }

    /**
     * Parallel to getMediaItemIds: position i holds the source of the same item whose id sits at
     * position i there.
     */
    protected int[] getMediaItemSources(List<MediaItemModel> mediaItems){
        int[] mediaSources = new int[mediaItems.size()];
        for(int i = 0; i < mediaItems.size(); i++){
            mediaSources[i] = mediaItems.get(i).getSource();
        }
        return mediaSources;
    }

    protected MediaItemListView getView(){
        return view;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {
        getMediaItems();
    }

    @Override
    public void pause() {
        contentResolver.unregisterContentObserver(mediaObserver);
    }

    @Override
    public void resume() {
        // Passing true for notifyForDescendants also delivers changes on Uris below
        // getMediaItemsUri(); pause undoes this registration, so resume and pause are expected to
        // alternate.
        contentResolver.registerContentObserver(getMediaItemsUri(), true, mediaObserver);
    }

    protected abstract Uri getMediaItemsUri();

    public abstract void playMediaItem(MediaItemModel mediaItemModel);

    public abstract void playRandom(@Nullable MediaItemModel mediaItemModel);

    public abstract void addMediaItemsToQueue(List<MediaItemModel> mediaItemModels);

    public abstract void addMediaItemsToNext(List<MediaItemModel> mediaItemModels);

    public abstract void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItemModels,
                                                    String newPlaylistName);
    public abstract void addMediaItemsToPlaylist(List<MediaItemModel> mediaItemModels,
                                                 PlaylistModel playlistModel);

    public abstract void removeMediaItem(MediaItemModel mediaItemModel);

    public abstract void updateMediaItems();

    @Override
    public void onMediaContentChange() {
        getMediaItems();
    }

    public void setView(MediaItemListView view) {
        this.view = view;
    }

    public void shareMediaItem(MediaItemModel mediaItemModel) {
        // Only models implementing PathableItemModel carry a path; any other model is ignored and
        // nothing is shared.
        if(mediaItemModel instanceof PathableItemModel){
            String path = ((PathableItemModel)mediaItemModel).getPath();
            view.share(path);
        }
    }

    /**
     * Subscriber for list loads, generic in its element type, but onNext casts the list to a
     * collection of MediaItem before mapping, so the emitted elements must be MediaItem instances.
     */
    public class GetMediaItemsObserver<T> extends DisposableObserver<List<T>> {

        private boolean showLoading;

        public GetMediaItemsObserver(boolean showLoading){
            this.showLoading = showLoading;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Runs at subscription, before any item arrives: a retry control left from an earlier
            // failure is cleared, and the spinner is shown only when the caller asked for it.
            getView().hideRetry();
            if(showLoading) getView().showLoading();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable error) {
            // On failure the list area falls back to the placeholder and offers retry; loading is
            // hidden here as well because onComplete does not follow an error.
            view.showPlaceHolder();
            Log.e(TAG, "Error when trying to get folder content: " + error.getLocalizedMessage());
            getView().showRetry();
            getView().hideLoading();
        }

        @Override
        public void onNext(List<T> t) {
            // A null list leaves the current view untouched.
            if(t==null)return;
            List<MediaItemModel> songModels=modelMapper.transform((Collection<MediaItem>) t);

            // Delete cache song
            List<MediaItemModel> removeException = new ArrayList<>();
            // Example: of three songs with paths a.mp3, x/em__cachefile/b.mp3 and null, only the
            // second is collected; non-song models and songs with a null path are kept.
            for(MediaItemModel item : songModels){
                if(!(item instanceof SongModel)) continue;
                String path = ((SongModel) item).getPath();
                if(path==null) continue;
                if(path.contains(CACHEFILE_NAME)) removeException.add(item);
            }
            // Removing after the loop avoids changing the list while iterating it, which would
            // throw ConcurrentModificationException.
            songModels.removeAll(removeException);

            getView().renderMediaItemList(songModels);

            // The placeholder follows the filtered list, so a result made only of cache songs
            // still shows it.
            if (songModels.isEmpty())view.showPlaceHolder();
            else view.hidePlaceHolder();
        }
    }

    public class PlayMediaItemsObserver extends ErrorCompletableObserver {

        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "Song couldn't be played: " + error.getLocalizedMessage());
            // An UnknownHostException gets the no-internet message; every other error gets the
            // generic playback message.
            if(error instanceof UnknownHostException) getView().showMessage(R.string.error_no_internet);
            else getView().showMessage(R.string.error_playing_song);
        }
    }

    public class RemoveMediaItemObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable error) {
            // Deletion failures are only logged; the view is not told.
            Log.e(TAG, "Media item couldn't be deleted: " + error.getLocalizedMessage());
        }
    }
}
