/*
 * Binds a FolderFragment by first running the MediaItemListFragment binding for the inherited
 * views, then copying the navigation_drawer_item_folder string resource into its field.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class FolderFragment_ViewBinding<T extends FolderFragment> extends MediaItemListFragment_ViewBinding<T> {
  @UiThread
  public FolderFragment_ViewBinding(T target, View source) {
    super(target, source);

    Resources res = source.getResources();
    // Read once, at bind time, from the resources of the bound view.
    target.navigation_drawer_item_folder = res.getString(R.string.navigation_drawer_item_folder);
  }
}
