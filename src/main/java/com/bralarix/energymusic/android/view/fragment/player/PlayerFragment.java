/*
 * Runs the music player screen. Clicks and seeks are passed to an injected PlayerPresenter, which
 * calls back through the PlayerView methods to update titles, times, buttons, thumbnails and the
 * spectrum view. Picasso loads artwork for the previous, current and next tracks into cached
 * bitmap fields. When the presenter reports a next or previous event, a scale-and-slide transition
 * runs and applies those cached bitmaps when it ends. The transition sets depend on measured
 * thumbnail sizes, so they are built in a pre-draw pass after onViewCreated. Pause, resume and
 * destroy are passed on to the presenter.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.PlayerComponent;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.view.PlayerView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.custom.EqualizerCustomView;
import com.bralarix.energymusic.android.view.custom.SeekArc;
import com.bralarix.energymusic.android.view.custom.circleprogressbar.CircularProgressBar;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.nio.ByteBuffer;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view. It listens to the seek arc for the moment a drag is released, and
 * to the central thumbnail for rotations that it turns into seeks. The Bitmap and Target fields
 * are the state that the image loaders and the transition animations share.
 */
public class PlayerFragment extends BaseFragment implements PlayerView, SeekArc.OnSeekArcChangeListener, CircularScratchView.OnRotateListener {

    /**
     * Default toolbar title and its colour, applied once in onViewCreated; setToolbarTitle can
     * replace the title afterwards.
     */
    @BindString(R.string.title_player)
    String title;
    @BindColor(R.color.white)
    int titleColor;

    @BindView(R.id.next_button)
    ImageButton next_button;
    @BindView(R.id.previous_button)
    ImageButton previous_button;
    @BindView(R.id.play_pause_button)
    ImageButton play_pause_button;
    @BindView(R.id.device_equalizer_button)
    ImageButton device_equalizer_button;
    /**
     * Connection label, filled and shown by showDeviceEqualizer and hidden by hideDeviceEqualizer.
     */
    @BindView(R.id.tv_conected)
    TextView tv_conected;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Arc whose maximum and progress are in milliseconds, set by showPlayingSong and showSeek.
     */
    @BindView(R.id.seek_bar)
    SeekArc seek_bar;
    @BindView(R.id.playing_song_name)
    TextView playing_song_name;
    @BindView(R.id.playing_artist_name)
    TextView playing_artist_name;
    /**
     * Central thumbnail: its rotation callbacks feed onRotate, and its own animation is started
     * and stopped with the play state.
     */
    @BindView(R.id.song_album_thumbnail)
    CircularScratchView song_album_thumbnail;
    @BindView(R.id.song_album_thumbnail_background)
    ImageView song_album_thumbnail_background;
    @BindView(R.id.circularProgressBar)
    CircularProgressBar circularProgressBar;
    @BindView(R.id.equalizer_view)
    EqualizerCustomView equalizer_view;
    /**
     * Side thumbnails, both clickable to change track; they and the side buttons are made
     * unclickable while a transition runs.
     */
    @BindView(R.id.previous_song_album_thumbnail)
    CircularScratchView previous_song_album_thumbnail;
    @BindView(R.id.next_song_album_thumbnail)
    CircularScratchView next_song_album_thumbnail;
    @BindView(R.id.repeat_button)
    ImageButton repeat_button;
    @BindView(R.id.shuffle_button)
    ImageButton shuffle_button;
    @BindView(R.id.favourite_button)
    ImageButton favourite_button;
    /**
     * Both time labels use mm:ss, or hh:mm:ss when the value reaches a full hour.
     */
    @BindView(R.id.total_time)
    TextView total_time;
    @BindView(R.id.current_time)
    TextView current_time;

    /**
     * Decoded once in onViewCreated and reused as the fallback image for all three slots, so every
     * failed load shows the same bitmap object.
     */
    private Bitmap placeHolderBitmap;
    /**
     * Latest artwork for each slot, kept even when it is not yet displayed, so the transition end
     * handlers can copy it onto the views. Each stays null until a load or placeholder call sets
     * it, and the handlers skip null slots.
     */
    private Bitmap currentBitmap;
    private Bitmap nextBitmap;
    private Bitmap previousBitmap;
    /**
     * Picasso holds its targets only weakly, so each target is kept here to stay reachable until
     * its load reports back; a new request for a slot replaces the stored target.
     */
    private Target nextTarget;
    private Target currentTarget;
    private Target previousTarget;

