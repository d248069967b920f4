/*
 * Lists songs in the shared media list. It injects a SongListPresenter, sets the song placeholder
 * and plays a song when it is tapped. It opens the album or artist detail screen from the item's
 * album and artist ids. getPresenter is the single route to the presenter, so subclasses that
 * override it redirect playback too.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class SongListFragment extends MediaItemListFragment {
    @Inject SongListPresenter presenter;

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected void setupViews() {
        itemPlaceHolder.setImageResource(R.drawable.ic_folders_song_placeholder);
        itemPlaceHolder.setTextResource(R.string.placeholder_song);
    }

    @Override
    protected MediaItemListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onGoToAlbum(MediaItemModel mediaItem) {
        // Expects a SongModel; any other MediaItemModel makes the cast throw ClassCastException.
        long albumId = ((SongModel)mediaItem).getAlbumId();
        navigator.openAlbumDetailActivity(getActivity(),false,albumId);
    }

    @Override
    protected void onGoToArtist(MediaItemModel mediaItem) {
        long artistId = ((SongModel)mediaItem).getArtistId();
        navigator.openArtistDetailActivity(getActivity(),false,artistId);
    }

    @Override
    public void onMediaItemClicked(MediaItemModel mediaItem) {
        // Goes through getPresenter rather than the field, so a subclass's presenter handles the
        // tap.
        getPresenter().playMediaItem(mediaItem);
    }
}
