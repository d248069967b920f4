/*
 * Connects a MiniPlayerFragment to its inflated layout and removes that connection later. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and stores it in the fragment. A view that is missing or of the wrong type makes the lookup
 * throw, and the description string is used in that error. It also attaches listeners that pass
 * touches and clicks to the fragment's annotated methods, keeping each listener-bearing view so
 * unbind can detach it. unbind nulls the fragment's fields and the stored views, and the binding
 * cannot be used after that.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.android.view.custom.miniplayerprogressbar.SmoothProgressBar;

public class MiniPlayerFragment_ViewBinding<T extends MiniPlayerFragment> implements Unbinder {
  /**
   * Nulled at the end of unbind; a null target marks the binding as already cleared.
   */
  protected T target;

  private View seekBarView;

  private View playPauseButtonView;

  private View nextButtonView;

  private View previousButtonView;

  /**
   * The mini_player root has no field in the fragment, so this reference is the only way unbind
   * can reach it.
   */
  private View miniPlayerView;

  @UiThread
  public MiniPlayerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.song_album_thumbnail = Utils.findRequiredViewAsType(source, R.id.song_album_thumbnail, "field 'song_album_thumbnail'", CircularScratchView.class);
    target.playing_artist_name = Utils.findRequiredViewAsType(source, R.id.playing_artist_name, "field 'playing_artist_name'", TextView.class);
    target.playing_song_name = Utils.findRequiredViewAsType(source, R.id.playing_song_name, "field 'playing_song_name'", TextView.class);
    // A single lookup serves both the field and the touch listener, so the seek bar is found once.
    view = Utils.findRequiredView(source, R.id.seek_bar, "field 'seek_bar' and method 'onTouch'");
    target.seek_bar = Utils.castView(view, R.id.seek_bar, "field 'seek_bar'", SmoothProgressBar.class);
    seekBarView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed; MiniPlayerFragment
        // returns true, so the bar never reacts to dragging.
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'play_pause_button' and method 'onPlayPauseButtonClick'");
    target.play_pause_button = Utils.castView(view, R.id.play_pause_button, "field 'play_pause_button'", ImageButton.class);
    playPauseButtonView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one, so a double tap sends a
    // single playPause to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'next_button' and method 'onNextButtonClick'");
    target.next_button = Utils.castView(view, R.id.next_button, "field 'next_button'", ImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_button, "field 'previous_button' and method 'onPreviousButtonClick'");
    target.previous_button = Utils.castView(view, R.id.previous_button, "field 'previous_button'", ImageButton.class);
    previousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mini_player, "method 'onMiniPlayerClick'");
    miniPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onMiniPlayerClick hands it to the navigator.
        target.onMiniPlayerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.song_album_thumbnail = null;
    target.playing_artist_name = null;
    target.playing_song_name = null;
    target.seek_bar = null;
    target.play_pause_button = null;
    target.next_button = null;
    target.previous_button = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer reference it.
    seekBarView.setOnTouchListener(null);
    seekBarView = null;
    playPauseButtonView.setOnClickListener(null);
    playPauseButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    miniPlayerView.setOnClickListener(null);
    miniPlayerView = null;

    this.target = null;
  }
}
