/*
 * Shows the audio devices of one family in a grid. The fragment is created with
 * forAudioDeviceFamily, which stores the family reference in its arguments. onViewCreated hands
 * that reference to the presenter before init. The presenter then renders a list of pairs, each an
 * AudioDeviceModel with a BoolWrapper, and renders the parent family, whose name becomes the
 * toolbar title. Taps on devices are passed back to the presenter rather than handled here.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.DeviceEqualizerComponent;
import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.bralarix.energymusic.android.model.AudioDeviceModel;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter;
import com.bralarix.energymusic.android.view.DeviceAudioListView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.bralarix.energymusic.android.view.renderer.AudioDeviceRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

public class DeviceAudioListFragment extends BaseFragment
        implements DeviceAudioListView, AudioDeviceRenderer.OnAudioDeviceItemClick {

    /**
     * Argument key written by forAudioDeviceFamily and read by currentAudioDeviceFamilyReference;
     * both must use this same constant.
     */
    private static final String PARAM_AUDIO_DEVICE_FAMILY_REFERENCE = "com.bralarix.energymusic.PARAM_AUDIO_DEVICE_FAMILY_REFERENCE";

    @Inject
    DeviceAudioListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.audio_device_recyclerview)
    RecyclerView audio_device_recyclerview;

    /**
     * Span count of the grid, read from an integer resource.
     */
    @BindInt(R.integer.audio_device_column_number)
    int audio_device_column_number;

    @BindColor(R.color.white)
    int titleColor;

    private RVRendererAdapter rendererAdapter;

    private Renderer<Pair<DeviceAudioListPresenter.BoolWrapper, AudioDeviceModel>> renderer;


    protected void setupRecyclerView() {
        GridLayoutManager audioDeviceLayoutManager = new GridLayoutManager(context(), audio_device_column_number);
        audio_device_recyclerview.setLayoutManager(audioDeviceLayoutManager);

        renderer = new AudioDeviceRenderer(this);
        RendererBuilder rendererBuilder = new RendererBuilder(renderer);
        // Starts empty; rows appear only when the presenter calls renderAudioDevice.
        rendererAdapter = new RVRendererAdapter(rendererBuilder, new ListAdapteeCollection());

        audio_device_recyclerview.setAdapter(rendererAdapter);
    }

    protected void setupToolbar() {
        // The toolbar is handed over only when the host is a ToolbarActivity; otherwise it keeps
        // its default setup.
        if (getActivity() instanceof ToolbarActivity) {
            toolbar.setTitleTextColor(titleColor);
            ((ToolbarActivity) getActivity()).setToolbar(toolbar);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super binds the views and injects the presenter, so it must run before any setup or
        // presenter call.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
        presenter.setView(this);
        // The family reference is set before init, so init already knows which family to work on.
        presenter.setAudioDeviceFamilyReference(currentAudioDeviceFamilyReference());
        presenter.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_devices;
    }

    @Override
    protected void injectDependencies() {
        getComponent(DeviceEqualizerComponent.class).inject(this);
    }

    /**
     * Loading, retry and placeholder states have no UI here, so these callbacks are empty.
     */
    @Override
    public void showLoading() {
        //Do nothing
    }

    @Override
    public void hideLoading() {
        //Do nothing
    }

    @Override
    public void showRetry() {
        //Do nothing
    }

    @Override
    public void hideRetry() {
        //Do nothing
    }

    @Override
    public void showMessage(final int messageId) {
        CustomToast.makeText(context(), getString(messageId), 1).show();
    }

    @Override
    public Context context() {
        return getContext();
    }

    private String currentAudioDeviceFamilyReference() {
        // Requires the fragment to have been created through forAudioDeviceFamily. With no
        // arguments, getArguments returns null and this throws NullPointerException; a bundle
        // without the key yields null.
        return getArguments().getString(PARAM_AUDIO_DEVICE_FAMILY_REFERENCE);
    }

    @Override
    public void renderAudioDevice(List<Pair<DeviceAudioListPresenter.BoolWrapper, AudioDeviceModel>> audioDeviceModels) {
        // Replaces all rows at once and notifies a full change. An empty list clears the grid.
        rendererAdapter.setCollection(new ListAdapteeCollection<>(audioDeviceModels));
        rendererAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(AudioDeviceModel audioDeviceModel) {
        // Only the device model is forwarded; the BoolWrapper it is paired with is not passed on.
        presenter.audioDeviceItemClick(audioDeviceModel);
    }

    /**
     * A failure to load the parent family shows nothing, and the toolbar keeps its current title.
     */
    @Override
    public void onParentAudioDeviceFamilyError(String problemWithParentAudioDeviceFamily) {
        //Not required
    }

    @Override
    public void renderParentAudioDeviceFamily(AudioDeviceFamilyModel audioDeviceFamilyModel) {
        // Runs after setupToolbar, so the title lands on the toolbar the activity has taken over.
        toolbar.setTitle(audioDeviceFamilyModel.getName());
    }

    /**
     * The reference is stored in the arguments Bundle rather than a field, so it is still there
     * when the system recreates the fragment.
     */
    public static DeviceAudioListFragment forAudioDeviceFamily(String audioDeviceFamilyReference) {
        DeviceAudioListFragment deviceAudioListFragment = new DeviceAudioListFragment();

        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(PARAM_AUDIO_DEVICE_FAMILY_REFERENCE, audioDeviceFamilyReference);
        deviceAudioListFragment.setArguments(argumentsBundle);

        return deviceAudioListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume follows super.onResume, while pause and destroy precede the fragment's own calls,
        // so the presenter's active period stays inside the fragment's.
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
    public void showPlaceHolder() {
        //Not required
    }

    @Override
    public void hidePlaceHolder() {
        //Not required
    }
}
