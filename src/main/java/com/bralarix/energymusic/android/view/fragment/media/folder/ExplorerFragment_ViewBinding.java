/*
 * Binds ExplorerFragment's toolbar, pager and tab views and its two tip strings from an inflated
 * view, and clears the view fields again on unbind. The constructor fails through
 * findRequiredViewAsType if any of the three views is missing or has the wrong type.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class ExplorerFragment_ViewBinding<T extends ExplorerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExplorerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.explorer_sections_pager = Utils.findRequiredViewAsType(source, R.id.explorer_sections_pager, "field 'explorer_sections_pager'", ViewPager.class);
    target.explorer_sections_tabs = Utils.findRequiredViewAsType(source, R.id.explorer_sections_tabs, "field 'explorer_sections_tabs'", TabLayout.class);

    // The strings are read from the view's resources. unbind leaves them set because it clears
    // only the view fields.
    Resources res = source.getResources();
    target.cloud_title_tip = res.getString(R.string.cloud_title_tip);
    target.cloud_tip = res.getString(R.string.cloud_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.explorer_sections_pager = null;
    target.explorer_sections_tabs = null;

    this.target = null;
  }
}
