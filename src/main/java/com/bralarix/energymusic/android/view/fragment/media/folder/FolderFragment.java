/*
 * Shows the contents of one folder as a media item list, where songs play through the folder
 * presenter and subfolders go to a FolderNavigation callback that the host supplies. A new
 * instance is built by forPath, which stores the folder path and a source number in the fragment
 * arguments. initPresenter passes both values to the presenter before the shared list setup runs.
 * The source number also chooses between the drive and folder placeholders, and it is kept across
 * recreation through the saved instance state. Dependencies arrive through the BrowserComponent in
 * injectDependencies, so the presenter and renderer builder stay null until then.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindString;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.folder.FolderPresenter;
import com.bralarix.energymusic.android.view.FolderView;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;
import com.bralarix.energymusic.android.view.renderer.FoldersMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import java.io.File;
import java.util.Collection;

import javax.inject.Inject;

public class FolderFragment extends MediaItemListFragment implements FolderView
{
    //========== Local Variables ============================================================================

    private FolderNavigation folderNavigation;


    //========== Injections =================================================================================

    @Inject
    FoldersMediaItemRendererBuilder foldersRendererBuilder;
    /**
     * Injected in injectDependencies and null until then, which is why updateFolder checks it
     * before use.
     */
    @Inject FolderPresenter folderPresenter;
    @BindString(R.string.navigation_drawer_item_folder)
    String navigation_drawer_item_folder;


    //========== Constants ==================================================================================

    private final static String PARAM_FOLDER_PATH = "com.bralarix.energymusic.PARAM_FOLDER_PATH";
    private static final String PARAM_FOLDER_SOURCE = "com.bralarix.energymusic.PARAM_FOLDER_SOURCE";


    //========== Variables ==================================================================================

    private int source;


    //========== Static factory =============================================================================

    public static FolderFragment forPath(String path, int source)
    {
        // Path and source travel in the arguments Bundle, so the platform restores them when it
        // recreates the fragment; getCurrentFolderPath and getCurrentFolderSource read them back.
        FolderFragment folderFragment = new FolderFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_FOLDER_PATH, path);
        args.putInt(PARAM_FOLDER_SOURCE, source);
        folderFragment.setArguments(args);
        return folderFragment;
    }

    /**
     * Assumes the fragment was created through forPath: without arguments, getArguments() returns
     * null and this call throws. A missing source key reads back as 0.
     */
    private String getCurrentFolderPath() { return getArguments().getString(PARAM_FOLDER_PATH); }


    //===Arguments of the fragment=========================================================================================

    private int getCurrentFolderSource() {return getArguments().getInt(PARAM_FOLDER_SOURCE);}


    //========== BaseFragment Methods =======================================================================

    @Override protected int getLayoutId() { return R.layout.fragment_mediaitem_list; }

    @Override protected void injectDependencies()
    {
        // Fills the @Inject fields, and must run before createRendererBuilder and initPresenter,
        // which dereference them.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override protected void setupViews()
    {
        // Source 1 shows the drive placeholder, any other source the folder one
        if (source != 1) {
            // source is assigned in onViewCreated; if this runs before that, the field is still 0
            // and the folder placeholder shows.
            itemPlaceHolder.setImageResource(R.drawable.ic_folders_folder_placeholder);
            itemPlaceHolder.setTextResource(R.string.placeholder_folder);
        } else {
            itemPlaceHolder.setImageResource(R.drawable.ic_drive_vector);
            itemPlaceHolder.setTextResource(R.string.placeholder_drive);
        }
    }

    @Override @NonNull protected MediaItemRendererBuilder createRendererBuilder()
    {
        // This fragment is registered as the listener before init is called on the builder, then
        // the same injected instance is handed back for the list.
        foldersRendererBuilder.setMediaItemModelRendererListener(this);
        foldersRendererBuilder.init();
        return foldersRendererBuilder;
    }


    //========== MediaItemListFragment Methods ==============================================================

    @Override protected MediaItemListPresenter getPresenter() { return folderPresenter; }

    @Override protected void initPresenter() {
        // Path, source and view are given to the presenter before super.initPresenter, so the
        // shared setup works with a fully configured presenter; both values come from the
        // arguments, not from the restored source field.
        folderPresenter.setPath(getCurrentFolderPath());
        folderPresenter.setSource(getCurrentFolderSource());
        folderPresenter.setView(this);
        super.initPresenter();
    }

    @Override protected void onGoToAlbum(MediaItemModel mediaItemModel)
    {
        // Only songs carry an album id here; for any other item, such as a folder, the action does
        // nothing.
        if (mediaItemModel instanceof SongModel)
        {
            SongModel songModel = (SongModel) mediaItemModel;
            navigator.openAlbumDetailActivity(getActivity(), false, songModel.getAlbumId());
        }
    }

    @Override protected void onGoToArtist(MediaItemModel mediaItemModel)
    {
        if (mediaItemModel instanceof SongModel)
        {
            SongModel songModel = (SongModel) mediaItemModel;
            navigator.openArtistDetailActivity(getActivity(), false, songModel.getArtistId());
        } }

    @Override public void onMediaItemClicked(MediaItemModel mediaItemModel)
    {
        // Songs are played in place, folders are passed on to goToFolder, and any other model type
        // is ignored.
        if (mediaItemModel instanceof SongModel) {
            getPresenter().playMediaItem(mediaItemModel);
        } else if (mediaItemModel instanceof FolderModel){
            goToFolder((FolderModel) mediaItemModel);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved under its own key; onViewCreated prefers this value over the argument when state
        // is restored.
        outState.putInt("SAVED_SOURCE", source);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // source is set before super.onViewCreated, so any setup the superclass does there already
        // sees it. With no saved state it falls back to the argument.
        source = savedInstanceState != null ? savedInstanceState.getInt("SAVED_SOURCE") : getCurrentFolderSource();
        super.onViewCreated(view, savedInstanceState);
    }

    //========== FolderView Methods =========================================================================

    public int getSource()
    {
        return source;
    }

    @Override public void renderFolderList(Collection<FolderModel> folders) {}

    @Override public void openFolder(FolderModel folderModel) {}

    @Override public void playFolder(FolderModel folder) {}

    public String getTitle()
    {
        // The title is the last path segment: for "/storage/music/Rock" the result is "Rock". A
        // null path makes the File constructor throw NullPointerException.
        File file = new File(getCurrentFolderPath());
        return file.getName();
    }

    public void goToFolder(FolderModel folderModel)
    {
        // Without a FolderNavigation from the host the click is dropped; otherwise the host
        // receives the folder and this fragment as its origin.
        if (folderNavigation != null) {
            folderNavigation.onFolderClick(folderModel, this);
        }
    }

    public void setFolderNavigation(FolderNavigation folderNavigation) { this.folderNavigation = folderNavigation; }

    public void updateFolder()
    {
        // The null check covers calls made before injection has filled folderPresenter.
        if (folderPresenter != null) {
            folderPresenter.onMediaContentChange();
        }
    }
    //========== External Navigation ========================================================================

    public interface FolderNavigation
    {
        /**
         * Implemented by the host to react when a subfolder is chosen; fragment is the
         * FolderFragment the click came from.
         */
        void onFolderClick(FolderModel folderModel, Fragment fragment);
    }
}
