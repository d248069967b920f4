/*
 * Connects an ArtistRenderer to its row: the constructor looks up the thumbnail, name and menu
 * views by id and loads the placeholder drawable with the row's theme. unbind clears the view
 * fields and the target, and a second call throws.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class ArtistRenderer_ViewBinding<T extends ArtistRenderer> implements Unbinder {
  /**
   * Renderer being bound; null after unbind.
   */
  protected T target;

  @UiThread
  public ArtistRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted name appears
    // in the message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.artist_thumbnail, "field 'thumbnail'", ImageView.class);
    target.artist_name = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    target.artist_menu = Utils.findRequiredViewAsType(source, R.id.artist_menu, "field 'artist_menu'", ImageButton.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolves the drawable against the context theme through ResourcesCompat.
    target.media_item_placeholder = ResourcesCompat.getDrawable(res, R.drawable.media_item_placeholder, theme);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumbnail = null;
    target.artist_name = null;
    target.artist_menu = null;

    this.target = null;
  }
}
