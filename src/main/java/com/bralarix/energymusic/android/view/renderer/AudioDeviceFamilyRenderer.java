/*
 * Renders one audio device family entry with the Renderers library: inflate creates the row, binds
 * its views with Butter Knife and makes the whole row clickable, and render fills the name and
 * image from the AudioDeviceFamilyModel content. A click passes the current content to the
 * OnAudioDeviceFamilyItemClick given at construction, if there is one.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

public class AudioDeviceFamilyRenderer extends Renderer<AudioDeviceFamilyModel> implements View.OnClickListener {

    @BindView(R.id.audio_device_family_name)
    TextView audio_device_family_name;

    @BindView(R.id.audio_device_family_image)
    ImageView audio_device_family_image;

    /**
     * May be null; clicks are then ignored.
     */
    private OnAudioDeviceFamilyItemClick onAudioDeviceFamilyItemClick;

    public AudioDeviceFamilyRenderer(OnAudioDeviceFamilyItemClick onAudioDeviceFamilyItemClick) {
        this.onAudioDeviceFamilyItemClick = onAudioDeviceFamilyItemClick;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_audio_device_family, parent, false);
        // Binding here sets the view fields before any render call reads them.
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    protected void loadImage(AudioDeviceFamilyModel model) {
        // Picasso throws for an empty URL string; that is caught and logged with the model's
        // reference, and the image view keeps whatever it showed.
        try {
            Picasso.with(getContext())
                    .load(model.getImageUrl())
                    .into(audio_device_family_image);
        } catch (Exception e) {
            Log.d("AudioDeviceFamily", "Empty url for " + model.getReference());
        }
    }

    protected void bindName(AudioDeviceFamilyModel model) {
        audio_device_family_name.setText(model.getName());
    }

    @Override
    public void onClick(View v) {
        if (onAudioDeviceFamilyItemClick != null) {
            // getContent returns the model now shown, so a reused row reports its current item,
            // not the one it was inflated for.
            onAudioDeviceFamilyItemClick.onClick(getContent());
        }
    }

    @Override
    public void render() {
        final AudioDeviceFamilyModel model = getContent();
        bindName(model);
        loadImage(model);
    }

    /**
     * Callback for a tapped family; receives the model of the tapped row.
     */
    public interface OnAudioDeviceFamilyItemClick {
        void onClick(AudioDeviceFamilyModel familyModel);
    }
}
