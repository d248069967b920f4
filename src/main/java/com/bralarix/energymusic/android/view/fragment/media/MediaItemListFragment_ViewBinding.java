/*
 * ButterKnife binding that finds the recycler view and the loading/retry overlay in the inflated
 * view and assigns them to the fragment; findRequiredViewAsType throws if either id is missing or
 * has another type. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.bralarix.energymusic.android.view.fragment.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class MediaItemListFragment_ViewBinding<T extends MediaItemListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MediaItemListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mediaitem_recyclerview = Utils.findRequiredViewAsType(source, R.id.mediaitem_recyclerview, "field 'mediaitem_recyclerview'", RecyclerView.class);
    target.alertDialog = Utils.findRequiredViewAsType(source, R.id.alertDialog, "field 'alertDialog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mediaitem_recyclerview = null;
    target.alertDialog = null;

    this.target = null;
  }
}
