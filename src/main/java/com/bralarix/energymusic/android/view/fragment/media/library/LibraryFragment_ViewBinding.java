/*
 * Binds a LibraryFragment's toolbar, pager and tab views from the inflated layout and reads its
 * seven string fields from resources. unbind clears only the three view fields and the stored
 * target; the strings stay on the fragment.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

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

public class LibraryFragment_ViewBinding<T extends LibraryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LibraryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.browser_sections_pager = Utils.findRequiredViewAsType(source, R.id.browser_sections_pager, "field 'browser_sections_pager'", ViewPager.class);
    target.browser_sections_tabs = Utils.findRequiredViewAsType(source, R.id.browser_sections_tabs, "field 'browser_sections_tabs'", TabLayout.class);

    // Strings are read from the source view's resources, with no view lookup, which is why unbind
    // leaves them in place.
    Resources res = source.getResources();
    target.navigation_drawer_item_library = res.getString(R.string.navigation_drawer_item_library);
    target.recent_section_title = res.getString(R.string.recent_section_title);
    target.song_section_title = res.getString(R.string.songs_section_title);
    target.albums_section_title = res.getString(R.string.albums_section_title);
    target.artists_section_title = res.getString(R.string.artists_section_title);
    target.genres_section_title = res.getString(R.string.genres_section_title);
    target.playlist_section_title = res.getString(R.string.playlists_section_title);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.browser_sections_pager = null;
    target.browser_sections_tabs = null;
    this.target = null;
  }
}
