/*
 * ButterKnife binding that fills FolderRenderer's three view fields from an inflated row and
 * clears them again in unbind. The constructor looks up each view by id and fails at once if one
 * is missing or has the wrong type, naming the quoted field in that error. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class FolderRenderer_ViewBinding<T extends FolderRenderer> implements Unbinder {
  protected T target;

  @UiThread
  public FolderRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.folder_thumbnail, "field 'thumbnail'", ImageView.class);
    target.folder_name = Utils.findRequiredViewAsType(source, R.id.folder_name, "field 'folder_name'", TextView.class);
    target.folder_menu = Utils.findRequiredViewAsType(source, R.id.folder_menu, "field 'folder_menu'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the renderer holds no views, so it must not render until it is bound again.
    target.thumbnail = null;
    target.folder_name = null;
    target.folder_menu = null;

    this.target = null;
  }
}
