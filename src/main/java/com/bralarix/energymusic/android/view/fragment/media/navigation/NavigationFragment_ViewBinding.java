/*
 * Binds a NavigationFragment's drawer view and two strings from the inflated layout and its
 * resources. The constructor fills the fields, and unbind releases the view reference and the
 * target, so later calls are rejected.
 */
package com.bralarix.energymusic.android.view.fragment.media.navigation;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class NavigationFragment_ViewBinding<T extends NavigationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no nav_view of the expected type, naming the field in the message.
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    Resources res = source.getResources();
    // Strings are read once at bind time from the source view's resources.
    target.energy_sound_text = res.getString(R.string.navigation_drawer_setting_item_device_equalizer);
    target.device_equalizer_tip = res.getString(R.string.device_equalizer_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view reference is cleared; the bound strings stay on the fragment.
    target.nav_view = null;

    this.target = null;
  }
}
