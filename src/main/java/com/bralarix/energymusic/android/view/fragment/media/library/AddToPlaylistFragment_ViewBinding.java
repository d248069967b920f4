/*
 * Binds the playlist RecyclerView of an AddToPlaylistFragment and clears it again on unbind.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class AddToPlaylistFragment_ViewBinding<T extends AddToPlaylistFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddToPlaylistFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.playlist_list = Utils.findRequiredViewAsType(source, R.id.playlist_list, "field 'playlist_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playlist_list = null;

    this.target = null;
  }
}
