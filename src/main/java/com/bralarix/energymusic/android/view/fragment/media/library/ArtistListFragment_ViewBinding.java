/*
 * Binds an ArtistListFragment: the parent MediaItemListFragment binding runs first for the shared
 * list views, then the artist column count is read from resources rather than from a view.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class ArtistListFragment_ViewBinding<T extends ArtistListFragment> extends MediaItemListFragment_ViewBinding<T> {

  @UiThread
  public ArtistListFragment_ViewBinding(T target, View source) {
    super(target, source);

    Resources res = source.getResources();
    // Read through the source view's resources after super has finished, so no view lookup is
    // involved and nothing is cleared on unbind.
    target.artist_column_number = res.getInteger(R.integer.artist_column_number);
  }

}
