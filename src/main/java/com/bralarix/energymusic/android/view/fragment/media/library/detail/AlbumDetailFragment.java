/*
 * Shows one album's songs under a header with cover art, title, artist and a summary line giving
 * the song count and total running time. forAlbum stores the album id in the fragment arguments,
 * and initPresenter passes that id and this view to the injected AlbumDetailPresenter. The
 * presenter then calls back into the MediaItemDetailView methods here to fill the header and the
 * list, or to report a load error. The shuffle button forwards to the presenter.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.library.detail.AlbumDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.MediaItemDetailPresenter;
import com.bralarix.energymusic.android.view.MediaItemDetailView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.custom.ImageViewRoundCorners;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;
import com.bralarix.energymusic.android.view.renderer.DetailMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Both this class and SongListFragment have an injected presenter field; the injector fills each
 * separately, and getPresenter returns the AlbumDetailPresenter declared here.
 */
public class AlbumDetailFragment extends SongListFragment implements MediaItemDetailView {

    /**
     * Bundle key that forAlbum writes the album id under and currentAlbumId reads it back from.
     */
    private static final String PARAM_ALBUM_ID = "com.bralarix.energymusic.PARAM_ALBUM_ID";

    // ==========================================
    // BINDING VIEWS
    // ==========================================

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Rounded cover image; renderParentMediaInfo loads the album art into it, falling back to the
     * album placeholder.
     */
    @BindView(R.id.album_thumbnail)
    ImageViewRoundCorners album_thumbnail;

    /**
     * Second target for the same image URL, with the generic media-item placeholder as fallback.
     */
    @BindView(R.id.album_thumbnail_background)
    ImageView album_thumbnail_background;

    @BindView(R.id.artist_name)
    TextView artist_name;

    /**
     * Header title; renderParentMediaItem gives it the same text as the toolbar title.
     */
    @BindView(R.id.album_title)
    TextView album_title;

    /**
     * Receives the plural song-count and duration text built in renderMediaItemList.
     */
    @BindView(R.id.song_count)
    TextView song_count;

    // ==========================================
    // DI ELEMENTS
    // ==========================================

    @Inject
    AlbumDetailPresenter presenter;

    /**
     * The detail variant of the renderer builder; createRendererBuilder hands this one to the
     * list, not the general builder the superclass injector fills.
     */
    @Inject
    DetailMediaItemRendererBuilder mediaItemRendererBuilder;

    // ==========================================
    // METHODS
    // ==========================================

    private void configureMainToolbar(){
        // The toolbar goes to the host only when the host is a ToolbarActivity; with any other
        // host it is still configured locally in onViewCreated.
        FragmentActivity context = getActivity();
        if(context instanceof ToolbarActivity){
            ((ToolbarActivity)context).setToolbar(toolbar);
        }
    }

    private long currentAlbumId(){
        // Expects the fragment to have been built by forAlbum: with no arguments getArguments()
        // returns null, and a Bundle without the key yields 0.
        return getArguments().getLong(PARAM_ALBUM_ID);
    }

    /**
     * Only way shown to give the fragment its album id; the id survives recreation because it sits
     * in the arguments Bundle.
     */
    public static AlbumDetailFragment forAlbum(long mediaItemId) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        Bundle args = new Bundle();
        args.putLong(PARAM_ALBUM_ID, mediaItemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_detail;
    }

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @NonNull
    @Override
    protected MediaItemRendererBuilder createRendererBuilder() {
        // This depends on injectDependencies having already set mediaItemRendererBuilder; the
        // listener is registered before init() runs.
        mediaItemRendererBuilder.setMediaItemModelRendererListener(this);
        mediaItemRendererBuilder.init();
        return mediaItemRendererBuilder;
    }

    @Override
    protected void initPresenter() {
        // The view and album id are handed over before init(), so both are in place when the
        // presenter starts.
        presenter.setView(this);
        presenter.setParentMediaItemId(currentAlbumId());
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

        // getDrawable(int, Theme) exists only from API 21, so on older devices this icon is not
        // set and the toolbar keeps whatever it already has.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back, getActivity().getTheme()));
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed-state background is applied on each tap, again only on API 21 and
                // up, before back navigation is delegated to the activity.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    v.setBackground(getResources().getDrawable(R.drawable.select_effect, getActivity().getTheme()));
                }
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void renderMediaItemList(List<MediaItemModel> mediaItemList) {
        super.renderMediaItemList(mediaItemList);
        // Render the song count and the album duration
        int size = mediaItemList.size();
        // Durations are summed in milliseconds; entries that are not SongModel add nothing to the
        // total but still count in size.
        int duration = 0;
        for(int i=0;i<size;i++){
            if(mediaItemList.get(i) instanceof SongModel){
                duration += ((SongModel)mediaItemList.get(i)).getDuration();
            }
        }
        // Example: 3,725,000 ms gives 1 hour, leaves 125,000 ms for 2 minutes and 5,000 ms for 5
        // seconds, shown as 01:02:05; 245,000 ms gives 0 hours, so the short form 04:05 is used.
        int hours = duration / (1000 * 60 * 60);
        int minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (duration % (1000 * 60)) / 1000;
        String durationStr;
        if(hours > 0){
            durationStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }else{
            durationStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
        // size picks the plural form and is also the first format argument, with the duration text
        // as the second; an empty list gives 0 songs and 00:00.
        song_count.setText(getResources().getQuantityString(R.plurals.amount_songs_and_duration, size, size, durationStr));
    }

    @Override
    public void renderParentMediaInfo(String url) {
        // The catch covers exceptions thrown while either request is built; failures during the
        // asynchronous load are handled by error() instead. On a catch, the placeholder resources
        // themselves are loaded into both views.
        try {
            Picasso.with(context()).load(url).placeholder(R.drawable.ic_album_placeholder).error(R.drawable.ic_album_placeholder).into(album_thumbnail);
            Picasso.with(context()).load(url).placeholder(R.drawable.media_item_placeholder).error(R.drawable.media_item_placeholder).into(album_thumbnail_background);
        }catch (Exception e) {
            // Draw placeholder
            Picasso.with(context()).load(R.drawable.ic_album_placeholder).placeholder(R.drawable.ic_album_placeholder).into(album_thumbnail);
            Picasso.with(context()).load(R.drawable.media_item_placeholder).placeholder(R.drawable.media_item_placeholder).into(album_thumbnail_background);
        }
    }

    @Override
    public void renderParentMediaItem(MediaItemModel album) {
        // Casts to AlbumModel, so the presenter must pass an album here or a ClassCastException
        // follows.
        toolbar.setTitle(((AlbumModel)album).getTitle());
        album_title.setText(((AlbumModel)album).getTitle());
        artist_name.setText(((AlbumModel)album).getArtist());
    }

    @Override
    public void showErrorLoadingParentMediaItem(final String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        // Finishes the whole host activity rather than only removing this fragment; the toast is
        // shown first.
        getActivity().finish();
    }

    @OnClick(R.id.shuffle_button)
    public void shuffleButtonClick(){
        // Called through the click listener that the view binding attaches to the shuffle button.
        presenter.playRandomParentMediaItem();
    }
}
