/*
 * Runs the compact player bar that shows the current song's title, artist, album art and progress,
 * and sends taps on play/pause, next, previous and the bar itself onward. Every user action goes
 * to the injected PlayerPresenter, which drives playback and reports back through the PlayerView
 * methods implemented here. The presenter is attached and initialised once the view exists, then
 * follows the fragment's resume, pause and destroy steps. Showing the bar also lifts the host
 * activity's floating action buttons so the bar does not cover them. Callbacks for neighbouring
 * songs, repeat, shuffle, equalizer, visualization and favourites change nothing in this bar.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.view.PlayerView;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.custom.miniplayerprogressbar.SmoothProgressBar;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.squareup.picasso.Picasso;

import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 * Fragment for managing media bar, visible in different view (as home)
 */

public class MiniPlayerFragment extends BaseFragment implements PlayerView {

    private final String TAG = MiniPlayerFragment.class.getCanonicalName();

    /**
     * Set during injection together with the inherited navigator; onViewCreated and every
     * lifecycle and click method dereference it without a null check, so injection must happen
     * first.
     */
    @Inject
    PlayerPresenter presenter;

    /**
     * These view fields are filled by MiniPlayerFragment_ViewBinding and set back to null when it
     * unbinds, so they are only usable while the view exists.
     */
    @BindView(R.id.song_album_thumbnail)
    CircularScratchView song_album_thumbnail;
    @BindView(R.id.playing_artist_name)
    TextView playing_artist_name;
    @BindView(R.id.playing_song_name)
    TextView playing_song_name;
    @BindView(R.id.seek_bar)
    SmoothProgressBar seek_bar;
    @BindView(R.id.play_pause_button)
    ImageButton play_pause_button;
    @BindView(R.id.next_button)
    ImageButton next_button;
    @BindView(R.id.previous_button)
    ImageButton previous_button;

