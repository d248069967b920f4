/*
 * Binds CreatePlaylistFragment's name EditText from the inflated view and clears it again on
 * unbind, after which the binding holds no target.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class CreatePlaylistFragment_ViewBinding<T extends CreatePlaylistFragment>
    implements Unbinder {
  protected T target;

  @UiThread
  public CreatePlaylistFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup throw; the quoted text names the
    // field in that error.
    target.playlist_name =
        Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlist_name'",
            EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playlist_name = null;

    this.target = null;
  }
}
