/*
 * Shows the songs of one playlist on the shared song list screen, but draws the rows with an
 * injected playlist-specific renderer builder. forPlaylist stores the playlist id in the argument
 * bundle. initPresenter reads the id back and passes it, with this fragment as the view, to
 * PlaylistDetailPresenter. The presenter answers through renderParentMediaItem to title the
 * toolbar, or through showErrorLoadingParentMediaItem to close the screen. createRendererBuilder
 * and initPresenter both use fields filled by injectDependencies, so injection must run before
 * either of them.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.presenter.media.library.detail.MediaItemDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.PlaylistDetailPresenter;
import com.bralarix.energymusic.android.view.MediaItemDetailView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.PlaylistSongRendererBuilder;

import javax.inject.Inject;

public class PlaylistDetailFragment extends SongListFragment implements MediaItemDetailView {

    private static final String PARAM_PLAYLIST_ID =
            "com.bralarix.energymusic.PARAM_PLAYLIST_ID";

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject PlaylistDetailPresenter playlistDetailPresenter;
    /**
     * Row renderer that createRendererBuilder configures and returns in place of the generic one.
     */
    @Inject PlaylistSongRendererBuilder playlistSongRendererBuilder;

    private void configureMainToolbar() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof ToolbarActivity) {
            ((ToolbarActivity) activity).setToolbar(toolbar);
        }
    }

    /**
     * Bundle.getLong returns 0 when the key is missing, so the id only holds when the fragment was
     * built by forPlaylist.
     */
    private long currentPlaylistId() {
        return getArguments().getLong(PARAM_PLAYLIST_ID);
    }

    public static PlaylistDetailFragment forPlaylist(long playlistId) {
        PlaylistDetailFragment playlistSongListFragment = new PlaylistDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(PARAM_PLAYLIST_ID, playlistId);
        playlistSongListFragment.setArguments(arguments);
        return playlistSongListFragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_playlist_detail;
    }

    @Override protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    /**
     * Registers this fragment as the listener for row events and runs init() before the base class
     * gets the builder. The same injected instance is returned on every call.
     */
    @Override @NonNull protected MediaItemRendererBuilder createRendererBuilder() {
        playlistSongRendererBuilder.setMediaItemModelRendererListener(this);
        playlistSongRendererBuilder.init();
        return playlistSongRendererBuilder;
    }

    @Override protected void initPresenter() {
        playlistDetailPresenter.setView(this);
        playlistDetailPresenter.setParentMediaItemId(currentPlaylistId());
        playlistDetailPresenter.init();
    }

    @Override protected MediaItemDetailPresenter getPresenter() {
        return playlistDetailPresenter;
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureMainToolbar();
        // The themed getDrawable overload needs API 21, so on older devices this code sets no
        // navigation icon.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back, getActivity().getTheme()));
        }
        // On a tap, API 21 and later devices give the clicked view a selection background, then
        // the activity handles back as it would for the system back key.
        toolbar.setNavigationOnClickListener(viewClicked -> {
            if (Build.VERSION.SDK_INT >= 21) {
                viewClicked.setBackground(getResources().getDrawable(R.drawable.select_effect, getActivity().getTheme()));
            }
            getActivity().onBackPressed();
        });
    }

    @Override public void renderParentMediaInfo(String mediaItemInfo) {
        // do nothing
    }

    @Override public void renderParentMediaItem(MediaItemModel mediaItemModel) {
        // The cast assumes the playlist presenter passes a PlaylistModel; any other type throws
        // ClassCastException.
        PlaylistModel playlistModel = (PlaylistModel) mediaItemModel;
        String title = playlistModel.getTitle();
        // The favorites playlist is stored under a fixed key and shown with a localized name
        if (title.equals("$favorite"))
            title = getString(R.string.playlist_favorite);
        // Any other title, for example "Road trip", is shown unchanged.
        toolbar.setTitle(title);
    }

    @Override public void showErrorLoadingParentMediaItem(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        // Ends the hosting activity rather than popping the fragment, so the error toast is the
        // last thing shown from this screen.
        getActivity().finish();
    }
}
