/*
 * Shows audio device families in a grid and opens the device equalizer when one is tapped. After
 * the base class binds the views and injects the presenter, onViewCreated sets up the toolbar and
 * the list, attaches this view to the presenter and starts it. The presenter calls back through
 * the view interface, mainly renderAudioDeviceFamilies, which swaps the adapter's data. Resume,
 * pause and destroy are forwarded to the presenter so its work follows the screen's lifecycle.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import android.content.Context;
import android.os.Bundle;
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
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioFamilyListPresenter;
import com.bralarix.energymusic.android.view.DeviceAudioFamilyListView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.bralarix.energymusic.android.view.renderer.AudioDeviceFamilyRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

public class DeviceAudioFamilyListFragment extends BaseFragment
        implements DeviceAudioFamilyListView, AudioDeviceFamilyRenderer.OnAudioDeviceFamilyItemClick {


    @Inject
    DeviceAudioFamilyListPresenter presenter;

    @BindView(R.id.audio_device_family_recyclerview)
    RecyclerView audio_device_family_recyclerview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Span count of the grid, read from an integer resource so it can differ per resource
     * configuration.
     */
    @BindInt(R.integer.audio_device_family_column_number)
    int audio_device_family_column_number;

    @BindColor(R.color.white)
    int titleColor;

    /**
     * Created in setupRecyclerView and reused by every later render. renderAudioDeviceFamilies
     * dereferences it, so it must exist before the presenter calls back.
     */
    private RVRendererAdapter rendererAdapter;

    protected void setupRecyclerView() {
        GridLayoutManager audioDeviceFamilyLayoutManager =
                new GridLayoutManager(context(), audio_device_family_column_number);
        audio_device_family_recyclerview.setLayoutManager(audioDeviceFamilyLayoutManager);

        AudioDeviceFamilyRenderer audioFamilyRenderer = new AudioDeviceFamilyRenderer(this);
        RendererBuilder rendererBuilder = new RendererBuilder(audioFamilyRenderer);
        // Starts with an empty collection, so the grid stays blank until the presenter renders
        // data.
        rendererAdapter = new RVRendererAdapter(rendererBuilder, new ListAdapteeCollection());

        audio_device_family_recyclerview.setAdapter(rendererAdapter);

    }

    protected void setupToolbar() {
        // Only a ToolbarActivity host takes over the toolbar. Any other host leaves it unattached,
        // with its default title color.
        if (getActivity() instanceof ToolbarActivity) {
            toolbar.setTitleTextColor(titleColor);
            ((ToolbarActivity) getActivity()).setToolbar(toolbar);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super must run first: it binds the views and injects the presenter, and every following
        // line uses them.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
        // The view is attached and the adapter built before init, so any callback made during init
        // finds both ready.
        presenter.setView(this);
        presenter.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_device_family;
    }

    @Override
    protected void injectDependencies() {
        getComponent(DeviceEqualizerComponent.class).inject(this);
    }


    /**
     * This screen has no loading, retry or placeholder UI, so these callbacks do nothing.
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
        // Returns null while the fragment is not attached to a context, and the toast and the grid
        // setup both need a context.
        return getContext();
    }

    @Override
    public void renderAudioDeviceFamilies(List<AudioDeviceFamilyModel> audioDeviceFamilyModels) {

        // Replaces the whole collection rather than merging into it, then reports a full change so
        // every cell is rebound. An empty list clears the grid.
        rendererAdapter.setCollection(new ListAdapteeCollection<>(audioDeviceFamilyModels));
        rendererAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(AudioDeviceFamilyModel audioDeviceFamilyModel) {
        // Passes the tapped family's reference to the navigator, which opens the device equalizer
        // screen from the hosting activity.
        navigator.openDeviceEqualizerActivity(getActivity(), false, audioDeviceFamilyModel.getReference());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes after the fragment has resumed and pauses before the fragment
        // pauses, so its active period lies inside the fragment's.
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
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
