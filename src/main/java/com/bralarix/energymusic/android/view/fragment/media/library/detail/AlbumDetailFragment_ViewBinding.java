/*
 * Connects an album detail fragment's fields to views in its layout and routes taps on the shuffle
 * button to shuffleButtonClick. The constructor lets the parent binding bind the inherited list
 * views first, then looks up each view by id and type. unbind undoes this by clearing the fields
 * and detaching the click listener.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.ImageViewRoundCorners;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_ViewBinding;

public class AlbumDetailFragment_ViewBinding<T extends AlbumDetailFragment> extends MediaItemListFragment_ViewBinding<T> {

  /**
   * Kept so unbind can detach the listener from the shuffle button.
   */
  private View shuffleButtonView;

  @UiThread
  public AlbumDetailFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // If a view is missing or has another type, the lookup fails with an error naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.album_thumbnail = Utils.findRequiredViewAsType(source, R.id.album_thumbnail, "field 'album_thumbnail'", ImageViewRoundCorners.class);
    target.album_thumbnail_background = Utils.findRequiredViewAsType(source, R.id.album_thumbnail_background, "field 'album_thumbnail_background'", ImageView.class);
    target.artist_name = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    target.album_title = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'album_title'", TextView.class);
    target.song_count = Utils.findRequiredViewAsType(source, R.id.song_count, "field 'song_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shuffle_button, "method 'shuffleButtonClick'");
    shuffleButtonView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a rapid double
    // tap calls shuffleButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shuffleButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() so the fields below can be cleared whatever the
    // parent does with its own reference.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.album_thumbnail = null;
    target.album_thumbnail_background = null;
    target.artist_name = null;
    target.album_title = null;
    target.song_count = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    shuffleButtonView.setOnClickListener(null);
    shuffleButtonView = null;
  }
}
