/*
 * Receives a removal at one position and a move between two positions.
 */
package com.bralarix.energymusic.android.view.renderer.sortable.helper;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);
}
