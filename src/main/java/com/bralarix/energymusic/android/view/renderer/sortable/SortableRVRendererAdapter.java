/*
 * Renderer-backed RecyclerView adapter that applies drag and swipe edits to its sortable
 * collection and notifies RecyclerView of each change. After the one-argument constructor the
 * collection field stays null until setSortableCollection is called, and both edit methods need
 * it.
 */
package com.bralarix.energymusic.android.view.renderer.sortable;

import com.bralarix.energymusic.android.view.renderer.sortable.helper.ItemTouchHelperAdapter;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class SortableRVRendererAdapter<T> extends RVRendererAdapter<T> implements ItemTouchHelperAdapter {

    private SortableAdapteeCollection<T> collection;

    public SortableRVRendererAdapter(RendererBuilder<T> builder) {
        super(builder);
    }

    public SortableRVRendererAdapter(RendererBuilder<T> builder, SortableAdapteeCollection<T> collection) {
        super(builder, collection);
        this.collection = collection;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removal is by item, not index; with ListSortableAdapteeCollection the first equal
        // element goes.
        collection.remove(getItem(position));
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is read before removal because removing shifts later indices. Moving 0 to 2 in
        // [A,B,C] gives [B,C], then [B,C,A].
        T item = getItem(fromPosition);
        // Remove it from the collection
        collection.remove(item);
        // Add it in the new position
        collection.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setSortableCollection(SortableAdapteeCollection<T> collection) {
        super.setCollection(collection);
        this.collection = collection;
    }
}
