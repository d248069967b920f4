/*
 * Binds SimplePlaylistRenderer views by running the parent binding first, then resolving the
 * text_primary_theme_light color from the source view's resources against that view's theme and
 * storing it on the target, so the color follows the view's context.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class SimplePlaylistRenderer_ViewBinding<T extends SimplePlaylistRenderer> extends PlaylistRenderer_ViewBinding<T> {
  @UiThread
  public SimplePlaylistRenderer_ViewBinding(T target, View source) {
    super(target, source);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.text_primary_theme_light = ResourcesCompat.getColor(res, R.color.text_primary_theme_light, theme);
  }
}
