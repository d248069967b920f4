/*
 * Binds SongRenderer's fields to views found under the row's root view: the thumbnail through an
 * optional lookup that may leave it null, the other five views through required lookups, and the
 * placeholder drawable resolved against the view's theme. unbind nulls the six view fields and the
 * stored target, so a second call throws IllegalStateException; the drawable field is left as it
 * was. Subclasses overriding unbind must call it, as CallSuper marks.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;

public class SongRenderer_ViewBinding<T extends SongRenderer> implements Unbinder {
  protected T target;

  @UiThread
  public SongRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookup yields null when the layout has no song_thumbnail, which is why SongRenderer
    // null-checks this field.
    target.thumbnail = Utils.findOptionalViewAsType(source, R.id.song_thumbnail, "field 'thumbnail'", CircularScratchView.class);
    // Required lookups fail with an exception if the id is absent or the view has another type.
    target.song_title = Utils.findRequiredViewAsType(source, R.id.song_title, "field 'song_title'", TextView.class);
    target.song_artist_name = Utils.findRequiredViewAsType(source, R.id.song_artist_name, "field 'song_artist_name'", TextView.class);
    target.song_menu = Utils.findRequiredViewAsType(source, R.id.song_menu, "field 'song_menu'", ImageButton.class);
    target.song_duration = Utils.findRequiredViewAsType(source, R.id.song_duration, "field 'song_duration'", TextView.class);
    target.ll_margin = Utils.findRequiredViewAsType(source, R.id.ll_margin, "field 'll_margin'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.media_item_placeholder = ResourcesCompat.getDrawable(res, R.drawable.media_item_placeholder, theme);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumbnail = null;
    target.song_title = null;
    target.song_artist_name = null;
    target.song_menu = null;
    target.song_duration = null;
    target.ll_margin = null;

    this.target = null;
  }
}
