/*
 * Binds an AlbumListFragment by running the inherited binding first, then reading the album column
 * count from resources into album_column_number, which createLayoutManager uses.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class AlbumListFragment_ViewBinding<T extends AlbumListFragment> extends MediaItemListFragment_ViewBinding<T> {
  @UiThread
  public AlbumListFragment_ViewBinding(T target, View source) {
    super(target, source);

    Resources res = source.getResources();
    target.album_column_number = res.getInteger(R.integer.album_column_number);
  }
}
