/*
 * Abstract base for detail screens that show one parent media item above a list of its child
 * items. It extends MediaItemListPresenter with a parent id, which subclasses put into their use
 * case parameters. init and onMediaContentChange reload the parent before running the base list
 * logic. Subclasses supply the actual loading and parent actions. The inner observers map a loaded
 * item through modelMapper and render it, or report the failure to the view.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.exception.ErrorMessageFactory;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.view.MediaItemDetailView;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;

import io.reactivex.observers.DisposableObserver;

public abstract class MediaItemDetailPresenter extends MediaItemListPresenter {

    /**
     * Stays 0L until setParentMediaItemId is called. Calling init first makes every subclass query
     * run with id 0.
     */
    protected long parentMediaItemId = 0L;

    public MediaItemDetailPresenter(MediaObserver mediaObserver,
                                    MediaItemModelMapper mediaItemModelMapper,
                                    ContentResolver contentResolver) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);
    }

    @Override
    protected MediaItemDetailView getView() {
        // Narrows the base view. This throws ClassCastException if the view held by the base class
        // is not a MediaItemDetailView.
        return (MediaItemDetailView) super.getView();
    }

    protected void showParentMediaItem(MediaItemModel mediaItem) {
        getView().renderParentMediaItem(mediaItem);
    }

    public void setView(MediaItemDetailView view) {
        super.setView(view);
    }

    @Override
    public void init() {
        // Requests the parent header before the base class starts its own work. Which result
        // arrives first still depends on the use cases.
        loadParentMediaItem();
        super.init();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onMediaContentChange() {
        // A media content change can alter the parent item as well as its children, so both are
        // refreshed.
        loadParentMediaItem();
        super.onMediaContentChange();
    }

    protected abstract void loadParentMediaItem();
    public abstract void playParentMediaItem();
    public abstract void playRandomParentMediaItem();
    public abstract void addParentMediaItemToQueue();
    public abstract void addParentMediaItemToNext();
    public abstract void addParentMediaItemToPlaylist(PlaylistModel playlist);

    public void setParentMediaItemId(long parentMediaItemId) {
        this.parentMediaItemId = parentMediaItemId;
    }

    class GetParentMediaItemObserver<T extends MediaItem> extends DisposableObserver<T> {

        @Override
        public void onComplete() {
            // Do nothing
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Builds a readable message from the view's context and shows it in place of the
            // parent item.
            MediaItemDetailPresenter.this.getView().showErrorLoadingParentMediaItem(ErrorMessageFactory.create(MediaItemDetailPresenter.this.getView().context(),(Exception)e));
        }

        @Override
        public void onNext(T item) {
            // Uses the modelMapper inherited from the base presenter to turn the domain item into
            // a view model before rendering.
            MediaItemModel mediaItemModel = modelMapper.transform(item);
            MediaItemDetailPresenter.this.showParentMediaItem(mediaItemModel);
        }
    }

    class PlayParentMediaItemObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable e) {
            // Play and add actions only log failures; the user is not told about them.
            e.printStackTrace();
        }
    }

}
