/*
 * Adaptee collection that also accepts inserting an item at a given position.
 */
package com.bralarix.energymusic.android.view.renderer.sortable;

import com.pedrogomez.renderers.AdapteeCollection;

public interface SortableAdapteeCollection<T> extends AdapteeCollection<T> {

    void add(int position, T item);
}
