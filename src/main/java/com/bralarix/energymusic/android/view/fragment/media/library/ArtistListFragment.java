/*
 * Shows artists in a grid whose column count comes from an integer resource, with data from the
 * injected ArtistListPresenter. Tapping an artist opens its detail screen using the item's id.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindInt;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.ArtistListPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class ArtistListFragment extends MediaItemListFragment
{
    //========== Injections =================================================================================

    @Inject ArtistListPresenter presenter;


    //========== ButterKnife Bindings =======================================================================

    @BindInt(R.integer.artist_column_number) int artist_column_number;


    //========== BaseFragment Methods =======================================================================

    @Override protected void injectDependencies()
    {
        // Fills presenter, which getPresenter returns to the shared list code; before this it is
        // null.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override protected void setupViews()
    {
        itemPlaceHolder.setImageResource(R.drawable.ic_folders_artist_placeholder);
        itemPlaceHolder.setTextResource(R.string.placeholder_artist);
    }


    //========== MediaItemListFragment Methods ==============================================================

    @Override @NonNull protected RecyclerView.LayoutManager createLayoutManager()
    {
        // artist_column_number is filled when the view is bound; a value of 0 here would make
        // GridLayoutManager throw.
        return new GridLayoutManager(context(), artist_column_number);
    }

    @Override protected MediaItemListPresenter getPresenter() { return presenter; }

    @Override public void onMediaItemClicked(MediaItemModel mediaItemModel)
    {
        // The item's id is used as the artist id, so the list is expected to hold only artists.
        navigator.openArtistDetailActivity(getActivity(), false, mediaItemModel.getId());
    }
}
