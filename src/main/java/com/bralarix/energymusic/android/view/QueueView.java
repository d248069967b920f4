package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.SongModel;

import java.util.List;

/**
 * Media list view that also renders the play queue as song models.
 */
public interface QueueView extends MediaItemListView{
    void renderQueue(List<SongModel> collection);
}
