/*
 * Loads the list of audio device families for a view and drives its loading, retry and placeholder
 * states. init starts the GetAudioDevicesFamilies use case with a null parameter and an inner
 * observer. The observer maps each emitted domain list to models and either renders them or shows
 * a placeholder when the list is empty. setView must be called before init, because every callback
 * reads the view field. destroy disposes the use case, and pause and resume do nothing.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.DeviceAudioFamilyListView;
import com.bralarix.energymusic.domain.AudioDeviceFamily;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDevicesFamilies;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */

public class DeviceAudioFamilyListPresenter implements Presenter {
    private final GetAudioDevicesFamilies getAudioDevicesFamilies;
    private final AudioDeviceModelMapper audioDeviceModelMapper;
    private DeviceAudioFamilyListView view;

    @Inject
    public DeviceAudioFamilyListPresenter(GetAudioDevicesFamilies getAudioDevicesFamilies,
                                          AudioDeviceModelMapper audioDeviceModelMapper) {
        this.getAudioDevicesFamilies = getAudioDevicesFamilies;
        this.audioDeviceModelMapper = audioDeviceModelMapper;
    }

    @Override
    public void destroy() {
        if (this.getAudioDevicesFamilies != null) {
            this.getAudioDevicesFamilies.dispose();
        }
    }

    @Override
    public void init() {
        this.getAudioDevicesFamilies.execute(new GetAudioDevicesFamiliesObserver(), null);
    }

    @Override
    public void pause() {
        // empty
    }

    @Override
    public void resume() {
        // empty
    }

    public void setView(DeviceAudioFamilyListView view) {
        this.view = view;
    }

    /**
     * Callback order: onStart clears any retry button and shows progress, and onNext renders.
     * onComplete or onError then hides progress, and onError also offers retry.
     */
    private class GetAudioDevicesFamiliesObserver extends DisposableObserver<List<AudioDeviceFamily>> {
        @Override
        protected void onStart() {
            DeviceAudioFamilyListPresenter.this.view.hideRetry();
            DeviceAudioFamilyListPresenter.this.view.showLoading();
        }

        @Override
        public void onComplete() {
            DeviceAudioFamilyListPresenter.this.view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            DeviceAudioFamilyListPresenter.this.view.hideLoading();
            DeviceAudioFamilyListPresenter.this.view.showRetry();
        }

        @Override
        public void onNext(List<AudioDeviceFamily> audioDevices) {
            List<AudioDeviceFamilyModel> deviceModels =
                    audioDeviceModelMapper.transformAudioDeviceFamily(audioDevices);
            // An empty result, for example zero families from the mapper, shows the placeholder
            // instead of rendering an empty list.
            if (deviceModels.size() != 0) {
                DeviceAudioFamilyListPresenter.this.view.renderAudioDeviceFamilies(deviceModels);
            } else {
                DeviceAudioFamilyListPresenter.this.view.showPlaceHolder();
            }
        }
    }
}
