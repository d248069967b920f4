/*
 * Binds PlayerFragment's player screen to its layout: the constructor finds each required view in
 * source and stores it in a field on the target. It attaches debounced click listeners that
 * forward to the target's handler methods, and reads a themed color and a title string from
 * resources. The nine clickable views are also kept in private fields, because unbind needs them
 * to detach their listeners. unbind undoes the work in one pass: it nulls the target's view
 * fields, clears each stored listener and drops target, so a binding is single-use and a second
 * unbind throws.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.android.view.custom.EqualizerCustomView;
import com.bralarix.energymusic.android.view.custom.SeekArc;
import com.bralarix.energymusic.android.view.custom.circleprogressbar.CircularProgressBar;

/**
 * Generic over T so a subclass of PlayerFragment can be bound as its own type; target is protected
 * so a subclass binding can read it in its own unbind.
 */
public class PlayerFragment_ViewBinding<T extends PlayerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and checks for null to mark
   * the binding as cleared.
   */
  protected T target;

  /**
   * Each view that gets a click listener is also held here as a plain View, so unbind can reach it
   * after the target's fields have been nulled.
   */
  private View previousSongAlbumThumbnailView;

  private View nextSongAlbumThumbnailView;

  private View playPauseButtonView;

  private View nextButtonView;

  private View previousButtonView;

  private View repeatButtonView;

  private View shuffleButtonView;

  private View deviceEqualizerButtonView;

  private View favouriteButtonView;

  @UiThread
  public PlayerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: each one is found untyped first, so the same reference can
    // be cast into the target field, given a listener and kept for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.song_album_thumbnail_background = Utils.findRequiredViewAsType(source, R.id.song_album_thumbnail_background, "field 'song_album_thumbnail_background'", ImageView.class);
    target.song_album_thumbnail = Utils.findRequiredViewAsType(source, R.id.song_album_thumbnail, "field 'song_album_thumbnail'", CircularScratchView.class);
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the uncast
    // view is still needed for the listener and the private field below.
    view = Utils.findRequiredView(source, R.id.previous_song_album_thumbnail, "field 'previous_song_album_thumbnail' and method 'onPreviousSongAlbumClick'");
    target.previous_song_album_thumbnail = Utils.castView(view, R.id.previous_song_album_thumbnail, "field 'previous_song_album_thumbnail'", CircularScratchView.class);
    previousSongAlbumThumbnailView = view;
    // DebouncingOnClickListener ignores clicks on any view using it that arrive before its posted
    // re-enable runs on the main thread, so a fast double tap reaches onPreviousSongAlbumClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor's final target parameter, not this.target, so the click keeps
        // reaching the fragment until unbind removes the listener.
        target.onPreviousSongAlbumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_song_album_thumbnail, "field 'next_song_album_thumbnail' and method 'onNextSongAlbumClick'");
    target.next_song_album_thumbnail = Utils.castView(view, R.id.next_song_album_thumbnail, "field 'next_song_album_thumbnail'", CircularScratchView.class);
    nextSongAlbumThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextSongAlbumClick();
      }
    });
    // Display-only views get no listener and so need no private View field.
    target.playing_artist_name = Utils.findRequiredViewAsType(source, R.id.playing_artist_name, "field 'playing_artist_name'", TextView.class);
    target.playing_song_name = Utils.findRequiredViewAsType(source, R.id.playing_song_name, "field 'playing_song_name'", TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekArc.class);
    // Same find, cast, store and listen pattern as the thumbnails; the description string names
    // both the field and the handler method so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'play_pause_button' and method 'onPlayPauseButtonClick'");
    target.play_pause_button = Utils.castView(view, R.id.play_pause_button, "field 'play_pause_button'", ImageButton.class);
    playPauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayPauseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'next_button' and method 'onNextButtonClick'");
    target.next_button = Utils.castView(view, R.id.next_button, "field 'next_button'", ImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_button, "field 'previous_button' and method 'onPreviousButtonClick'");
    target.previous_button = Utils.castView(view, R.id.previous_button, "field 'previous_button'", ImageButton.class);
    previousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_button, "field 'repeat_button' and method 'onRepeatButtonClick'");
    target.repeat_button = Utils.castView(view, R.id.repeat_button, "field 'repeat_button'", ImageButton.class);
    repeatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRepeatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuffle_button, "field 'shuffle_button' and method 'onShuffleButtonClick'");
    target.shuffle_button = Utils.castView(view, R.id.shuffle_button, "field 'shuffle_button'", ImageButton.class);
    shuffleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShuffleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_equalizer_button, "field 'device_equalizer_button' and method 'onDeviceEqualizerButtonClick'");
    target.device_equalizer_button = Utils.castView(view, R.id.device_equalizer_button, "field 'device_equalizer_button'", ImageButton.class);
    deviceEqualizerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeviceEqualizerButtonClick();
      }
    });
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.tv_conected = Utils.findRequiredViewAsType(source, R.id.tv_conected, "field 'tv_conected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favourite_button, "field 'favourite_button' and method 'onFavouriteButtonClicked'");
    target.favourite_button = Utils.castView(view, R.id.favourite_button, "field 'favourite_button'", ImageButton.class);
    favouriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavouriteButtonClicked();
      }
    });
    target.equalizer_view = Utils.findRequiredViewAsType(source, R.id.equalizer_view, "field 'equalizer_view'", EqualizerCustomView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    // Resources come through the source view's context. ResourcesCompat.getColor passes the theme
    // so themed colors also resolve on older API levels, and both values are read once at bind
    // time.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.titleColor = ResourcesCompat.getColor(resources, R.color.white, context.getTheme());
    target.title = resources.getString(R.string.title_player);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the last step below nulls this.target, so a repeat call
    // stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are nulled; titleColor and title keep their values because they hold no
    // reference into the view hierarchy.
    target.toolbar = null;
    target.song_album_thumbnail_background = null;
    target.song_album_thumbnail = null;
    target.previous_song_album_thumbnail = null;
    target.next_song_album_thumbnail = null;
    target.playing_artist_name = null;
    target.playing_song_name = null;
    target.seek_bar = null;
    target.play_pause_button = null;
    target.next_button = null;
    target.previous_button = null;
    target.repeat_button = null;
    target.shuffle_button = null;
    target.device_equalizer_button = null;
    target.current_time = null;
    target.total_time = null;
    target.tv_conected = null;
    target.favourite_button = null;
    target.equalizer_view = null;
    target.circularProgressBar = null;

    // Listeners are detached through the stored views because the target's fields are already null
    // here; this also releases the anonymous listeners' hold on the fragment.
    previousSongAlbumThumbnailView.setOnClickListener(null);
    previousSongAlbumThumbnailView = null;
    nextSongAlbumThumbnailView.setOnClickListener(null);
    nextSongAlbumThumbnailView = null;
    playPauseButtonView.setOnClickListener(null);
    playPauseButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    repeatButtonView.setOnClickListener(null);
    repeatButtonView = null;
    shuffleButtonView.setOnClickListener(null);
    shuffleButtonView = null;
    deviceEqualizerButtonView.setOnClickListener(null);
    deviceEqualizerButtonView = null;
    favouriteButtonView.setOnClickListener(null);
    favouriteButtonView = null;

    // Cleared last, so the check at the top fails on any later call.
    this.target = null;
  }
}
