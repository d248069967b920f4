/*
 * Binds the playlist fragment's toolbar after the superclass binds the list views, and clears that
 * field on unbind so the fragment no longer holds the destroyed view.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class PlaylistDetailFragment_ViewBinding<T extends PlaylistDetailFragment> extends MediaItemListFragment_ViewBinding<T> {

  @UiThread
  public PlaylistDetailFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() runs, so the toolbar field is cleared
    // through a reference taken before the superclass unbinds.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
  }
}
