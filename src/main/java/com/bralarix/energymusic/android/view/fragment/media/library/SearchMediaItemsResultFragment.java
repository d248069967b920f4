/*
 * Shows search results that can mix songs, albums and artists in the shared media list. A fragment
 * is built with forQuery, which stores the query and source in its arguments bundle. initPresenter
 * reads them back and passes them to the injected presenter before attaching the view and calling
 * init. Taps and the album and artist actions branch on the item's model type: songs play through
 * the presenter, albums and artists open their detail screens, and other types do nothing.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.os.Bundle;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SearchMediaItemsResultPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class SearchMediaItemsResultFragment extends MediaItemListFragment {
    /**
     * Argument keys shared by forQuery and the two readers below; changing one without the other
     * loses the value.
     */
    private static final String PARAM_QUERY = "com.bralarix.energymusic.PARAM_QUERY";
    private static final String PARAM_SOURCE = "com.bralarix.energymusic.PARAM_SOURCE";

    @Inject SearchMediaItemsResultPresenter searchMediaItemsResultPresenter;

    /**
     * getArguments returns null when the fragment was not given arguments, so this call would then
     * throw. A bundle without the key yields null.
     */
    private String currentQuery(){
        return getArguments().getString(PARAM_QUERY);
    }

    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    private int currentSource(){
        return getArguments().getInt(PARAM_SOURCE);
    }

    public static SearchMediaItemsResultFragment forQuery(String query, int source){
        SearchMediaItemsResultFragment searchMediaItemsResultFragment = new SearchMediaItemsResultFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_QUERY,query);
        args.putInt(PARAM_SOURCE,source);
        searchMediaItemsResultFragment.setArguments(args);
        return  searchMediaItemsResultFragment;
    }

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
        return searchMediaItemsResultPresenter;
    }

    @Override
    protected void onGoToAlbum(MediaItemModel mediaItem) {
        // Only songs carry an album id here, so album and artist items are ignored.
        if(mediaItem instanceof SongModel){
            long albumId = ((SongModel) mediaItem).getAlbumId();
            navigator.openAlbumDetailActivity(getActivity(),false,albumId);
        }
    }

    @Override
    protected void onGoToArtist(MediaItemModel mediaItem) {
        // Songs and albums both carry an artist id; artist items fall through and do nothing.
        if(mediaItem instanceof SongModel) {
            long artistId = ((SongModel) mediaItem).getArtistId();
            navigator.openArtistDetailActivity(getActivity(),false,artistId);
        }else if (mediaItem instanceof AlbumModel){
            long artistId = ((AlbumModel) mediaItem).getArtistId();
            navigator.openArtistDetailActivity(getActivity(),false,artistId);
        }
    }

    @Override
    public void onMediaItemClicked(MediaItemModel mediaItem) {
        if(mediaItem instanceof SongModel){
            searchMediaItemsResultPresenter.playMediaItem(mediaItem);
        } else if(mediaItem instanceof AlbumModel) {
            navigator.openAlbumDetailActivity(getActivity(),false,mediaItem.getId());
        }else if(mediaItem instanceof ArtistModel){
            navigator.openArtistDetailActivity(getActivity(),false,mediaItem.getId());
        }
    }

    @Override
    protected void initPresenter(){
        // Query and source are set before setView and init, so the presenter holds them by the
        // time init is called.
        searchMediaItemsResultPresenter.setQuery(currentQuery());
        searchMediaItemsResultPresenter.setSource(currentSource());
        searchMediaItemsResultPresenter.setView(this);
        searchMediaItemsResultPresenter.init();
    }
}
