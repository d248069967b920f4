/*
 * Base fragment for screens that show a list of media items in a RecyclerView and pass user
 * actions to a presenter that each subclass supplies through getPresenter. When the view is
 * created, it builds the adapter from the injected renderer builder, attaches itself to the
 * presenter and initialises it, and then lets the subclass set up its own views. The presenter
 * later pushes lists back through renderMediaItemList and switches the loading, retry and
 * placeholder views. Per-item menu choices arrive through the renderer listener and become
 * presenter calls or dialogs; for ringtones they may become a round trip through the system
 * write-settings screen, with the item kept in mediaItemHolder until onActivityResult.
 */
package com.bralarix.energymusic.android.view.fragment.media;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.view.MediaItemListView;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.custom.ItemPlaceHolder;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.AddToPlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.CreatePlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.PlaylistListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.RecentListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;
import com.bralarix.energymusic.android.view.renderer.MediaItemModelRenderer;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Subclasses must supply getPresenter and setupViews. getPresenter is called on the lifecycle,
 * menu and result paths, and only onDestroy checks it for null, so it must return a usable
 * presenter while the fragment is active.
 */
public abstract class MediaItemListFragment extends BaseFragment implements MediaItemListView,
        MediaItemModelRenderer.MediaItemModelRendererListener {

    private static final String TAG = MediaItemListFragment.class.getCanonicalName();
    /**
     * Request code that ties the write-settings activity started for a ringtone to its result in
     * onActivityResult; results with any other code are ignored there.
     */
    private final int SETTINGS_PERMISSION_REQUEST_CODE = 200;

    @Inject
    MediaItemRendererBuilder mediaItemRendererBuilder;
    /**
     * Assigned by the generated view binding; it is null before binding and after unbind.
     */
    @BindView(R.id.mediaitem_recyclerview)
    RecyclerView mediaitem_recyclerview;
    /**
     * One overlay shared by the loading and retry states: showLoading and showRetry make it
     * visible, and hideLoading and hideRetry both hide it, so hiding one state also hides the
     * other.
     */
    @BindView(R.id.alertDialog)
    RelativeLayout alertDialog;
    /**
     * Created in onViewCreated after the presenter is initialised; showPlaceHolder and
     * hidePlaceHolder delegate to it.
     */
    protected ItemPlaceHolder itemPlaceHolder;

    /**
     * Created in setupRecyclerView; renderMediaItemList replaces its whole collection each time.
     */
    private RVRendererAdapter rendererAdapter;

    /**
     * Item waiting for a ringtone assignment while the user is in the system write-settings
     * screen; it is set only on that path and read back in onActivityResult.
     */
    private MediaItemModel mediaItemHolder;

    public MediaItemListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mediaitem_list;
    }

    /**
     * Wraps the single item in a one-element list because the presenter works on lists; it is
     * reached when the user names a new playlist from the add-to-playlist dialog.
     */
    public void addMediaItemToNewPlaylist(String name, MediaItemModel mediaItemModel) {
        List<MediaItemModel> mediaItems = new ArrayList<>();
        mediaItems.add(mediaItemModel);
        getPresenter().addMediaItemsToNewPlaylist(mediaItems, name);
    }

    /**
     * Same single-item wrapping as above, for an existing playlist picked in the dialog.
     */
    public void addMediaItemToPlaylist(PlaylistModel playlist, MediaItemModel mediaItemModel) {
        List<MediaItemModel> mediaItems = new ArrayList<>();
        mediaItems.add(mediaItemModel);
        getPresenter().addMediaItemsToPlaylist(mediaItems, playlist);
    }

    protected abstract void setupViews();

    /**
     * Wires the list. When the host is BrowserActivity, it also adds a scroll listener that hides
     * the floating action button matching the visible screen while the user scrolls down, and
     * shows it again while the user scrolls up.
     */
    protected void setupRecyclerView() {
        MediaItemRendererBuilder rendererBuilder = createRendererBuilder();
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        mediaitem_recyclerview.setLayoutManager(layoutManager);
        rendererAdapter = new RVRendererAdapter<>(rendererBuilder);
        mediaitem_recyclerview.setAdapter(rendererAdapter);

        // The buttons are looked up once in the activity layout, and any of them can be null if
        // that layout lacks the id.
        final FloatingActionButton fabShuffleSong = (FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_song);
        final FloatingActionButton fabShuffleRecentSong = (FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_recent_song);
        final FloatingActionButton fabAddPlaylist = (FloatingActionButton) getActivity().findViewById(R.id.fab_add_playlist);
        final FloatingActionButton fabSync = (FloatingActionButton) getActivity().findViewById(R.id.fab_sync);
        if (getActivity() instanceof BrowserActivity) {
            final BrowserActivity activity = (BrowserActivity) getActivity();
            mediaitem_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // An absent shuffle button ends the handler here, which also skips the
                    // explorer sync button below.
                    if (fabShuffleSong == null){
                        return;
                    }
                    // The visible fragment is read again on every scroll event, so the button that
                    // reacts follows tab and screen changes without registering a new listener.
                    if (activity.getVisibleFragment() == null){
                        return;
                    }
                    // Only the button for the current tab reacts: recent, songs or playlists.
                    // Other tabs leave every button as it is, and a dy of 0 changes nothing.
                    if (activity.getVisibleFragment() instanceof LibraryFragment){
                        LibraryFragment fragment = (LibraryFragment) activity.getVisibleFragment();
                        Fragment currentTabFragment = ((LibraryFragment) activity.getVisibleFragment()).getViewCurrentTab();
                        if (currentTabFragment instanceof RecentListFragment){
                            if (dy > 0) {
                                fragment.hideView(fabShuffleRecentSong);
                            } else if (dy < 0) {
                                fragment.showView(fabShuffleRecentSong);
                            }
                        } else if (currentTabFragment instanceof SongListFragment){
                            if (dy > 0) {
                                fragment.hideView(fabShuffleSong);
                            } else if (dy < 0) {
                                fragment.showView(fabShuffleSong);
                            }
                        } else if (currentTabFragment instanceof PlaylistListFragment){
                            if (dy > 0) {
                                fragment.hideView(fabAddPlaylist);
                            } else if (dy < 0) {
                                fragment.showView(fabAddPlaylist);
                            }
                        }
                    }
                    if (activity.getVisibleFragment() instanceof ExplorerFragment) {
                        ExplorerFragment fragment = (ExplorerFragment) activity.getVisibleFragment();
                        if (fragment.getSource() != 0) {
                            if (dy > 0) {
                                fragment.hideView(fabSync);
                            } else if (dy < 0) {
                                fragment.showView(fabSync);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public Context context() {
        return getContext();
    }

    @NonNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context());
    }

    /**
     * Registers this fragment as the listener before init, so that rendered items send their menu
     * clicks to onMediaItemMenuItemClicked. The injected builder instance itself is returned.
     */
    @NonNull
    protected MediaItemRendererBuilder createRendererBuilder() {
        mediaItemRendererBuilder.setMediaItemModelRendererListener(this);
        mediaItemRendererBuilder.init();
        return mediaItemRendererBuilder;
    }

    protected abstract MediaItemListPresenter getPresenter();

    /**
     * Empty by default, so the go-to-album and go-to-artist menu entries do nothing unless a
     * subclass overrides these.
     */
    protected void onGoToAlbum(MediaItemModel mediaItemModel) {
    }

    protected void onGoToArtist(MediaItemModel mediaItemModel) {
    }

    @Override
    public void hideLoading() {
        alertDialog.setVisibility(View.GONE);
    }

    @Override
    public void hidePlaceHolder() {
        itemPlaceHolder.hide();
    }

    @Override
    public void hideRetry() {
        alertDialog.setVisibility(View.GONE);
    }

    /**
     * The view is handed over before init, so anything the presenter renders or shows during init
     * already has a target.
     */
    protected void initPresenter() {
        getPresenter().setView(this);
        getPresenter().init();
    }

    /**
     * Reached after the write-settings screen closes. resultCode is not checked, so the ringtone
     * call for the held item runs whatever the user did there, and only a SongListPresenter acts
     * on it. init then runs again for any presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_PERMISSION_REQUEST_CODE) {
            MediaItemListPresenter presenter = getPresenter();
            if (presenter instanceof SongListPresenter)
                ((SongListPresenter) presenter).setAsRingtone(mediaItemHolder);
            getPresenter().init();
        }
    }

    @Override
    public void onDestroy() {
        // Null-checked so that destruction without a presenter does not throw; destroy runs before
        // the superclass teardown.
        MediaItemListPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onMediaItemMenuItemClicked(final MediaItemModel mediaItem, MenuItem menuItem) {
        // Returns true for each handled menu id so the click counts as consumed; unknown ids
        // return false.
        switch (menuItem.getItemId()) {
            case R.id.action_menu_media_item_go_to_album:
                onGoToAlbum(mediaItem);
                return true;
            case R.id.action_menu_media_item_go_to_artist:
                onGoToArtist(mediaItem);
                return true;
            case R.id.action_menu_media_item_add_to_queue:
                // Queue operations take lists, so the single item is wrapped in an immutable
                // one-element list.
                getPresenter().addMediaItemsToQueue(Collections.singletonList(mediaItem));
                return true;
            case R.id.action_menu_media_item_add_to_next:
                getPresenter().addMediaItemsToNext(Collections.singletonList(mediaItem));
                return true;
            case R.id.action_menu_media_item_add_to_playlist:
                // Nested dialogs. Choosing "new" opens the create-playlist dialog, and the name
                // entered there leads to addMediaItemToNewPlaylist; choosing an existing playlist
                // leads to addMediaItemToPlaylist; cancelling either dialog does nothing.
                // mediaItem is final so the anonymous listeners can capture it.
                navigator.openAddToPlaylistDialog(getFragmentManager(), new AddToPlaylistFragment.OnAddToPlaylistListener() {
                    @Override
                    public void onNew() {
                        navigator.openCreatePlaylistDialog(getFragmentManager(), new CreatePlaylistFragment.OnCreatePlaylistListener() {
                            @Override
                            public void onPlaylist(String name) {
                                addMediaItemToNewPlaylist(name, mediaItem);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    @Override
                    public void onPlaylist(PlaylistModel playlist) {
                        addMediaItemToPlaylist(playlist, mediaItem);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return true;
            case R.id.action_menu_media_item_share:
                getPresenter().shareMediaItem(mediaItem);
                return true;
            case R.id.action_menu_media_item_remove_playlist:
                getPresenter().removeMediaItem(mediaItem);
                return true;
            case R.id.action_menu_media_item_set_as_ringtone:
                // From Android 6.0 (M), changing the ringtone needs the write-settings permission.
                // Without it, the item is parked in mediaItemHolder, the user is sent to the
                // system screen for this package, and onActivityResult finishes the job. Before M,
                // or once the permission is granted, the ringtone is set at once. On every branch,
                // presenters other than SongListPresenter are not asked.
                MediaItemListPresenter presenter = getPresenter();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(context())) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context().getPackageName()));
                        mediaItemHolder = mediaItem;
                        startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                    } else {
                        if (presenter instanceof SongListPresenter)
                            ((SongListPresenter) presenter).setAsRingtone(mediaItem);
                    }
                } else {
                    if (presenter instanceof SongListPresenter)
                        ((SongListPresenter) presenter).setAsRingtone(mediaItem);
                }
                return true;
            case R.id.action_menu_media_item_remove_song:
                // Song removal waits for the user to confirm in an alert dialog, while playlist
                // removal above and the two numeric ids below remove the item at once.
                navigator.openAlertDialog(getActivity(), getString(R.string.alert_delete_song_confirmation), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        getPresenter().removeMediaItem(mediaItem);
                    }
                });
                return true;
            case 568458462:
            case 784448554:
                getPresenter().removeMediaItem(mediaItem);
                return true;
            case R.id.action_menu_media_item_play_random:
                getPresenter().playRandom(mediaItem);
                return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // The presenter is paused before the superclass onPause, just as resume runs before the
        // superclass onResume.
        getPresenter().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        getPresenter().resume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before the presenter is attached and initialised,
        // and setupViews runs last, when the presenter and placeholder are in place.
        setupRecyclerView();
        initPresenter();
        itemPlaceHolder = new ItemPlaceHolder(view);
        setupViews();
    }

    @Override
    public void renderMediaItemList(List<MediaItemModel> mediaItemList) {
        // Swaps in a new collection wrapping the given list and redraws every row, rather than
        // applying item-level changes.
        rendererAdapter.setCollection(new ListAdapteeCollection<>(mediaItemList));
        rendererAdapter.notifyDataSetChanged();
    }

    @Override
    public <D> void share(D filePath) {
        // Only the toString of filePath is used, as a file path. FileProvider.getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths, and
        // startActivity throws ActivityNotFoundException when nothing can handle the intent. Both
        // are runtime exceptions, so either one ends in a log entry and an error toast.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/audio");
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.bralarix.energyMusic.provider", new File(filePath.toString()));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.sharing)));
        } catch (RuntimeException e) {
            Log.e(TAG, "Song couldn't be shared: " + e.getLocalizedMessage());
            showMessage(R.string.error_song_couldnt_be_shared);
        }
    }

    @Override
    public void showLoading() {
        alertDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(int messageResId) {
        CustomToast.makeText(context(), getString(messageResId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPlaceHolder() {
        itemPlaceHolder.show();
    }

    @Override
    public void showRetry() {
        alertDialog.setVisibility(View.VISIBLE);
    }
}
