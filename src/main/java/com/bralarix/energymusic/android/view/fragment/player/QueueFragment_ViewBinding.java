/*
 * Extends the list fragment's binding with QueueFragment's toolbar, its RecyclerView, and the
 * title color and string, after the base constructor has bound the shared views. unbind lets the
 * base clear its part first, then nulls the two views bound here.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class QueueFragment_ViewBinding<T extends QueueFragment> extends MediaItemListFragment_ViewBinding<T> {
  @UiThread
  public QueueFragment_ViewBinding(T target, View source) {
    // The base binding stores target and binds the inherited views before the queue-specific ones
    // below.
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mediaitem_recyclerview = Utils.findRequiredViewAsType(source, R.id.mediaitem_recyclerview, "field 'mediaitem_recyclerview'", RecyclerView.class);
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.titleColor = ResourcesCompat.getColor(resources, R.color.white, context.getTheme());
    target.title = resources.getString(R.string.queue_title);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, which may clear this.target, so the two fields below
    // can still be nulled.
    T target = this.target;
    
    super.unbind();

    target.toolbar = null;
    target.mediaitem_recyclerview = null;
  }
}
