/*
 * Shows and edits equalizer settings: ten vertical band bars, two arcs for bass boost and gain, a
 * preset spinner, a reverb spinner and an on/off switch. User input flows one way, from the widget
 * listeners into the injected presenter. For the band bars it passes a band index, the new level
 * and whether the user caused the change. Values flow back through the EqualizerView setters,
 * which only move the widgets. The presenter receives this view and is initialised in
 * onViewCreated, then follows the fragment's pause, resume and destroy callbacks. Widget fields
 * are filled by the view binding class and set back to null when it unbinds.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.EqualizerComponent;
import com.bralarix.energymusic.android.presenter.equalizer.EqualizerPresenter;
import com.bralarix.energymusic.android.view.EqualizerView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.custom.BetterSwitchCompat;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.custom.LockableHorizontalScrollView;
import com.bralarix.energymusic.android.view.custom.SeekArc;
import com.bralarix.energymusic.android.view.custom.VerticalSeekBar;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;

import javax.inject.Inject;

public class EqualizerFragment extends BaseFragment implements EqualizerView, SeekArc.OnSeekArcChangeListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Must be injected before onViewCreated runs, since that method and every later lifecycle and
     * listener callback dereference it.
     */
    @Inject EqualizerPresenter presenter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.equalizer_state_switch) BetterSwitchCompat equalizer_state_switch;
    @BindView(R.id.equalizer_state_switch_text) TextView equalizer_state_switch_text;
    @BindView(R.id.spinner_presets) Spinner spinner_presets;
    @BindView(R.id.spinner_reverb) Spinner spinner_reverb;
    @BindView(R.id.bass_boost_seek_bar) SeekArc bass_boost_seek_bar;
    @BindView(R.id.gain_level_seek_bar) SeekArc gain_level_seek_bar;
    @BindView(R.id.equalizer_background) ImageView equalizer_background;
    @BindView(R.id.equalizer_layout) RelativeLayout equalizer_layout;
    /**
     * Holds the ten band bars; its scrolling is switched off for the length of each band drag.
     */
    @BindView(R.id.equalizer_bands_scrollview) LockableHorizontalScrollView equalizer_bands_scrollview;
    /**
     * Band bars, which getBandNumberFromSeekBar maps to indices 0 (31) through 9 (16k) in the
     * order of these fields.
     */
    @BindView(R.id.equalizer_band_31) VerticalSeekBar equalizer_band_31;
    @BindView(R.id.equalizer_band_64) VerticalSeekBar equalizer_band_64;
    @BindView(R.id.equalizer_band_125) VerticalSeekBar equalizer_band_125;
    @BindView(R.id.equalizer_band_250) VerticalSeekBar equalizer_band_250;
    @BindView(R.id.equalizer_band_500) VerticalSeekBar equalizer_band_500;
    @BindView(R.id.equalizer_band_1k) VerticalSeekBar equalizer_band_1k;
    @BindView(R.id.equalizer_band_2k) VerticalSeekBar equalizer_band_2k;
    @BindView(R.id.equalizer_band_4k) VerticalSeekBar equalizer_band_4k;
    @BindView(R.id.equalizer_band_8k) VerticalSeekBar equalizer_band_8k;
    @BindView(R.id.equalizer_band_16k) VerticalSeekBar equalizer_band_16k;

    /**
     * Toolbar title colour, resolved from R.color.white against the view's theme when views are
     * bound.
     */
    @BindColor(R.color.white) int titleColor;

    /**
     * Colours the title, and hands the toolbar to the host only when it is a ToolbarActivity.
     * Under any other host, or with no activity attached (instanceof on null is false), the
     * toolbar is coloured but not installed.
     */
    private void configureMainToolbar() {
        toolbar.setTitleTextColor(this.titleColor);
        FragmentActivity activity = this.getActivity();
        if (activity instanceof ToolbarActivity) ((ToolbarActivity) activity).setToolbar(toolbar);
    }

    /**
     * Maps a band bar to its band index by reference identity, not by view id. Example:
     * equalizer_band_1k gives 5 and equalizer_band_16k gives 9. Any other bar yields -1, and both
     * callers forward that value to the presenter unchanged.
     */
    private int getBandNumberFromSeekBar(SeekBar seekBar) {
        return seekBar == equalizer_band_31 ? 0
                : seekBar == equalizer_band_64 ? 1
                : seekBar == equalizer_band_125 ? 2
                : seekBar == equalizer_band_250 ? 3
                : seekBar == equalizer_band_500 ? 4
                : seekBar == equalizer_band_1k ? 5
                : seekBar == equalizer_band_2k ? 6
                : seekBar == equalizer_band_4k ? 7
                : seekBar == equalizer_band_8k ? 8
                : seekBar == equalizer_band_16k ? 9
                : -1;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_equalizer;
    }

    /**
     * Fills presenter from the EqualizerComponent obtained through the base fragment's
     * getComponent.
     */
    @Override protected void injectDependencies() {
        EqualizerComponent component = getComponent(EqualizerComponent.class);
        component.inject(this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The presenter is released before the fragment's own teardown runs.
     */
    @Override public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Bound to the switch by the view binding class. It forwards the new checked state to the
     * presenter and does not itself enable or disable any control.
     */
    @OnCheckedChanged(R.id.equalizer_state_switch) public void onEqualizerStateSwitchCheckedChange(CompoundButton equalizer_state_switch, boolean isChecked) {
        presenter.setEqualizerState(isChecked);
    }

    /**
     * The presenter pauses before the superclass pause, the mirror of onResume, where the
     * superclass runs first.
     */
    @Override public void onPause() {
        presenter.pause();
        super.onPause();
    }

    /**
     * Resolves the band index, then passes the level and the fromUser flag, so the presenter can
     * tell drags apart from the band setters' setProgress calls, which on a standard SeekBar
     * report fromUser as false. The cast to short keeps only the low 16 bits, so a bar range
     * outside -32768..32767 would wrap.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int bandNumber = this.getBandNumberFromSeekBar(seekBar);
        presenter.onBandGainLevelChange(bandNumber, (short) progress, fromUser);
    }

    /**
     * The arc is matched by identity; any other SeekArc is ignored.
     */
    @Override public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        if(seekArc == bass_boost_seek_bar) presenter.onBassBoostLevelChange((short) progress, fromUser);
        else if(seekArc == gain_level_seek_bar) presenter.onGainLevel((short) progress, fromUser);
    }

    @Override public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Locks horizontal scrolling of the band row for the whole drag, so the touch moves only the
     * bar; onStopTrackingTouch unlocks it. The presenter is told which band index is being
     * tracked.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        equalizer_bands_scrollview.setScrollingEnabled(false);
        int bandNumber = this.getBandNumberFromSeekBar(seekBar);
        presenter.setTrackingEqualizerBand(bandNumber);
    }

    /**
     * The bass boost and gain tracking flags are set here and cleared in the matching
     * onStopTrackingTouch.
     */
    @Override public void onStartTrackingTouch(SeekArc seekArc) {
        if(seekArc == bass_boost_seek_bar) presenter.setTrackingBassBoostLevel(true);
        else if(seekArc == gain_level_seek_bar) presenter.setTrackingGainLevel(true);
    }

    /**
     * The band does not need to be identified here: scrolling is always unlocked and the tracked
     * band cleared.
     */
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        equalizer_bands_scrollview.setScrollingEnabled(true);
        presenter.resetTrackingEqualizerBand();
    }

    @Override public void onStopTrackingTouch(SeekArc seekArc) {
        if(seekArc == bass_boost_seek_bar) presenter.setTrackingBassBoostLevel(false);
        else if(seekArc == gain_level_seek_bar) presenter.setTrackingGainLevel(false);
    }

    /**
     * Order matters: the presenter gets this view and runs init before any seek listener is
     * attached. Levels that init pushes synchronously through the setters therefore move the
     * widgets without being reported back as progress changes.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.init();

        bass_boost_seek_bar.setOnSeekArcChangeListener(this);
        gain_level_seek_bar.setOnSeekArcChangeListener(this);

        equalizer_band_31.setOnSeekBarChangeListener(this);
        equalizer_band_64.setOnSeekBarChangeListener(this);
        equalizer_band_125.setOnSeekBarChangeListener(this);
        equalizer_band_250.setOnSeekBarChangeListener(this);
        equalizer_band_500.setOnSeekBarChangeListener(this);
        equalizer_band_1k.setOnSeekBarChangeListener(this);
        equalizer_band_2k.setOnSeekBarChangeListener(this);
        equalizer_band_4k.setOnSeekBarChangeListener(this);
        equalizer_band_8k.setOnSeekBarChangeListener(this);
        equalizer_band_16k.setOnSeekBarChangeListener(this);

        this.configureMainToolbar();

        /*
            The spinner calls "onItemSelected" each time a new adapter is set. To avoid applying a preset
            without user interaction, the tag flag is only set to true when the Spinner receives a touch
            event, and "presenter.onPresetSelected" is only called while that flag is set.
        */
        ArrayAdapter<CharSequence> presetsAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.array_presets, R.layout.spinner_item);
        presetsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_presets.setAdapter(presetsAdapter);
        // Returns false so the spinner still handles the touch and opens its dropdown; the tag
        // only records that a touch happened.
        spinner_presets.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                spinner_presets.setTag(true);
                return false;
            }
        });
        spinner_presets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null tag means the spinner was never touched. A rejected call leaves the tag
                // false, and an accepted selection also resets it, so one touch lets at most one
                // preset be applied.
                if(spinner_presets.getTag() == null || !((boolean)spinner_presets.getTag())) {
                    spinner_presets.setTag(false);
                    return;
                }
                presenter.onPresetSelected(position);
                spinner_presets.setTag(false);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        // The reverb spinner takes its entries from R.array.array_reverb and uses the same item
        // and dropdown layouts as the presets.
        ArrayAdapter<CharSequence> reverbAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.array_reverb, R.layout.spinner_item);
        reverbAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_reverb.setAdapter(reverbAdapter);
        spinner_reverb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Each band setter only moves its bar; the bar's listener then reports the change through
     * onProgressChanged with the widget's own fromUser value.
     */
    @Override public void setBand125Level(short level) {
        equalizer_band_125.setProgress(level);
    }

    @Override public void setBand16KLevel(short level) {
        equalizer_band_16k.setProgress(level);
    }

    @Override public void setBand1KLevel(short level) {
        equalizer_band_1k.setProgress(level);
    }

    @Override public void setBand250Level(short level) {
        equalizer_band_250.setProgress(level);
    }

    @Override public void setBand2KLevel(short level) {
        equalizer_band_2k.setProgress(level);
    }

    @Override public void setBand31Level(short level) {
        equalizer_band_31.setProgress(level);
    }

    @Override public void setBand4KLevel(short level) {
        equalizer_band_4k.setProgress(level);
    }

    @Override public void setBand500Level(short level) {
        equalizer_band_500.setProgress(level);
    }

    @Override public void setBand62Level(short level) {
        equalizer_band_64.setProgress(level);
    }

    @Override public void setBand8KLevel(short level) {
        equalizer_band_8k.setProgress(level);
    }

    @Override public void setBassBoostLevel(short level) {
        bass_boost_seek_bar.setProgress(level);
    }

    @Override public void setGainLevel(short level) {
        gain_level_seek_bar.setProgress(level);
    }

    /**
     * The selection is made in code, so under the tag rule in onViewCreated it reaches
     * presenter.onPresetSelected only if a touch is still pending.
     */
    @Override public void setPreset(int presetPosition) {
        spinner_presets.setSelection(presetPosition);
    }

    /**
     * Unchecks the switch, disables every interactive control, shows the state-off text in white
     * and makes the background image visible. showEqualizerStateOn is the exact inverse, so a
     * control added to one method must also be added to the other.
     */
    @Override public void showEqualizerStateOff() {
        equalizer_state_switch.setSilentChecked(false);
        bass_boost_seek_bar.setEnabled(false);
        gain_level_seek_bar.setEnabled(false);
        equalizer_band_31.setEnabled(false);
        equalizer_band_64.setEnabled(false);
        equalizer_band_125.setEnabled(false);
        equalizer_band_250.setEnabled(false);
        equalizer_band_500.setEnabled(false);
        equalizer_band_1k.setEnabled(false);
        equalizer_band_2k.setEnabled(false);
        equalizer_band_4k.setEnabled(false);
        equalizer_band_8k.setEnabled(false);
        equalizer_band_16k.setEnabled(false);
        spinner_presets.setEnabled(false);
        spinner_reverb.setEnabled(false);
        equalizer_state_switch_text.setText(R.string.equalizer_state_switch_text_state_off);
        int equalizerStateTextColor = ContextCompat.getColor(this.context(), R.color.colorWhite);
        equalizer_state_switch_text.setTextColor(equalizerStateTextColor);
        equalizer_background.setVisibility(View.VISIBLE);
    }

    /**
     * The inverse of showEqualizerStateOff; the background image is removed from layout with GONE
     * rather than merely hidden.
     */
    @Override public void showEqualizerStateOn() {
        equalizer_state_switch.setSilentChecked(true);
        bass_boost_seek_bar.setEnabled(true);
        gain_level_seek_bar.setEnabled(true);
        equalizer_band_31.setEnabled(true);
        equalizer_band_64.setEnabled(true);
        equalizer_band_125.setEnabled(true);
        equalizer_band_250.setEnabled(true);
        equalizer_band_500.setEnabled(true);
        equalizer_band_1k.setEnabled(true);
        equalizer_band_2k.setEnabled(true);
        equalizer_band_4k.setEnabled(true);
        equalizer_band_8k.setEnabled(true);
        equalizer_band_16k.setEnabled(true);
        spinner_presets.setEnabled(true);
        spinner_reverb.setEnabled(true);
        equalizer_state_switch_text.setText(R.string.equalizer_state_switch_text_state_on);
        int equalizerStateTextColor = ContextCompat.getColor(this.context(), R.color.colorAccent);
        equalizer_state_switch_text.setTextColor(equalizerStateTextColor);
        equalizer_background.setVisibility(View.GONE);
    }

    @Override public void showLoading() {
    }

    /**
     * Returns the fragment's context, which is null while the fragment is not attached;
     * showMessage and both state methods read resources through it.
     */
    @Override public Context context() {
        return this.getContext();
    }

    /**
     * messageKey is a string resource id, resolved with getString and shown as a long custom
     * toast.
     */
    @Override public void showMessage(int messageKey) {
        String message = getString(messageKey);
        CustomToast.makeText(context(), message, Toast.LENGTH_LONG).show();
    }

    @Override public void hideLoading() {
    }

    @Override public void showRetry() {
    }

    @Override public void hideRetry() {
    }

    @Override public void showPlaceHolder() {
    }

    @Override public void hidePlaceHolder() {
    }
}