    /**
     * Filled by injectDependencies from the PlayerComponent; every click handler and lifecycle
     * method below goes through it.
     */
    @Inject
    PlayerPresenter presenter;

    /**
     * Divisors that split a millisecond count into hours, minutes and seconds for the time labels.
     */
    private final int hour = 3600 * 1000; // Num milliseconds in an hour.
    private final int minute = 60 * 1000; // Num milliseconds in a minute.
    private final int second = 1000;  // Num milliseconds in a second.
    /**
     * The background copy of the artwork fades out while the central thumbnail moves, then fades
     * back in once the new bitmap is set.
     */
    protected AlphaAnimation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
    protected AlphaAnimation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Portrait slides by half the parent's width. Going back moves every thumbnail right and going
     * forward moves them left. The play-prefixed copies go into the central thumbnail's sets, so
     * its translation is a separate object from the ones the side thumbnails run.
     */
    protected TranslateAnimation previousSlideHalfRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
            +0.5f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    protected TranslateAnimation playPreviousSlideHalfRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
            +0.5f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    protected TranslateAnimation nextSlideHalfLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation
            .RELATIVE_TO_PARENT,
            -0.5f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    protected TranslateAnimation playNextSlideHalfLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation
            .RELATIVE_TO_PARENT,
            -0.5f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    /**
     * After the swap, the vacated side slot re-enters from one full width of its own outside its
     * resting place: from the left for previous, from the right for next.
     */
    protected TranslateAnimation previousSlideInFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    protected TranslateAnimation nextSlideInFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,0.0f);
    /**
     * Landscape slides by half the parent's height. Positive y points down, so going back moves
     * the thumbnails down and going forward moves them up.
     */
    protected TranslateAnimation nextSlideDownHalf = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,+0.5f);
    protected TranslateAnimation playPreviousSlideDownHalf = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,+0.5f);
    protected TranslateAnimation previousSlideUpHalf = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,-0.5f);
    protected TranslateAnimation playNextSlideUpHalf = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,-0.5f);
    /**
     * Landscape slide-ins cover the parent's full height, from above for the previous slot and
     * from below for the next slot.
     */
    protected TranslateAnimation previousSlideInFromTop = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,0.0f);
    protected TranslateAnimation nextSlideInFromBottom = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,0.0f);

    /**
     * Built in the pre-draw pass of onViewCreated and null until then. The plain sets grow a side
     * thumbnail while sliding it toward the centre; the Play sets shrink the central thumbnail
     * while sliding it away. The portrait and landscape variants differ only in which slide they
     * use.
     */
    AnimationSet animationGroupPrevious;
    AnimationSet animationGroupNext;
    AnimationSet animationGroupPlayNext;
    AnimationSet animationGroupPlayPrevious;
    AnimationSet animationGroupNextLandscape;
    AnimationSet animationGroupPreviousLandscape;
    AnimationSet animationGroupPlayNextLandscape;
    AnimationSet animationGroupPlayPreviousLandscape;
    /**
     * Height ratios between side and central thumbnails, written once both views are measured;
     * each first_ field holds the same value as its plain twin.
     */
    float percentage_small_to_big;
    float first_percentage_small_to_big;
    float percentage_big_to_small;
    float first_percentage_big_to_small;
    /**
     * Shared length of every scale, slide and fade, so all parts of a transition finish together.
     */
    protected final int animationDurationMs = 600;
    /**
     * Created together with the sets; each instance is added to four different sets.
     */
    protected ScaleAnimation scaleBigToSmall;
    protected ScaleAnimation scaleSmallToBig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    /**
     * Must run before the presenter field is used.
     */
    @Override
    protected void injectDependencies() {
        getComponent(PlayerComponent.class).inject(this);
    }

    @Override
    public Context context() {
        return getContext();
    }

    /**
     * The presenter can close the whole screen this way, because it finishes the host activity
     * rather than only removing this fragment.
     */
    @Override
    public void destroy() {
        getActivity().finish();
    }

    @Override
    public void disableFavouriteButton() {
        // Stays unclickable until setSongAsFavorite or hideSongAsFavourite shows the next song's
        // state.
        favourite_button.setClickable(false);
        favourite_button.setImageResource(R.drawable.ic_favourite_disable);
    }

    /**
     * Blocks taps on play/pause without changing its icon; enablePlayPauseButton lifts the block.
     */
    @Override
    public void disablePlayPauseButton() {
        play_pause_button.setClickable(false);
    }

    @Override
    public void enablePlayPauseButton() {
        play_pause_button.setClickable(true);
    }

    @Override
    public void hide() {

    }

    /**
     * Hides only the connection label; the equalizer button stays and keeps its current icon.
     */
    @Override
    public void hideDeviceEqualizer() {
        tv_conected.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        circularProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideNextSong() {
        next_song_album_thumbnail.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hidePreviousSong() {
        previous_song_album_thumbnail.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the button clickable again with the plain icon, the counterpart of setSongAsFavorite's
     * highlighted icon.
     */
    @Override
    public void hideSongAsFavourite() {
        favourite_button.setClickable(true);
        favourite_button.setImageResource(R.drawable.ic_favourite);
    }

    @Override
    public void hideVisualization() {
        equalizer_view.setVisibility(View.INVISIBLE);
    }

    /**
     * The presenter is destroyed first, while this fragment and its views still exist.
     */
    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Opens the device equalizer screen on top of the current activity.
     */
    @OnClick(R.id.device_equalizer_button)
    public void onDeviceEqualizerButtonClick() {
        navigator.openDeviceFamilyEqualizerActivity(getActivity(), false);
    }

    @OnClick(R.id.favourite_button)
    public void onFavouriteButtonClicked() {
        presenter.onFavorite();
    }

    /**
     * Only asks the presenter for the next track. The transition starts later, when the presenter
     * answers with onNextEvent.
     */
    @OnClick(R.id.next_button)
    public void onNextButtonClick() {
        presenter.next();
    }

    /**
     * Presenter callback that starts the forward transition.
     */
    @Override
    public void onNextEvent() {
        onClickNextAnim();
    }

    /**
     * Tapping the next thumbnail has the same effect as the next button.
     */
    @OnClick(R.id.next_song_album_thumbnail)
    public void onNextSongAlbumClick() {
        presenter.next();
    }

    /**
     * The presenter pauses before the fragment does. onResume resumes it after super, so the
     * presenter is active only between the two.
     */
    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    /**
     * Stops the thumbnail's own animation and shows the play icon, so the button offers the
     * opposite action; onPlayEvent does the reverse.
     */
    @Override
    public void onPauseEvent() {
        song_album_thumbnail.stopViewAnim();
        play_pause_button.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onPlayEvent() {
        song_album_thumbnail.startViewAnim();
        play_pause_button.setImageResource(R.drawable.ic_pause);
    }

    @OnClick(R.id.play_pause_button)
    public void onPlayPauseButtonClick() {
        presenter.playPause();
    }

    @OnClick(R.id.previous_button)
    public void onPreviousButtonClick() {
        presenter.previous();
    }

    /**
     * Presenter callback that starts the backward transition.
     */
    @Override
    public void onPreviousEvent() {
        onClickPreviousAnim();
    }

    /**
     * Tapping the previous thumbnail has the same effect as the previous button.
     */
    @OnClick(R.id.previous_song_album_thumbnail)
    public void onPreviousSongAlbumClick() {
        presenter.previous();
    }

    /**
     * Left empty so dragging the arc does not seek on every change; onStopTrackingTouch seeks
     * once, on release.
     */
    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {

    }

    @OnClick(R.id.repeat_button)
    public void onRepeatButtonClick() {
        presenter.repeat();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Turns a rotation offset of the central thumbnail into a seek of one second per unit. At
     * progress 10000 ms, an offset of 3 seeks to 13000 and an offset of -2 seeks to 8000. The base
     * is the arc's progress, meaning the last value set by showSeek. The sum is sent unclamped.
     */
    @Override
    public void onRotate(int offset) {
        Log.d("OFFSET", String.valueOf(offset));
        int progress = seek_bar.getProgress() + ((offset * 1000));
        presenter.seek(progress, true);
    }

    @OnClick(R.id.shuffle_button)
    public void onShuffleButtonClick() {
        presenter.shuffle();
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    /**
     * Seeks to the arc's final progress, in milliseconds, when the finger is lifted.
     */
    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        presenter.seek(seekArc.getProgress(), true);
    }

    /**
     * Listeners and the presenter's view are set before init, so any call that init makes back
     * into the view finds it ready. The toolbar is handed to the host only when the host is a
     * ToolbarActivity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seek_bar.setOnSeekArcChangeListener(this);
        song_album_thumbnail.setOnRotateListener(this);
        presenter.setView(this);
        presenter.init();
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(titleColor);
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setToolbar(toolbar);
        }
        // One-element arrays let the anonymous listeners store the measured sizes, because
        // captured locals must be effectively final.
        final int[] heights = new int[1];
        final int[] widths = new int[1];
        // Sizes are known only after layout. So this waits for the first pre-draw of the previous
        // thumbnail, then registers a second listener to measure the central one. The sets need
        // both sizes, so they are built in the inner listener.
        previous_song_album_thumbnail.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removed first so that measuring and building the sets happen once, not
                        // on every frame.
                        previous_song_album_thumbnail.getViewTreeObserver().removeOnPreDrawListener(this);
                        heights[0] = previous_song_album_thumbnail.getMeasuredHeight();
                        widths[0] = previous_song_album_thumbnail.getMeasuredWidth();

                        final int[] songHeights = new int[1];
                        final int[] songWidths = new int[1];
                        song_album_thumbnail.getViewTreeObserver()
                                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        song_album_thumbnail.getViewTreeObserver().removeOnPreDrawListener(this);
                                        songHeights[0] = song_album_thumbnail.getMeasuredHeight();
                                        songWidths[0] = song_album_thumbnail.getMeasuredWidth();

                                        // Scale factors between the side thumbnails and the main thumbnail.
                                        first_percentage_big_to_small = (float) ((double) heights[0] / (double) songHeights[0]);
                                        // Example: a 120 px side thumbnail and a 300 px central
                                        // one give big_to_small 0.4 and small_to_big 2.5. Only
                                        // heights are measured, and the same factor is used on
                                        // both axes.
                                        percentage_big_to_small = first_percentage_big_to_small;
                                        first_percentage_small_to_big = (float) ((double) songHeights[0] / (double) heights[0]);
                                        percentage_small_to_big = first_percentage_small_to_big;
                                        // Both scales pivot on the view's centre, so the thumbnail
                                        // grows or shrinks in place while its slide moves it.
                                        scaleBigToSmall = new ScaleAnimation(1.0f, percentage_big_to_small, 1.0f, percentage_big_to_small, Animation
                                                .RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        scaleSmallToBig = new ScaleAnimation(1.0f, percentage_small_to_big, 1.0f, percentage_small_to_big, Animation
                                                .RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        // The slides and fades already got their durations in
                                        // onViewCreated's main body, which runs before this
                                        // listener fires.
                                        scaleBigToSmall.setDuration(animationDurationMs);

                                        scaleSmallToBig.setDuration(animationDurationMs);

                                        // Every side set holds the same scaleSmallToBig object and
                                        // every Play set the same scaleBigToSmall, so the ratios
                                        // are fixed before any set is built.
                                        animationGroupPrevious = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPrevious.addAnimation(scaleSmallToBig);
                                        animationGroupPrevious.addAnimation(previousSlideHalfRight);

                                        animationGroupNext = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupNext.addAnimation(scaleSmallToBig);
                                        animationGroupNext.addAnimation(nextSlideHalfLeft);

                                        // Play sets go on the central thumbnail: it shrinks to
                                        // side size while moving half the parent away from the
                                        // centre.
                                        animationGroupPlayNext = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPlayNext.addAnimation(scaleBigToSmall);
                                        animationGroupPlayNext.addAnimation(playNextSlideHalfLeft);

                                        animationGroupPlayPrevious = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPlayPrevious.addAnimation(scaleBigToSmall);
                                        animationGroupPlayPrevious.addAnimation(playPreviousSlideHalfRight);

                                        // The landscape sets reuse the same scales with vertical
                                        // slides: moving down for previous and up for next.
                                        animationGroupPreviousLandscape = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPreviousLandscape.addAnimation(scaleSmallToBig);
                                        animationGroupPreviousLandscape.addAnimation(nextSlideDownHalf);

                                        animationGroupNextLandscape = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupNextLandscape.addAnimation(scaleSmallToBig);
                                        animationGroupNextLandscape.addAnimation(previousSlideUpHalf);

                                        animationGroupPlayNextLandscape = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPlayNextLandscape.addAnimation(scaleBigToSmall);
                                        animationGroupPlayNextLandscape.addAnimation(playNextSlideUpHalf);

                                        animationGroupPlayPreviousLandscape = new AnimationSet(false); // false
                                        // means don't share interpolators
                                        animationGroupPlayPreviousLandscape.addAnimation(scaleBigToSmall);
                                        animationGroupPlayPreviousLandscape.addAnimation(playPreviousSlideDownHalf);
                                        // Returning true lets the frame that triggered the
                                        // measurement go ahead and draw.
                                        return true;
                                    }
                                }
                        );

                        return true;
                    }

                }

                );

        // This runs immediately, before either pre-draw listener fires, so every slide and fade is
        // already timed when the first transition starts.
        fadeOutAnim.setDuration(animationDurationMs);
        fadeInAnim.setDuration(animationDurationMs);

        previousSlideInFromLeft.setDuration(animationDurationMs);
        previousSlideHalfRight.setDuration(animationDurationMs);
        playPreviousSlideHalfRight.setDuration(animationDurationMs);
        nextSlideInFromRight.setDuration(animationDurationMs);
        nextSlideHalfLeft.setDuration(animationDurationMs);
        playNextSlideHalfLeft.setDuration(animationDurationMs);
        nextSlideDownHalf.setDuration(animationDurationMs);
        playPreviousSlideDownHalf.setDuration(animationDurationMs);

        previousSlideInFromTop.setDuration(animationDurationMs);
        previousSlideUpHalf.setDuration(animationDurationMs);
        playNextSlideUpHalf.setDuration(animationDurationMs);
        nextSlideInFromBottom.setDuration(animationDurationMs);
        // This one bitmap is handed both to the views and to the cached fields by the three
        // placeholder methods.
        placeHolderBitmap = BitmapFactory
                .decodeResource(getResources(), R.drawable.media_item_placeholder);

    }

    /**
     * Clickable with the highlighted icon; hideSongAsFavourite restores the plain one.
     */
    @Override
    public void setSongAsFavorite() {
        favourite_button.setClickable(true);
        favourite_button.setImageResource(R.drawable.ic_favourite_on);
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void show() {

    }

    /**
     * Puts the device name into the label's string resource and shows the label.
     */
    @Override
    public void showDeviceEqualizer(String deviceName) {
        tv_conected.setText(getString(R.string.test_energy_device_conected, deviceName));
        tv_conected.setVisibility(View.VISIBLE);
    }

    /**
     * Only the button icon changes; the label is handled separately by showDeviceEqualizer and
     * hideDeviceEqualizer.
     */
    @Override
    public void showDeviceEqualizerDisabled() {
        device_equalizer_button.setImageResource(R.drawable.ic_drawer_energy_device_eq);
    }

    @Override
    public void showDeviceEqualizerEnabled() {
        device_equalizer_button.setImageResource(R.drawable.ic_drawer_energy_device_eq_on);
    }

    /**
     * Passes the FFT buffer straight to the spectrum view.
     */
    @Override
    public void showFFT(ByteBuffer fft) {
        equalizer_view.draw(fft);
    }

    @Override
    public void showLoading() {
        circularProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the string resource and shows it as a long CustomToast.
     */
    @Override
    public void showMessage(@StringRes int messageId) {
        CustomToast.makeText(context(), getString(messageId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNextSong() {
        next_song_album_thumbnail.setVisibility(View.VISIBLE);
    }

    /**
     * If updateView is true, the placeholder is only cached for the next transition to apply; if
     * false, it is also shown at once. While the fragment is detached or hidden, neither happens
     * and nextBitmap keeps its old value.
     */
    @Override
    public void showNextSongDefaultThumbnail(boolean updateView) {
        if (!isDetached() && !isHidden()) {
            if (!updateView)
                next_song_album_thumbnail.setImageBitmap(placeHolderBitmap);
            nextBitmap = placeHolderBitmap;
        }
    }

    /**
     * Loads the next track's artwork, following the same updateView rule. A failed load, or any
     * exception while building or starting the request, falls back to the placeholder path. The
     * placeholder and error drawables only reach onPrepareLoad and onBitmapFailed, which ignore
     * them.
     */
    @Override
    public void showNextSongImage(String url, final boolean updateView) {
        try {
            Picasso.with(context()).load(url)
                   .placeholder(R.drawable.media_item_placeholder)
                   .error(R.drawable.media_item_placeholder)
                    .into(nextTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Drawable drawable) {
                            showNextSongDefaultThumbnail(updateView);
                        }
                        @Override
                        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                            if (!updateView)
                                next_song_album_thumbnail.setImageBitmap(bitmap);
                            nextBitmap = bitmap;
                        }
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
        } catch (Exception e) {
            showNextSongDefaultThumbnail(updateView);
        }
    }

    /**
     * Sets the arc's maximum to the duration in ms and formats the total. For example, 3,725,000
     * ms is 1 h, 2 min and 5 s and shows 01:02:05, while 185,000 ms has no full hour and shows
     * 03:05.
     */
    @Override
    public void showPlayingSong(SongModel song) {
        playing_artist_name.setText(song.getArtist());
        playing_song_name.setText(song.getTitle());
        seek_bar.setMax(song.getDuration());
        int duration = song.getDuration();
        int numHours = (int) (duration / hour);
        int numMinutes = (int) ((duration % hour) / minute);
        int numSeconds = (int) ((duration % minute) / second);

        // The hour field appears only for a track of at least one hour.
        if (numHours > 0) {
            total_time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", numHours, numMinutes,
                    numSeconds));
        } else {
            total_time.setText(String.format(Locale.getDefault(), "%02d:%02d", numMinutes, numSeconds));
        }

    }

    /**
     * The central slot's version of the placeholder path: it also sets the background image, so
     * both views show the same picture. Nothing changes while the fragment is detached or hidden.
     */
    @Override
    public void showPlayingSongDefaultThumbnail(boolean updateView) {
        if (!isDetached() && !isHidden()) {
            if (!updateView) {
                Bitmap bitmap = placeHolderBitmap;
                song_album_thumbnail.setImageBitmap(bitmap);
                song_album_thumbnail_background.setImageBitmap(bitmap);
            }
            currentBitmap = placeHolderBitmap;
        }
    }

    /**
     * Loads the central artwork. When shown at once, the same bitmap goes to the thumbnail and to
     * the background. Failures fall back to showPlayingSongDefaultThumbnail with the same
     * updateView value.
     */
    @Override
    public void showPlayingSongImage(String url, final boolean updateView) {
        try {
            Picasso.with(context()).load(url)
                   .placeholder(R.drawable.media_item_placeholder)
                   .error(R.drawable.media_item_placeholder)
                    .into(currentTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Drawable drawable) {
                            showPlayingSongDefaultThumbnail(updateView);
                        }
                        @Override
                        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                            if (!updateView) {
                                song_album_thumbnail.setImageBitmap(bitmap);
                                song_album_thumbnail_background.setImageBitmap(bitmap);
                            }
                            currentBitmap = bitmap;
                        }
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
        } catch (Exception e) {
            showPlayingSongDefaultThumbnail(updateView);
        }
    }

    @Override
    public void showPreviousSong() {
        previous_song_album_thumbnail.setVisibility(View.VISIBLE);
    }

    /**
     * The previous slot's version of the placeholder path, with the same detached/hidden check and
     * the same updateView rule.
     */
    @Override
    public void showPreviousSongDefaultThumbnail(boolean updateView) {
        if (!isDetached() && !isHidden()) {
            if (!updateView)
                previous_song_album_thumbnail.setImageBitmap(placeHolderBitmap);
            previousBitmap = placeHolderBitmap;
        }
    }

    /**
     * Loads the previous track's artwork into previousBitmap. Failures and exceptions fall back to
     * showPreviousSongDefaultThumbnail.
     */
    @Override
    public void showPreviousSongImage(String url, final boolean updateView) {
        try {
            Picasso.with(context()).load(url)
                   .placeholder(R.drawable.media_item_placeholder)
                   .error(R.drawable.media_item_placeholder)
                    .into(previousTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Drawable drawable) {
                            showPreviousSongDefaultThumbnail(updateView);
                        }
                        @Override
                        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                            if (!updateView)
                                previous_song_album_thumbnail.setImageBitmap(bitmap);
                            previousBitmap = bitmap;
                        }
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
        } catch (Exception e) {
            showPreviousSongDefaultThumbnail(updateView);
        }
    }

    /**
     * The three repeat methods only swap the icon; the repeat mode itself is kept by the
     * presenter.
     */
    @Override
    public void showRepeatAll() {
        repeat_button.setImageResource(R.drawable.ic_repeat_all);
    }

    @Override
    public void showRepeatDisabled() {
        repeat_button.setImageResource(R.drawable.ic_repeat);
    }

    @Override
    public void showRepeatOne() {
        repeat_button.setImageResource(R.drawable.ic_repeat_one);
    }

    /**
     * Moves the arc and the current-time label to a position in ms; for example, 65,000 ms shows
     * 01:05. For zero or a negative position, the arc is set to 1 rather than 0 and the label
     * always reads 00:00.
     */
    @Override
    public void showSeek(int position) {

        int numHours = (int) (position / hour);
        int numMinutes = (int) ((position % hour) / minute);
        int numSeconds = (int) ((position % minute) / second);
        if (position > 0) {

            seek_bar.setProgress(position);
            current_time.setText(numHours > 0 ?
                    String.format(Locale.getDefault(), "%02d:%02d:%02d", numHours, numMinutes, numSeconds) :
                    String.format(Locale.getDefault(), "%02d:%02d", numMinutes, numSeconds));

        } else {
            seek_bar.setProgress(1);

            current_time.setText(numHours > 0 ?
                    String.format(Locale.getDefault(), "%02d:%02d:%02d", numHours, numMinutes, numSeconds) :
                    String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
        }


    }

    /**
     * Like repeat, the shuffle methods only swap the icon.
     */
    @Override
    public void showShuffleDisabled() {
        shuffle_button.setImageResource(R.drawable.ic_shuffle);
    }

    @Override
    public void showShuffleEnabled() {
        shuffle_button.setImageResource(R.drawable.ic_shuffle_on);
    }

    @Override
    public void showVisualization() {
        equalizer_view.setVisibility(View.VISIBLE);
    }
    /**
     * Backward transition. The side buttons and thumbnails become unclickable first, so a second
     * transition cannot start, and become clickable again only when the final slide-in ends. It
     * uses sets from onViewCreated's pre-draw pass, so the view must already have been drawn.
     */
    private void onClickPreviousAnim() {
        previous_button.setClickable(false);
        previous_song_album_thumbnail.setClickable(false);
        next_button.setClickable(false);
        next_song_album_thumbnail.setClickable(false);
        // Landscape: the previous thumbnail grows and moves down into the centre, the next
        // thumbnail moves down, and the central one shrinks while moving down. The listener on the
        // central set drives the rest.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            animationGroupPlayPreviousLandscape.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Fill-after holds the central thumbnail in its moved, shrunk state until the
                    // end callback clears it, while the background fades out alongside.
                    animationGroupPlayPreviousLandscape.setFillAfter(true);
                    song_album_thumbnail_background.startAnimation(fadeOutAnim);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Set again on every run; when this slide-in ends, the four side controls can
                    // be tapped again.
                    previousSlideInFromTop.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            previous_button.setClickable(true);
                            previous_song_album_thumbnail.setClickable(true);
                            next_button.setClickable(true);
                            next_song_album_thumbnail.setClickable(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // The cached bitmaps are applied at the moment the motion stops, and a slot
                    // that is still null keeps its current image. The previous slot enters from
                    // above while the background fades back in with the current artwork.
                    previous_song_album_thumbnail.startAnimation(previousSlideInFromTop);
                    song_album_thumbnail_background.startAnimation(fadeInAnim);
                    if (currentBitmap != null)
                        song_album_thumbnail_background.setImageBitmap(currentBitmap);
                    if (nextBitmap != null)
                        next_song_album_thumbnail.setImageBitmap(nextBitmap, true);
                    if (currentBitmap != null)
                        song_album_thumbnail.setImageBitmap(currentBitmap, true);
                    if (previousBitmap != null)
                        previous_song_album_thumbnail.setImageBitmap(previousBitmap, true);

                    animationGroupPlayPreviousLandscape.setFillAfter(false);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            previous_song_album_thumbnail.startAnimation(animationGroupPreviousLandscape);
            next_song_album_thumbnail.startAnimation(nextSlideDownHalf);
            song_album_thumbnail.startAnimation(animationGroupPlayPreviousLandscape);
        }
        // Portrait: the same sequence with horizontal moves to the right, and the previous slot
        // re-enters from the left.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            animationGroupPlayPrevious.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animationGroupPlayPrevious.setFillAfter(true);
                    song_album_thumbnail_background.startAnimation(fadeOutAnim);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    previousSlideInFromLeft.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            previous_button.setClickable(true);
                            previous_song_album_thumbnail.setClickable(true);
                            next_button.setClickable(true);
                            next_song_album_thumbnail.setClickable(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    previous_song_album_thumbnail.startAnimation(previousSlideInFromLeft);
                    song_album_thumbnail_background.startAnimation(fadeInAnim);
                    if (currentBitmap != null)
                        song_album_thumbnail_background.setImageBitmap(currentBitmap);
                    if (nextBitmap != null)
                        next_song_album_thumbnail.setImageBitmap(nextBitmap, true);
                    if (currentBitmap != null)
                        song_album_thumbnail.setImageBitmap(currentBitmap, true);
                    if (previousBitmap != null)
                        previous_song_album_thumbnail.setImageBitmap(previousBitmap, true);
                    animationGroupPlayPrevious.setFillAfter(false);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The side thumbnails start first, then the central one whose listener carries out the
            // swap. All parts share the 600 ms duration, so they end together.
            previous_song_album_thumbnail.startAnimation(animationGroupPrevious);
            next_song_album_thumbnail.startAnimation(previousSlideHalfRight);
            song_album_thumbnail.startAnimation(animationGroupPlayPrevious);
        }
    }

    /**
     * Forward transition, the mirror of onClickPreviousAnim. Thumbnails move up in landscape or
     * left in portrait, and the vacated next slot re-enters from below or from the right. The same
     * clickability lock applies.
     */
    private void onClickNextAnim() {
        previous_button.setClickable(false);
        previous_song_album_thumbnail.setClickable(false);
        next_button.setClickable(false);
        next_song_album_thumbnail.setClickable(false);
        // Landscape: the next thumbnail grows and moves up, the previous one moves up, and the
        // central one shrinks while moving up.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            animationGroupPlayNextLandscape.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animationGroupNextLandscape.setFillAfter(true);
                    song_album_thumbnail_background.startAnimation(fadeOutAnim);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    nextSlideInFromBottom.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            previous_button.setClickable(true);
                            previous_song_album_thumbnail.setClickable(true);
                            next_button.setClickable(true);
                            next_song_album_thumbnail.setClickable(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // The next slot re-enters from below while the background fades in with the
                    // new current artwork. Then the cached bitmaps replace whatever each slot
                    // showed, skipping null slots.
                    next_song_album_thumbnail.startAnimation(nextSlideInFromBottom);
                    song_album_thumbnail_background.startAnimation(fadeInAnim);
                    if (currentBitmap != null)
                        song_album_thumbnail_background.setImageBitmap(currentBitmap);
                    if (nextBitmap != null)
                        next_song_album_thumbnail.setImageBitmap(nextBitmap, true);
                    if (currentBitmap != null)
                        song_album_thumbnail.setImageBitmap(currentBitmap, true);
                    if (previousBitmap != null)
                        previous_song_album_thumbnail.setImageBitmap(previousBitmap, true);
                    animationGroupNextLandscape.setFillAfter(false);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            next_song_album_thumbnail.startAnimation(animationGroupNextLandscape);
            previous_song_album_thumbnail.startAnimation(previousSlideUpHalf);
            song_album_thumbnail.startAnimation(animationGroupPlayNextLandscape);
        }
        // Portrait: everything moves left by half the parent's width, and the central set's end
        // callback starts the slide-in from the right.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            animationGroupPlayNext.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animationGroupPlayNext.setFillAfter(true);
                    song_album_thumbnail_background.startAnimation(fadeOutAnim);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    nextSlideInFromRight.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            previous_button.setClickable(true);
                            previous_song_album_thumbnail.setClickable(true);
                            next_button.setClickable(true);
                            next_song_album_thumbnail.setClickable(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // The four side controls are unlocked when this slide-in ends, not when the
                    // central set ends.
                    next_song_album_thumbnail.startAnimation(nextSlideInFromRight);
                    song_album_thumbnail_background.startAnimation(fadeInAnim);
                    if (currentBitmap != null)
                        song_album_thumbnail_background.setImageBitmap(currentBitmap);
                    if (nextBitmap != null)
                        next_song_album_thumbnail.setImageBitmap(nextBitmap, true);
                    if (currentBitmap != null)
                        song_album_thumbnail.setImageBitmap(currentBitmap, true);
                    if (previousBitmap != null)
                        previous_song_album_thumbnail.setImageBitmap(previousBitmap, true);
                    animationGroupPlayNext.setFillAfter(false);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The side thumbnails start before the central set, mirroring the order used for the
            // backward transition.
            next_song_album_thumbnail.startAnimation(animationGroupNext);
            previous_song_album_thumbnail.startAnimation(nextSlideHalfLeft);
            song_album_thumbnail.startAnimation(animationGroupPlayNext);
        }
    }

}
