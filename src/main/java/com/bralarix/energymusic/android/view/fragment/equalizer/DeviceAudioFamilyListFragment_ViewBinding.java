/*
 * Fills DeviceAudioFamilyListFragment's view fields from an inflated view and its resource fields
 * from that view's resources. unbind later drops the view references and may run only once.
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

public class DeviceAudioFamilyListFragment_ViewBinding<T extends DeviceAudioFamilyListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceAudioFamilyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error message.
    target.audio_device_family_recyclerview = Utils.findRequiredViewAsType(source, R.id.audio_device_family_recyclerview, "field 'audio_device_family_recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The color is resolved against the context's theme, so theme-dependent color resources
    // resolve as they would in the layout.
    target.titleColor = ResourcesCompat.getColor(res, R.color.white, context.getTheme());
    target.audio_device_family_column_number = res.getInteger(R.integer.audio_device_family_column_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view fields are cleared; titleColor and the column count are plain values and stay
    // set.
    target.audio_device_family_recyclerview = null;
    target.toolbar = null;

    this.target = null;
  }
}
