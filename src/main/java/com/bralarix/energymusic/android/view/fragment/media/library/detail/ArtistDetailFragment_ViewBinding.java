/*
 * Binds an artist detail fragment's toolbar and two image views from its layout and routes shuffle
 * button taps to shuffleButtonClick. The parent binding binds the inherited album list views
 * first; unbind clears these fields and detaches the listener.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment_ViewBinding;

public class ArtistDetailFragment_ViewBinding<T extends ArtistDetailFragment> extends AlbumListFragment_ViewBinding<T> {

  /**
   * Held so unbind can remove the click listener from this button.
   */
  private View shuffleButtonView;

  @UiThread
  public ArtistDetailFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // A missing view or wrong type makes the lookup fail with an error naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.artist_thumbnail = Utils.findRequiredViewAsType(source, R.id.artist_thumbnail, "field 'artist_thumbnail'", ImageView.class);
    target.artist_thumbnail_background = Utils.findRequiredViewAsType(source, R.id.artist_thumbnail_background, "field 'artist_thumbnail_background'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shuffle_button, "method 'shuffleButtonClick'");
    shuffleButtonView = view;
    // Debounced, so taps in quick succession reach shuffleButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shuffleButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can be cleared afterward.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.artist_thumbnail = null;
    target.artist_thumbnail_background = null;

    // Detaching the listener keeps the button from holding on to the fragment.
    shuffleButtonView.setOnClickListener(null);
    shuffleButtonView = null;
  }
}
