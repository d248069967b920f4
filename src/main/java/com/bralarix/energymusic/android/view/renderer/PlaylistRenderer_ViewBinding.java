/*
 * Butter Knife binding for PlaylistRenderer. The constructor finds each of the six annotated views
 * in source by id and assigns it to the renderer's field; Butter Knife's required lookup fails if
 * a view is missing or has the wrong type. Binding must happen before render, which reads these
 * fields. unbind sets them and the stored target to null, and a second unbind throws.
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

public class PlaylistRenderer_ViewBinding<T extends PlaylistRenderer> implements Unbinder {
  /**
   * The renderer whose fields this binding set. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public PlaylistRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.playlist_title = Utils.findRequiredViewAsType(source, R.id.playlist_title, "field 'playlist_title'", TextView.class);
    target.playlist_menu = Utils.findRequiredViewAsType(source, R.id.playlist_menu, "field 'playlist_menu'", ImageButton.class);
    target.play_list_thumbnail_top_left = Utils.findRequiredViewAsType(source, R.id.play_list_thumbnail_top_left, "field 'play_list_thumbnail_top_left'", ImageView.class);
    target.play_list_thumbnail_top_right = Utils.findRequiredViewAsType(source, R.id.play_list_thumbnail_top_right, "field 'play_list_thumbnail_top_right'", ImageView.class);
    target.play_list_thumbnail_bottom_left = Utils.findRequiredViewAsType(source, R.id.play_list_thumbnail_bottom_left, "field 'play_list_thumbnail_bottom_left'", ImageView.class);
    target.play_list_thumbnail_bottom_right = Utils.findRequiredViewAsType(source, R.id.play_list_thumbnail_bottom_right, "field 'play_list_thumbnail_bottom_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playlist_title = null;
    target.playlist_menu = null;
    target.play_list_thumbnail_top_left = null;
    target.play_list_thumbnail_top_right = null;
    target.play_list_thumbnail_bottom_left = null;
    target.play_list_thumbnail_bottom_right = null;

    // Clearing the target last makes any further unbind call fail at the null check above.
    this.target = null;
  }
}
