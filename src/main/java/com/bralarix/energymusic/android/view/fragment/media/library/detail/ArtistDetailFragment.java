/*
 * Shows one artist's albums beneath a header with the artist image, and puts the artist name in
 * the toolbar. forArtist stores the artist id in the arguments, and initPresenter passes it, with
 * this view, to the injected ArtistDetailPresenter. That presenter then calls the
 * MediaItemDetailView methods to set the image and title or report a failure. The album list
 * itself comes from AlbumListFragment, using the detail renderer builder returned by
 * createRendererBuilder.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.library.detail.ArtistDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.MediaItemDetailPresenter;
import com.bralarix.energymusic.android.view.MediaItemDetailView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment;
import com.bralarix.energymusic.android.view.renderer.DetailMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Also inherits a presenter field from AlbumListFragment; the injector sets both, and getPresenter
 * returns the ArtistDetailPresenter declared here.
 */
public class ArtistDetailFragment extends AlbumListFragment implements MediaItemDetailView{

    /**
     * Bundle key that forArtist writes the artist id under and currentArtistId reads it back from.
     */
    private static final String PARAM_ARTIST_ID = "com.bralarix.energymusic.PARAM_ARTIST_ID";

    // ==========================================
    // BINDING VIEWS
    // ==========================================

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Receives the artist image, with the artist placeholder as fallback.
     */
    @BindView(R.id.artist_thumbnail)
    ImageView artist_thumbnail;

    /**
     * Second target for the same image URL, with the generic media-item placeholder.
     */
    @BindView(R.id.artist_thumbnail_background)
    ImageView artist_thumbnail_background;

    // ==========================================
    // DI ELEMENTS
    // ==========================================

    @Inject
    ArtistDetailPresenter presenter;

    /**
     * Named differently from the superclass renderer-builder field, so both fields exist side by
     * side and only this one is handed to the list.
     */
    @Inject
    DetailMediaItemRendererBuilder detailMediaItemRendererBuilder;

    // ==========================================
    // METHODS
    // ==========================================

    private void configureMainToolbar(){
        // The toolbar is given to the host only when it is a ToolbarActivity.
        FragmentActivity context = getActivity();
        if(context instanceof ToolbarActivity){
            ((ToolbarActivity)context).setToolbar(toolbar);
        }
    }

    private long currentArtistId(){
        // Expects the fragment to have been built by forArtist; a Bundle without the key yields 0.
        return getArguments().getLong(PARAM_ARTIST_ID);
    }

    public static ArtistDetailFragment forArtist(long mediaItemId) {
        ArtistDetailFragment fragment = new ArtistDetailFragment();
        Bundle args = new Bundle();
        args.putLong(PARAM_ARTIST_ID, mediaItemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_artist_detail;
    }

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @NonNull
    @Override
    protected MediaItemRendererBuilder createRendererBuilder() {
        // Relies on injectDependencies having already set this field; the listener is registered
        // before init().
        detailMediaItemRendererBuilder.setMediaItemModelRendererListener(this);
        detailMediaItemRendererBuilder.init();
        return detailMediaItemRendererBuilder;
    }

    @Override
    protected void initPresenter() {
        // The view and artist id are set before init(), so both are available when the presenter
        // starts.
        presenter.setView(this);
        presenter.setParentMediaItemId(currentArtistId());
        presenter.init();
    }

    @Override
    protected MediaItemDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureMainToolbar();

        // The themed getDrawable call needs API 21, so older devices keep the toolbar's existing
        // navigation icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back, getActivity().getTheme()));
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap feedback background is applied only on API 21 and up; back navigation
                // runs on every version.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    v.setBackground(getResources().getDrawable(R.drawable.select_effect, getActivity().getTheme()));
                }
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void renderParentMediaInfo(String url) {
        // The catch handles exceptions thrown while a request is built; failures during loading
        // fall to error(). Either way both views end up showing a placeholder.
        try {
            Picasso.with(context()).load(url).placeholder(R.drawable.artist_detail_placeholder).error(R.drawable.artist_detail_placeholder).into(artist_thumbnail);
            Picasso.with(context()).load(url).placeholder(R.drawable.media_item_placeholder).error(R.drawable.media_item_placeholder).into(artist_thumbnail_background);
        }catch (Exception e) {
            // Draw placeholder
            Picasso.with(context()).load(R.drawable.artist_detail_placeholder).placeholder(R.drawable.artist_detail_placeholder).into(artist_thumbnail);
            Picasso.with(context()).load(R.drawable.media_item_placeholder).placeholder(R.drawable.media_item_placeholder).into(artist_thumbnail_background);
        }
    }

    @Override
    public void renderParentMediaItem(MediaItemModel artist) {
        // Casts to ArtistModel, so the presenter must pass an artist; unlike the album screen,
        // only the toolbar title is set.
        toolbar.setTitle(((ArtistModel)artist).getName());
    }

    @Override
    public void showErrorLoadingParentMediaItem(final String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        // Ends the whole host activity after showing the message.
        getActivity().finish();
    }

    @OnClick(R.id.shuffle_button)
    public void shuffleButtonClick() {
        // Reached through the debounced click listener attached by the view binding.
        presenter.playRandomParentMediaItem();
    }
}
