/*
 * Shows the library's playlists in the shared media list screen. It injects its own presenter from
 * the BrowserComponent and hands it to the base list through getPresenter. It also sets the
 * empty-list placeholder art and text, and opens the playlist detail screen when a row is tapped.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.PlaylistListPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class PlaylistListFragment extends MediaItemListFragment {
    @Inject
    PlaylistListPresenter presenter;

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected void setupViews() {
        itemPlaceHolder.setImageResource(R.drawable.ic_folders_playlist_placeholder);
        itemPlaceHolder.setTextResource(R.string.placeholder_playlist);
    }

    @Override
    protected MediaItemListPresenter getPresenter(){
        return presenter;
    }

    @Override
    public void onMediaItemClicked(MediaItemModel mediaItem) {
        // The tapped item's id selects which playlist the detail screen shows.
        navigator.openPlaylistDetailActivity(getActivity(),false, mediaItem.getId());
    }
}
