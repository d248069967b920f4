package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.FolderModel;

import java.util.Collection;

/**
 * Folder list view contract: renders a collection of folders and lets a folder be played or
 * opened.
 */
public interface FolderView extends LoadDataView {

    void renderFolderList(Collection<FolderModel> folderModelCollection);

    void playFolder(FolderModel folderModel);

    void openFolder(FolderModel folderModel);

}
