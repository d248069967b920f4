/*
 * ButterKnife binding for GenreRenderer's name text and menu button. The constructor resolves both
 * ids in the inflated row and throws if either is missing or has the wrong type. unbind nulls the
 * fields, then drops the target, so it can succeed only once.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class GenreRenderer_ViewBinding<T extends GenreRenderer> implements Unbinder {
  protected T target;

  @UiThread
  public GenreRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.genre_name = Utils.findRequiredViewAsType(source, R.id.genre_name, "field 'genre_name'", TextView.class);
    target.genre_menu = Utils.findRequiredViewAsType(source, R.id.genre_menu, "field 'genre_menu'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.genre_name = null;
    target.genre_menu = null;

    this.target = null;
  }
}
