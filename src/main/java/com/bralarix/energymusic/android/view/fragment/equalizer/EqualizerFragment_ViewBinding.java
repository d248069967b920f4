/*
 * Connects an EqualizerFragment to its inflated layout. The constructor looks up each widget by
 * id, casts it and stores it in the fragment's fields, wires the state switch's check listener to
 * onEqualizerStateSwitchCheckedChange, and resolves the title colour. unbind reverses this by
 * nulling every field and detaching the listener, and it may run only once per binding.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.BetterSwitchCompat;
import com.bralarix.energymusic.android.view.custom.LockableHorizontalScrollView;
import com.bralarix.energymusic.android.view.custom.SeekArc;
import com.bralarix.energymusic.android.view.custom.VerticalSeekBar;

public class EqualizerFragment_ViewBinding<T extends EqualizerFragment> implements Unbinder {
    /**
     * The fragment being bound; unbind clears it and uses the null to detect a second call.
     */
    protected T target;

    /**
     * The switch view is kept here so unbind can remove its listener after the fragment's own
     * field has been nulled.
     */
    private View equalizerStateSwitchView;

    /**
     * Every lookup is required. Butter Knife's findRequiredView throws an IllegalStateException
     * carrying the given description if the id is missing from source, and the cast fails the same
     * way when the view has a different type. Annotated to be called on the UI thread.
     */
    @UiThread public EqualizerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // The switch is looked up once, then both cast into the field and used for the listener;
        // the description names the method too, so a lookup error mentions both bindings.
        view = Utils.findRequiredView(source, R.id.equalizer_state_switch, "field 'equalizer_state_switch' and method 'onEqualizerStateSwitchCheckedChange'");
        target.equalizer_state_switch = Utils.castView(view, R.id.equalizer_state_switch, "field 'equalizer_state_switch'", BetterSwitchCompat.class);
        // Retained for unbind; the next statement routes each check change, with its button and
        // new state, to the fragment's handler.
        equalizerStateSwitchView = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onEqualizerStateSwitchCheckedChange(button, isChecked);
            }
        });
        target.equalizer_state_switch_text = Utils.findRequiredViewAsType(source, R.id.equalizer_state_switch_text, "field 'equalizer_state_switch_text'", TextView.class);
        target.spinner_presets = Utils.findRequiredViewAsType(source, R.id.spinner_presets, "field 'spinner_presets'", Spinner.class);
        target.spinner_reverb = Utils.findRequiredViewAsType(source, R.id.spinner_reverb, "field 'spinner_reverb'", Spinner.class);
        target.bass_boost_seek_bar = Utils.findRequiredViewAsType(source, R.id.bass_boost_seek_bar, "field 'bass_boost_seek_bar'", SeekArc.class);
        target.gain_level_seek_bar = Utils.findRequiredViewAsType(source, R.id.gain_level_seek_bar, "field 'gain_level_seek_bar'", SeekArc.class);
        target.equalizer_background = Utils.findRequiredViewAsType(source, R.id.equalizer_background, "field 'equalizer_background'", ImageView.class);
        target.equalizer_layout = Utils.findRequiredViewAsType(source, R.id.equalizer_layout, "field 'equalizer_layout'", RelativeLayout.class);
        target.equalizer_bands_scrollview = Utils.findRequiredViewAsType(source, R.id.equalizer_bands_scrollview, "field 'equalizer_bands_scrollview'", LockableHorizontalScrollView.class);
        target.equalizer_band_31 = Utils.findRequiredViewAsType(source, R.id.equalizer_band_31, "field 'equalizer_band_31'", VerticalSeekBar.class);
        target.equalizer_band_64 = Utils.findRequiredViewAsType(source, R.id.equalizer_band_64, "field 'equalizer_band_64'", VerticalSeekBar.class);
        target.equalizer_band_125 = Utils.findRequiredViewAsType(source, R.id.equalizer_band_125, "field 'equalizer_band_125'", VerticalSeekBar.class);
        target.equalizer_band_250 = Utils.findRequiredViewAsType(source, R.id.equalizer_band_250, "field 'equalizer_band_250'", VerticalSeekBar.class);
        target.equalizer_band_500 = Utils.findRequiredViewAsType(source, R.id.equalizer_band_500, "field 'equalizer_band_500'", VerticalSeekBar.class);
        target.equalizer_band_1k = Utils.findRequiredViewAsType(source, R.id.equalizer_band_1k, "field 'equalizer_band_1k'", VerticalSeekBar.class);
        target.equalizer_band_2k = Utils.findRequiredViewAsType(source, R.id.equalizer_band_2k, "field 'equalizer_band_2k'", VerticalSeekBar.class);
        target.equalizer_band_4k = Utils.findRequiredViewAsType(source, R.id.equalizer_band_4k, "field 'equalizer_band_4k'", VerticalSeekBar.class);
        target.equalizer_band_8k = Utils.findRequiredViewAsType(source, R.id.equalizer_band_8k, "field 'equalizer_band_8k'", VerticalSeekBar.class);
        target.equalizer_band_16k = Utils.findRequiredViewAsType(source, R.id.equalizer_band_16k, "field 'equalizer_band_16k'", VerticalSeekBar.class);

        // The colour is read with the source view's context and theme, so a themed colour resource
        // resolves for that theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.titleColor = ResourcesCompat.getColor(res, R.color.white, theme);
    }

    /**
     * Subclasses that override this must call it, as the CallSuper annotation marks.
     */
    @Override @CallSuper public void unbind() {
        T target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every view field, then removes the switch listener through the retained view so it
        // stops calling into the fragment, and finally clears target.
        target.toolbar = null;
        target.equalizer_state_switch = null;
        target.equalizer_state_switch_text = null;
        target.spinner_presets = null;
        target.spinner_reverb = null;
        target.bass_boost_seek_bar = null;
        target.gain_level_seek_bar = null;
        target.equalizer_background = null;
        target.equalizer_layout = null;
        target.equalizer_bands_scrollview = null;
        target.equalizer_band_31 = null;
        target.equalizer_band_64 = null;
        target.equalizer_band_125 = null;
        target.equalizer_band_250 = null;
        target.equalizer_band_500 = null;
        target.equalizer_band_1k = null;
        target.equalizer_band_2k = null;
        target.equalizer_band_4k = null;
        target.equalizer_band_8k = null;
        target.equalizer_band_16k = null;

        ((CompoundButton)equalizerStateSwitchView).setOnCheckedChangeListener(null);
        equalizerStateSwitchView = null;

        this.target = null;
    }
}
