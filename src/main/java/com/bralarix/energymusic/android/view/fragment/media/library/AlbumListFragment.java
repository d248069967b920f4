/*
 * Shows albums in a grid whose column count comes from an integer resource, with data from the
 * injected AlbumListPresenter. Tapping an album opens its detail screen by id, and the artist
 * action opens the detail screen of that album's artist.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindInt;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.AlbumListPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class AlbumListFragment extends MediaItemListFragment {
    //========== Injections =================================================================================

    @Inject AlbumListPresenter presenter;


    //========== ButterKnife Bindings =======================================================================

    @BindInt(R.integer.album_column_number) int album_column_number;


    //========== BaseFragment Methods =======================================================================

    @Override protected void injectDependencies()
    {
        // Fills presenter; getPresenter returns null until this has run.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override protected void setupViews()
    {
        itemPlaceHolder.setImageResource(R.drawable.ic_folders_album_placeholder);
        itemPlaceHolder.setTextResource(R.string.placeholder_album);
    }


    //========== MediaItemListFragment Methods ==============================================================

    @Override @NonNull protected RecyclerView.LayoutManager createLayoutManager()
    {
        // album_column_number is set when the view is bound; if this ran earlier the count would
        // be 0, which GridLayoutManager rejects.
        return new GridLayoutManager(context(), album_column_number);
    }

    @Override protected MediaItemListPresenter getPresenter() { return presenter; }

    @Override protected void onGoToArtist(MediaItemModel mediaItemModel)
    {
        // The cast requires the item to be an AlbumModel; any other model throws
        // ClassCastException.
        AlbumModel songModel = (AlbumModel) mediaItemModel;
        navigator.openArtistDetailActivity(getActivity(), false, songModel.getArtistId());
    }

    @Override public void onMediaItemClicked(MediaItemModel mediaItemModel)
    {
        // Opens the album by the item's own id, passing the same false flag as the other
        // navigation calls.
        navigator.openAlbumDetailActivity(getActivity(), false, mediaItemModel.getId());
    }
}
