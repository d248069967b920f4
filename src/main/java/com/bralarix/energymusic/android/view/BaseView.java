package com.bralarix.energymusic.android.view;

import android.content.Context;

/**
 * Every view render fragment or activity need to implement his interface.
 */
public interface BaseView {

    /**
     * Get a {@link Context}.
     */
    Context context();
}
