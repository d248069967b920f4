/*
 * Shows the songs of one genre on the shared song list screen, with a toolbar titled by the genre
 * name. A caller builds it through forGenre, which stores the genre id in the argument bundle.
 * initPresenter reads that id back and passes it, with this fragment as the view, to the injected
 * GenreDetailPresenter. The presenter answers through renderParentMediaItem to set the title, or
 * through showErrorLoadingParentMediaItem to report a failure and close the screen. initPresenter
 * uses the field filled by injectDependencies, so injection has to run first.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.GenreModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.library.detail.GenreDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.MediaItemDetailPresenter;
import com.bralarix.energymusic.android.view.MediaItemDetailView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;

import javax.inject.Inject;

public class GenreDetailFragment extends SongListFragment implements MediaItemDetailView {

    /**
     * Bundle key for the genre id: forGenre writes it and currentGenreId reads it.
     */
    private static final String PARAM_GENRE_ID =
            "com.bralarix.energymusic.PARAM_GENRE_ID";

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject GenreDetailPresenter genreDetailPresenter;

    /**
     * Hands this fragment's toolbar to the hosting activity only when that activity is a
     * ToolbarActivity; any other host is left alone.
     */
    private void configureMainToolbar() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof ToolbarActivity) {
            ((ToolbarActivity) activity).setToolbar(toolbar);
        }
    }

    /**
     * Bundle.getLong returns 0 when the key is missing, so the id is only meaningful when the
     * fragment was built by forGenre.
     */
    private long currentGenreId() {
        return getArguments().getLong(PARAM_GENRE_ID);
    }

    public static GenreDetailFragment forGenre(long genreId) {
        GenreDetailFragment genreDetailFragment = new GenreDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(PARAM_GENRE_ID, genreId);
        genreDetailFragment.setArguments(arguments);
        return genreDetailFragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_genre_detail;
    }

    @Override protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override protected void initPresenter() {
        genreDetailPresenter.setView(this);
        genreDetailPresenter.setParentMediaItemId(currentGenreId());
        genreDetailPresenter.init();
    }

    @Override protected MediaItemDetailPresenter getPresenter() {
        return genreDetailPresenter;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureMainToolbar();
        // The themed getDrawable overload exists from API 21 on, so on older versions this code
        // sets no navigation icon.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setNavigationIcon(getResources().getDrawable(
                    R.drawable.ic_back, getActivity().getTheme()));
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // On API 21 and later a tap first gives the clicked view a selection background,
                // then hands off to the activity's back handling as if the system back key were
                // pressed.
                if (Build.VERSION.SDK_INT >= 21) {
                    view.setBackground(getResources().getDrawable(R.drawable.select_effect, getActivity().getTheme()));
                }
                getActivity().onBackPressed();
            }
        });
    }

    @Override public void renderParentMediaInfo(String mediaItemInfo) {
        // do nothing
    }

    @Override public void renderParentMediaItem(MediaItemModel mediaItemModel) {
        // The cast assumes the genre presenter delivers a GenreModel; any other model type throws
        // ClassCastException.
        GenreModel genreModel = (GenreModel) mediaItemModel;
        toolbar.setTitle(genreModel.getName());
    }

    @Override public void showErrorLoadingParentMediaItem(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        // Finishes the whole activity, not just this fragment, so the user leaves the screen after
        // the toast.
        getActivity().finish();
    }
}
