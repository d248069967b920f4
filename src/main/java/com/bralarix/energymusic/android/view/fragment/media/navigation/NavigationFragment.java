/*
 * Drives a navigation drawer whose header shows the playing song with a play/pause button, and
 * whose menu items lead to content views, equalizer screens, a timer dialog and settings. Once the
 * view exists, it finds the host activity (when it implements NavigationActivity), wires the menu
 * action views and header widgets, then hands itself to the injected presenter and initialises it.
 * From then on the presenter pushes playback, equalizer and timer state into the view methods.
 * Taps on the two switches and the play/pause button flow back to the presenter. Resume, pause and
 * destroy are forwarded to the presenter as well.
 */
package com.bralarix.energymusic.android.view.fragment.media.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.navigation.NavigationPresenter;
import com.bralarix.energymusic.android.view.NavigationView;
import com.bralarix.energymusic.android.view.PlayerView;
import com.bralarix.energymusic.android.view.custom.BetterSwitchCompat;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.squareup.picasso.Picasso;

import java.nio.ByteBuffer;

import javax.inject.Inject;

public class NavigationFragment extends BaseFragment implements NavigationView, PlayerView, android.support.design.widget.NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned by NavigationFragment_MembersInjector during injectDependencies; the field is
     * package-visible so that class can write it.
     */
    @Inject
    NavigationPresenter presenter;

    /**
     * Bound together with the two strings below by NavigationFragment_ViewBinding; the view lookup
     * fails if the layout lacks nav_view.
     */
    @BindView(R.id.nav_view)
    android.support.design.widget.NavigationView nav_view;
    @BindString(R.string.navigation_drawer_setting_item_device_equalizer)
    String energy_sound_text;
    @BindString(R.string.device_equalizer_tip)
    String device_equalizer_tip;

    /**
     * Stays null when the host activity does not implement NavigationActivity, so every use in the
     * menu handler is null-checked.
     */
    private NavigationActivity navigationActivity;

    /**
     * Anchor view for the device-equalizer tip; it is taken from the menu item's action view, not
     * from the layout.
     */
    private RelativeLayout deviceEqualizerLayout;
    private BetterSwitchCompat device_equalizer_switch, equalizer_switch;
    private TextView timer_text;
    private ImageButton play_pause_button;
    private TextView playing_song_name;
    private TextView playing_artist_name;
    private CircularScratchView song_album_thumbnail;
    private ImageView song_album_thumbnail_background;

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drawer;
    }

    @Override
    public void showMessage(@StringRes int message) {
        CustomToast.makeText(context(), getString(message), Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureNavigationActivity();
        configureNavigationViewViews();
        presenter.setView(this);
        presenter.init();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onNextEvent() {

    }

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

    @Override
    public void onPreviousEvent() {

    }

    @Override
    public void showPlayingSong(SongModel song) {
        playing_song_name.setText(song.getTitle());
        playing_artist_name.setText(song.getArtist());
    }

    @Override
    public void showPlayingSongDefaultThumbnail(boolean reloadPlayingSongData) {
        Picasso.with(context()).load(R.drawable.media_item_placeholder).into(song_album_thumbnail);
        Picasso.with(context()).load(R.drawable.media_item_placeholder).into(song_album_thumbnail_background);
    }

    @Override
    public void showPlayingSongImage(String thumbnail, boolean reloadPlayingSongData) {
        try {
            Picasso.with(context()).load(thumbnail).error(R.drawable.media_item_placeholder).into(song_album_thumbnail);
            Picasso.with(context()).load(thumbnail).error(R.drawable.media_item_placeholder).into(song_album_thumbnail_background);
        } catch (Exception e) {
            showPlayingSongDefaultThumbnail(reloadPlayingSongData);
        }
    }

    @Override
    public void showPreviousSong() {

    }

    @Override
    public void showPreviousSongDefaultThumbnail(boolean reloadPlayingSongData) {

    }

    @Override
    public void showPreviousSongImage(String previousThumbnail, boolean reloadPlayingSongData) {

    }

    @Override
    public void hidePreviousSong() {

    }

    @Override
    public void showNextSong() {

    }

    @Override
    public void showNextSongDefaultThumbnail(boolean reloadPlayingSongData) {

    }

    @Override
    public void showNextSongImage(String nextThumbnail, boolean reloadPlayingSongData) {

    }

    @Override
    public void hideNextSong() {

    }

    @Override
    public void enablePlayPauseButton() {
        play_pause_button.setClickable(true);
    }

    @Override
    public void disablePlayPauseButton() {
        play_pause_button.setClickable(false);
    }

    @Override
    public void hideDeviceEqualizer() {

    }

    @Override
    public void showDeviceEqualizer(String deviceEqualizerState) {

    }

    @Override
    public void showDeviceEqualizerTip() {
        TapTargetView.showFor(getActivity(), TapTarget.forView(deviceEqualizerLayout, energy_sound_text, device_equalizer_tip)
                .outerCircleColor(R.color.colorAccent)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.white)
                .titleTextSize(25)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.text_primary_theme_dark)
                .textColor(R.color.text_primary_theme_dark)
                .textTypeface(Typeface.SANS_SERIF)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .targetRadius(60), null);
    }

    @Override
    public void showDeviceEqualizerEnabled() {

    }

    @Override
    public void showDeviceEqualizerDisabled() {

    }

    @Override
    public void showDeviceEqualizerStateOn() {
        device_equalizer_switch.setSilentChecked(true);
    }

    @Override
    public void showDeviceEqualizerStateOff() {
        device_equalizer_switch.setSilentChecked(false);
    }

    @Override
    public void showEqualizerStateOn() {
        equalizer_switch.setSilentChecked(true);
    }

    @Override
    public void showEqualizerStateOff() {
        equalizer_switch.setSilentChecked(false);
    }

    @Override
    public void disableFavouriteButton() {

    }

    @Override
    public void showRepeatDisabled() {

    }

    @Override
    public void showRepeatOne() {

    }

    @Override
    public void showRepeatAll() {

    }

    @Override
    public void showShuffleDisabled() {

    }

    @Override
    public void showShuffleEnabled() {

    }

    @Override
    public void hideSongAsFavourite() {

    }

    @Override
    public void setSongAsFavorite() {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showTimer(long time) {
        timer_text.setVisibility(View.VISIBLE);
        long second = (time / 1000) % 60;
        long minute = (time / (1000 * 60)) % 60;
        long hour = (time / (1000 * 60 * 60)) % 24;
        String timeText = String.format("%02d:%02d:%02d", hour, minute, second);
        timer_text.setText(timeText);
    }

    @Override
    public void hideTimer() {
        timer_text.setVisibility(View.GONE);
    }

    @Override
    public void showVisualization() {

    }

    @Override
    public void hideVisualization() {

    }

    @Override
    public void showFFT(ByteBuffer bytes) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void show() {
        play_pause_button.setVisibility(View.VISIBLE);
        playing_song_name.setVisibility(View.VISIBLE);
        playing_artist_name.setVisibility(View.VISIBLE);
        song_album_thumbnail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        play_pause_button.setVisibility(View.GONE);
        playing_song_name.setVisibility(View.GONE);
        playing_artist_name.setVisibility(View.GONE);
        song_album_thumbnail.setVisibility(View.GONE);
    }

    @Override
    public void showSeek(int seek) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.nav_music_library) {
            if (navigationActivity != null) {
                navigationActivity.openLibraryView();
            }
        } else if (id == R.id.nav_folder) {
            if (navigationActivity != null) {
                navigationActivity.openFolderView();
            }
        } else if (id == R.id.nav_drive_folder) {
            if (navigationActivity != null) {
                navigationActivity.openDriveFolderView();
            }
        } else if (id == R.id.nav_device_equalizer) {
            navigator.openDeviceFamilyEqualizerActivity(getActivity(), false);
        } else if (id == R.id.nav_equalizer) {
            navigator.openEqualizerActivity(getActivity(), false);
        } else if (id == R.id.nav_timer) {
            navigator.openTimerDialog(getFragmentManager());
        } else if (id == R.id.nav_settings) {
            navigator.openSettingsActivity(getActivity(), false);
        }

        if (navigationActivity != null) {
            navigationActivity.closeDrawer();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    private void configureNavigationActivity() {
        // getActivity may be a host that does not implement the interface; in that case
        // navigationActivity keeps its previous value.
        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            navigationActivity = (NavigationActivity) activity;
        }
    }

    private void configureNavigationViewViews() {
        // Marks the library item as checked at start, matching the view the drawer opens on.
        nav_view.setNavigationItemSelectedListener(this);
        nav_view.setCheckedItem(R.id.nav_music_library);

        Menu nav_menu = nav_view.getMenu();
        // These rows carry custom action views; the casts assume each item's action layout has a
        // RelativeLayout root.
        deviceEqualizerLayout = (RelativeLayout) nav_menu.findItem(R.id.nav_device_equalizer).getActionView();
        RelativeLayout equalizerLayout = (RelativeLayout) nav_menu.findItem(R.id.nav_equalizer).getActionView();
        RelativeLayout nav_timer = (RelativeLayout) nav_menu.findItem(R.id.nav_timer).getActionView();

        // The header at index 0 holds the now-playing widgets looked up below.
        View headerView = nav_view.getHeaderView(0);

        // Both switches share the id nav_item_action_switch, but each lookup is scoped to its own
        // action view, so they resolve to distinct widgets.
        device_equalizer_switch = (BetterSwitchCompat) deviceEqualizerLayout.findViewById(R.id.nav_item_action_switch);
        device_equalizer_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setDeviceEqualizerState(isChecked);
            }
        });

        equalizer_switch = (BetterSwitchCompat) equalizerLayout.findViewById(R.id.nav_item_action_switch);
        equalizer_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setEqualizerState(isChecked);
            }
        });

        // The timer label starts hidden until the presenter calls showTimer.
        timer_text = (TextView) nav_timer.findViewById(R.id.nav_item_action_time);
        timer_text.setVisibility(View.GONE);

        play_pause_button = (ImageButton) headerView.findViewById(R.id.play_pause_button);
        // Only forwards the tap; icon and animation change later, when the presenter calls
        // onPlayEvent or onPauseEvent.
        play_pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.playPause();
            }
        });
        playing_song_name = (TextView) headerView.findViewById(R.id.playing_song_name);
        playing_artist_name = (TextView) headerView.findViewById(R.id.playing_artist_name);

        song_album_thumbnail = (CircularScratchView) headerView.findViewById(R.id.song_album_thumbnail);
        song_album_thumbnail_background = (ImageView) headerView.findViewById(R.id.song_album_thumbnail_background);

    }

    @Override
    public void setToolbarTitle(String title) {

    }

    @Override
    public void openDrawer() {
        navigationActivity.openDrawer();
    }
}