    @Override
    protected void injectDependencies() {
        // The host must supply a BrowserComponent; its inject call fills both the presenter and
        // the navigator that onMiniPlayerClick uses.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mini_player;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before init, so any view call the presenter makes while
        // initialising has a target.
        presenter.setView(this);
        presenter.init();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setExitTransition only exists from API 21, hence the version check; it clears
            // the exit transition of the whole host activity window, not just this fragment.
            getActivity().getWindow().setExitTransition(null);
        }
    }

    @Override
    public void setToolbarTitle(String title) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes after the fragment does and pauses before it, so it only runs
        // while the fragment is in the resumed state.
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showPlayingSongDefaultThumbnail(boolean silently) {
        // The placeholder drawable is loaded as the image itself. The silently flag has no effect
        // in this bar.
        Picasso.with(context())
                .load(R.drawable.media_item_placeholder)
                .placeholder(R.drawable.media_item_placeholder)
                .into(song_album_thumbnail);
    }

    @Override
    public void showPlayingSongImage(String albumArt, boolean silently) {
        // A load that fails after the request starts shows the error drawable. An exception thrown
        // while the request is being built is caught here and falls back to the default thumbnail.
        try {
            Picasso.with(context())
                    .load(albumArt)
                    .placeholder(R.drawable.media_item_placeholder)
                    .error(R.drawable.media_item_placeholder)
                    .into(song_album_thumbnail);
        } catch (Exception e) {
            showPlayingSongDefaultThumbnail(silently);
        }
    }

    @Override
    public void showNextSongDefaultThumbnail(boolean silently) {

    }

    @Override
    public void showNextSongImage(String albumArt, boolean silently) {

    }

    @Override
    public void showPreviousSongDefaultThumbnail(boolean silently) {

    }

    @Override
    public void showPreviousSongImage(String albumArt, boolean silently) {

    }

    @Override
    public void showPlayingSong(SongModel songModel) {
        playing_artist_name.setText(songModel.getArtist());
        playing_song_name.setText(songModel.getTitle());
        // The bar's maximum becomes the song duration, so showSeek must use the same unit. For
        // example, a duration of 200000 and showSeek(50000) fill a quarter of the bar.
        seek_bar.setMax(songModel.getDuration());
    }

    @Override
    public void showNextSong() {

    }

    @Override
    public void hideNextSong() {

    }

    @Override
    public void showPreviousSong() {

    }

    @Override
    public void hidePreviousSong() {

    }

    @OnClick(R.id.next_button)
    public void onNextButtonClick() {
        presenter.next();
    }

    @Override
    public void onNextEvent() {

    }

    @Override
    public void showRepeatAll() {

    }

    @Override
    public void showRepeatOne() {

    }

    @Override
    public void showRepeatDisabled() {

    }

    @Override
    public void showShuffleEnabled() {

    }

    @Override
    public void showShuffleDisabled() {

    }

    @OnClick(R.id.play_pause_button)
    public void onPlayPauseButtonClick() {
        presenter.playPause();
    }

    @Override
    public void disablePlayPauseButton() {
        // Only taps are blocked; the click listener stays attached, and enablePlayPauseButton
        // restores it.
        play_pause_button.setClickable(false);
    }

    @Override
    public void enablePlayPauseButton() {
        play_pause_button.setClickable(true);
    }

    @Override
    public void onPlayEvent() {
        // Playing spins the thumbnail and shows the pause icon, so the button always shows the
        // action its next tap will ask for; onPauseEvent reverses both.
        song_album_thumbnail.startViewAnim();
        play_pause_button.setImageResource(R.drawable.ic_pause);
    }

    @Override
    public void onPauseEvent() {
        song_album_thumbnail.stopViewAnim();
        play_pause_button.setImageResource(R.drawable.ic_play);
    }

    @OnClick(R.id.previous_button)
    public void onPreviousButtonClick() {
        presenter.previous();
    }

    @Override
    public void onPreviousEvent() {

    }

    @Override
    public void showSeek(int time) {
        seek_bar.setProgress(time);
    }

    @Override
    public void showVisualization() {

    }

    @Override
    public void hideVisualization() {

    }

    @Override
    public void showFFT(ByteBuffer buffer) {

    }

    @Override
    public void showDeviceEqualizerEnabled() {

    }

    @Override
    public void showDeviceEqualizerDisabled() {

    }

    @Override
    public void showDeviceEqualizer(String bundleName) {

    }

    @Override
    public void hideDeviceEqualizer() {

    }

    @Override
    public void disableFavouriteButton() {

    }

    @Override
    public void setSongAsFavorite() {

    }

    @Override
    public void hideSongAsFavourite() {

    }

    @Override
    public void show() {
        // getView is null before the view is created and after it is destroyed, and in that case
        // the call does nothing.
        View root = getView();
        if (root != null) {
            root.setVisibility(View.VISIBLE);

            FloatingActionButton addPlaylist = ((FloatingActionButton) getActivity().findViewById(R.id.fab_add_playlist));
            FloatingActionButton shuffleSongs = ((FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_song));
            FloatingActionButton shuffleRecentSongs = ((FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_recent_song));
            FloatingActionButton sync = ((FloatingActionButton) getActivity().findViewById(R.id.fab_sync));
            // One LayoutParams instance is shared by all four buttons, pinning each one to the
            // bottom end corner. The bottom margin is raised by the bar height, e.g. a 16px margin
            // and a 64px bar give 80px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            Resources r = getResources();
            // getDimension returns pixels as a float; the int cast drops any fraction.
            int mini_player_height = (int) r.getDimension(R.dimen.mini_player_height);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            int fab_margin = (int) r.getDimension(R.dimen.fab_margin);
            params.setMargins(fab_margin, fab_margin, fab_margin, fab_margin + mini_player_height);
            // findViewById returns null for any button the host layout lacks, so each button is
            // checked on its own.
            if (addPlaylist != null)
                addPlaylist.setLayoutParams(params);
            if (shuffleSongs != null)
                shuffleSongs.setLayoutParams(params);
            if (shuffleRecentSongs != null)
                shuffleRecentSongs.setLayoutParams(params);
            if (sync != null)
                sync.setLayoutParams(params);
        }
    }

    @Override
    public void hide() {
        View root = getView();
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroy() {
    }

    // Consumes touches so the progress bar cannot be dragged
    @OnTouch(R.id.seek_bar)
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void showLoading() {
        // Only a real state change is made and logged, so repeated calls neither reset the bar nor
        // repeat the log line.
        if (!seek_bar.isIndeterminate()) {
            Log.i(TAG, "Showing indeterminate bar");
            seek_bar.setIndeterminate(true);
        }
    }

    @Override
    public void hideLoading() {
        if (seek_bar.isIndeterminate()) {
            Log.i(TAG, "Hiding indeterminate bar");
            seek_bar.setIndeterminate(false);
        }
    }

    @Override
    public void showMessage(int resMessage) {
        CustomToast.makeText(context(), getString(resMessage), Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        // getContext returns null while the fragment is not attached, so callers such as
        // showMessage and the image loads rely on being called while attached.
        return getContext();
    }

    @OnClick(R.id.mini_player)
    protected void onMiniPlayerClick(View view) {
        // Passes the host activity, the clicked bar and the bar's thumbnail, buttons and progress
        // bar to the navigator to open the full player screen.
        navigator.openPlayerActivity(
                getActivity(),
                false,
                view,
                song_album_thumbnail,
                play_pause_button,
                previous_button,
                next_button,
                seek_bar,
                null,
                0.0F);
    }
}
