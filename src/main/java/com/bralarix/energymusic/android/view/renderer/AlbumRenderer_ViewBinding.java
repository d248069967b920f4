/*
 * Connects an AlbumRenderer to its inflated row: the constructor finds each view by id in source
 * and stores it in the renderer's package-visible fields, then loads the placeholder drawable
 * using the row's context theme. unbind clears the view fields and the stored target, so it can
 * run only once per binding.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.ImageViewRoundCorners;

public class AlbumRenderer_ViewBinding<T extends AlbumRenderer> implements Unbinder {
  /**
   * Renderer being bound; set to null by unbind, which also marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public AlbumRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.album_thumbnail, "field 'thumbnail'", ImageViewRoundCorners.class);
    target.album_title = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'album_title'", TextView.class);
    target.album_artist_name = Utils.findRequiredViewAsType(source, R.id.album_artist_name, "field 'album_artist_name'", TextView.class);
    target.album_menu = Utils.findRequiredViewAsType(source, R.id.album_menu, "field 'album_menu'", ImageButton.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // ResourcesCompat resolves the drawable against the theme, so theme attributes inside it work
    // on every API level.
    target.ic_album_placeholder = ResourcesCompat.getDrawable(res, R.drawable.ic_album_placeholder, theme);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of nulling fields of a renderer that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumbnail = null;
    target.album_title = null;
    target.album_artist_name = null;
    target.album_menu = null;

    // Cleared last, after the view fields, so the null check above catches any later call.
    this.target = null;
  }
}
