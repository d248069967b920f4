/*
 * Sortable adaptee collection backed by ArrayList, whose add(int, T) already provides the
 * positional insert the interface requires.
 */
package com.bralarix.energymusic.android.view.renderer.sortable;

import java.util.ArrayList;
import java.util.List;

public class ListSortableAdapteeCollection<T> extends ArrayList<T> implements SortableAdapteeCollection<T> {

    public ListSortableAdapteeCollection() {
        super();
    }

    public ListSortableAdapteeCollection(List<T> list) {
        super(list);
    }
}
