/*
 * Looks up the toolbar and the device grid in the inflated view, and reads the title color and
 * column count from resources. unbind later drops the view references and can run only once.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class DeviceAudioListFragment_ViewBinding<T extends DeviceAudioListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceAudioListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the field description goes into the
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.audio_device_recyclerview = Utils.findRequiredViewAsType(source, R.id.audio_device_recyclerview, "field 'audio_device_recyclerview'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved against the context's theme, so theme-dependent colors come out as in the layout.
    target.titleColor = ResourcesCompat.getColor(res, R.color.white, context.getTheme());
    target.audio_device_column_number = res.getInteger(R.integer.audio_device_column_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    // The color and column count stay set, since they are plain values rather than view
    // references.
    target.audio_device_recyclerview = null;

    this.target = null;
  }
}
