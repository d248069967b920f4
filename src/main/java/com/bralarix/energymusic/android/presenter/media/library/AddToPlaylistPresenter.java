/*
 * Loads the device's playlists through the GetPlaylists use case, maps them to PlaylistModel
 * objects and hands them to an AddToPlaylistView, reloading whenever the MediaStore playlists
 * content changes. The constructor makes this presenter the MediaObserver's change listener, and
 * resume and pause attach and detach that observer on the ContentResolver, so reloads from content
 * changes happen only between resume and pause. Every load runs through a new
 * GetMediaItemsObserver, which drives the view's loading, retry and list states. setView must be
 * called before init or any other load, because the observer calls the view directly.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.AddToPlaylistView;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.interactor.UseCase;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylists;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls loading of playlists.
 */
public class AddToPlaylistPresenter
        implements Presenter, MediaObserver.OnMediaContentChangeListener {

    protected final MediaItemModelMapper mediaItemMapper;
    private final GetPlaylists getPlaylists;
    private final MediaObserver mediaObserver;
    private final ContentResolver contentResolver;
    /**
     * Stays null until setView is called; every callback of GetMediaItemsObserver dereferences it.
     */
    private AddToPlaylistView view;

    @Inject public AddToPlaylistPresenter(GetPlaylists getPlaylists,
                                          MediaObserver mediaObserver,
                                          MediaItemModelMapper mediaItemMapper,
                                          ContentResolver resolver) {
        this.getPlaylists = getPlaylists;
        this.mediaItemMapper = mediaItemMapper;
        this.mediaObserver = mediaObserver;
        // Only sets the callback target; the observer starts receiving content changes once resume
        // registers it with the resolver.
        this.mediaObserver.setOnMediaContentChangeListener(this);
        this.contentResolver = resolver;
    }

    @Override public void destroy() {
        // Copied into a local of the base UseCase type before the null check, the same pattern the
        // list presenters use.
        UseCase getPlaylists = this.getPlaylists;
        if (getPlaylists != null) getPlaylists.dispose();
    }

    public void getMediaItems() {
        // Each load gets a fresh observer with null params, so several loads may be in flight if
        // content changes quickly.
        this.getPlaylists.execute(new GetMediaItemsObserver(), null);
    }

    public Uri getMediaItemsUri() {
        // Passed to registerContentObserver in resume; with notifyForDescendants true, changes to
        // an individual playlist's URI below this one also trigger a reload.
        return MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
    }

    @Override public void init() {
        this.getMediaItems();
    }

    /**
     * Any change under the observed URI re-runs the full query rather than patching the shown
     * list.
     */
    @Override public void onMediaContentChange() {
        this.getMediaItems();
    }

    @Override public void pause() {
        // Must be paired with resume; the same MediaObserver instance is registered there and
        // removed here.
        contentResolver.unregisterContentObserver(mediaObserver);
    }

    @Override public void resume() {
        contentResolver.registerContentObserver(this.getMediaItemsUri(), true, this.mediaObserver);
    }

    public void setView(AddToPlaylistView view) {
        this.view = view;
    }

    /**
     * Non-static so it can reach the enclosing presenter's view and mediaItemMapper.
     */
    public class GetMediaItemsObserver extends DisposableObserver<List<Playlist>> {

        /**
         * Runs when the subscription starts, before any item arrives, so a previous retry prompt
         * is cleared before the spinner shows.
         */
        @Override protected void onStart() {
            super.onStart();
            view.hideRetry();
            view.showLoading();
        }

        @Override public void onComplete() {
            view.hideLoading();
        }

        /**
         * After an error onComplete is not called, so loading must also be hidden here or the
         * spinner would stay up.
         */
        @Override public void onError(Throwable e) {
            view.showRetry();
            view.hideLoading();
        }

        @Override public void onNext(List<Playlist> mediaItems) {
            // Each emitted list replaces what the view shows; an empty domain list still reaches
            // showPlaylists.
            List<PlaylistModel> mediaItemModels = mediaItemMapper.transformPlaylists(mediaItems);
            view.showPlaylists(mediaItemModels);
        }
    }
}
