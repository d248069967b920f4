/*
 * Adds the song_track view of the album song layout on top of SongRenderer's binding, which binds
 * and clears the shared song views.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class AlbumSongRenderer_ViewBinding<T extends AlbumSongRenderer> extends SongRenderer_ViewBinding<T> {
  @UiThread
  public AlbumSongRenderer_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no song_track view of type TextView.
    target.song_track = Utils.findRequiredViewAsType(source, R.id.song_track, "field 'song_track'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read before super.unbind because the parent sets this.target to null; reading it
    // afterwards would give null.
    T target = this.target;

    super.unbind();

    target.song_track = null;
  }
}
