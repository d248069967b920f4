/*
 * Renders one selectable audio device. The content is a Pair whose first holds the selected flag
 * in a DeviceAudioListPresenter.BoolWrapper and whose second is the AudioDeviceModel. inflate
 * binds views and makes the row clickable; render sets the name, image and radio state, and a
 * click reports the device to the OnAudioDeviceItemClick given at construction.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.AudioDeviceModel;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

public class AudioDeviceRenderer extends Renderer<Pair<DeviceAudioListPresenter.BoolWrapper, AudioDeviceModel>> implements View.OnClickListener {

    @BindView(R.id.audio_device_name)
    TextView audio_device_name;

    @BindView(R.id.audio_device_image)
    CircularScratchView audio_device_image;

    @BindView(R.id.audio_device_radio_button)
    RadioButton audio_device_radio_button;

    /**
     * May be null; clicks are then ignored.
     */
    private OnAudioDeviceItemClick onAudioDeviceItemClick;

    public AudioDeviceRenderer(OnAudioDeviceItemClick onAudioDeviceItemClick) {
        this.onAudioDeviceItemClick = onAudioDeviceItemClick;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_audio_device, parent, false);
        // Views are bound at inflate time so render can use them straight away.
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    protected void loadImage(AudioDeviceModel model) {
        // Loads the device image from its URL into the custom image view.
        Picasso.with(getContext())
                .load(model.getImageUrl())
                .into(audio_device_image);
    }

    protected void bindName(AudioDeviceModel model) {
        audio_device_name.setText(model.getName());
    }

    protected void bindChecked(Boolean checked) {
        // The Boolean is unboxed here. The radio only mirrors the wrapper; clicking the row does
        // not change it, so the selection must be updated in the wrapper and the row rendered
        // again.
        audio_device_radio_button.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
        if (onAudioDeviceItemClick != null) {
            // Passes only the device, not the pair, so the listener never sees the selected flag.
            onAudioDeviceItemClick.onClick(getContent().second);
        }
    }

    @Override
    public void render() {
        final AudioDeviceModel model = getContent().second;
        bindName(model);
        loadImage(model);
        // Checked state is read from first on every render, so a reused row shows its own item's
        // selection.
        bindChecked(getContent().first.getBool());
    }

    public interface OnAudioDeviceItemClick {
        void onClick(AudioDeviceModel audioDeviceModel);
    }
}
