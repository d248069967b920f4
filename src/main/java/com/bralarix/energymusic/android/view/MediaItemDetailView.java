package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.MediaItemModel;

/**
 * Media list view that also shows its parent item, as a title, a full model, or an error message.
 */
public interface MediaItemDetailView extends MediaItemListView {

    void renderParentMediaInfo(String title);
    void showErrorLoadingParentMediaItem(String errorMessage);

    void renderParentMediaItem(MediaItemModel mediaItemModel);
}
