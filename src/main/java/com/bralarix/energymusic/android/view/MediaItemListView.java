package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.MediaItemModel;

import java.util.List;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a media collection.
 */
public interface MediaItemListView extends LoadDataView, ShareView {

    /**
     * Render a media item list in the UI.
     *
     * @param mediaItemModelCollection The collection of {@link MediaItemModel} that will be shown.
     */
    void renderMediaItemList(List<MediaItemModel> mediaItemModelCollection);

}
