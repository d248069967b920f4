/*
 * Callbacks for a row when a gesture selects it and later releases it.
 */
package com.bralarix.energymusic.android.view.renderer.sortable.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
