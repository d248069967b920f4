/*
 * Shows the devices of one audio device family, tracks which one is selected, and asks the player
 * to load the chosen device's equalizer. The caller sets the view and the family reference, then
 * init starts two lookups with that reference. One lookup renders the parent family; the other
 * builds devicePairlist, pairing each device model with a mutable selection flag. Two paths
 * rewrite those flags and re-render: a user click, which also runs LoadAudioDeviceEQ, and
 * EqualizerStateModel events from the player bus, received only between resume and pause.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import android.support.v4.util.Pair;

import com.bralarix.energymusic.android.exception.ErrorMessageFactory;
import com.bralarix.energymusic.android.model.AudioDeviceFamilyModel;
import com.bralarix.energymusic.android.model.AudioDeviceModel;
import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.DeviceAudioListView;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.AudioDeviceFamily;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByFamily;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDeviceFamilyByReference;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceByRefBase;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.LoadAudioDeviceEQ;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.squareup.otto.Subscribe;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */

public class DeviceAudioListPresenter implements Presenter {
    private final GetAudioDeviceByFamily getAudioDevice;
    private final GetAudioDeviceFamilyByReference getAudioDeviceFamilyByReference;
    private final LoadAudioDeviceEQ loadAudioDeviceEQ;
    private final AudioDeviceModelMapper audioDeviceModelMapper;
    private final PlayerServiceBus bus;
    /**
     * Built on each successful device load and null until then, which is why the bus handler
     * checks it.
     */
    private List<Pair<BoolWrapper, AudioDeviceModel>> devicePairlist;
    private DeviceAudioListView view;
    /**
     * Must be set before init, since both lookups read it there.
     */
    private String audioDeviceFamilyReference;
    /**
     * Last device reference reported by the player bus; it preselects a row when the device list
     * arrives after the event.
     */
    private String selectedDeviceReference;

    @Inject
    DeviceAudioListPresenter(GetAudioDeviceByFamily getAudioDevice,
                             GetAudioDeviceFamilyByReference getAudioDeviceFamilyByReference,
                             LoadAudioDeviceEQ loadAudioDeviceEQ,
                             AudioDeviceModelMapper audioDeviceModelMapper,
                             PlayerServiceBus bus) {
        this.getAudioDevice = getAudioDevice;
        this.getAudioDeviceFamilyByReference = getAudioDeviceFamilyByReference;
        this.loadAudioDeviceEQ = loadAudioDeviceEQ;
        this.audioDeviceModelMapper = audioDeviceModelMapper;
        this.bus = bus;
    }

    /**
     * Marks rows by comparing names, not references: every row whose name equals the clicked
     * model's gets true and the rest get false, so two devices with the same name would both show
     * as selected. Expects devicePairlist to be loaded already. The equalizer load then uses the
     * clicked model's reference.
     */
    public void audioDeviceItemClick(AudioDeviceModel model) {
        for (Pair<BoolWrapper, AudioDeviceModel> pair : this.devicePairlist) {
            pair.first.setBool(Boolean.FALSE);
            if (pair.second.getName().equals(model.getName())) {
                pair.first.setBool(Boolean.TRUE);
            }
        }

        this.view.renderAudioDevice(this.devicePairlist);
        this.loadAudioDeviceEQ.execute(new LoadAudioDeviceEqObservable(), LoadAudioDeviceEQ.Params.forMediaItem(model.getReference()));
    }

    @Override
    public void destroy() {
        this.getAudioDevice.dispose();
        this.getAudioDeviceFamilyByReference.dispose();
    }

    @Override
    public void init() {
        this.getAudioDeviceFamilyByReference.execute(new GetAudioDeviceFamilyByReferenceObserver(),
                GetAudioDeviceByRefBase.Params.forMediaItem(audioDeviceFamilyReference));
        this.getAudioDevice.execute(new GetAudioDeviceByFamilyObserver(),
                GetAudioDeviceByRefBase.Params.forMediaItem(audioDeviceFamilyReference));
    }

    @Override
    public void pause() {
        this.bus.unregister(this);
    }

    /**
     * Called by the Otto bus with the player's equalizer state. A row is flagged true only when
     * the state's device reference is non-null and equals the row's reference; for example, device
     * B over rows A, B, C gives false, true, false, and a null device clears all rows. The
     * reference is stored even before a list exists.
     */
    @Subscribe
    public void playerStateEvent(EqualizerStateModel equalizerModel) {
        if (this.devicePairlist != null) {
            for (Pair<BoolWrapper, AudioDeviceModel> pair : this.devicePairlist) {
                pair.first.setBool((equalizerModel.getAudioDevice()) != null && equalizerModel.getAudioDevice().equals(pair.second.getReference()));
            }
            this.view.renderAudioDevice(this.devicePairlist);
        }
        selectedDeviceReference = equalizerModel.getAudioDevice();
    }

    @Override
    public void resume() {
        this.bus.register(this);
    }

    public void setAudioDeviceFamilyReference(String audioDeviceFamilyReference) {
        this.audioDeviceFamilyReference = audioDeviceFamilyReference;
    }

    public void setView(DeviceAudioListView view) {
        this.view = view;
    }

    /**
     * Mutable holder for a row's selection, needed because Pair's fields are final; flags are
     * flipped in place and the same list is re-rendered.
     */
    public class BoolWrapper {
        private Boolean bool;

        public BoolWrapper(Boolean value) {
            this.bool = value;
        }

        public Boolean getBool() {
            return bool;
        }

        public void setBool(Boolean bool) {
            this.bool = bool;
        }
    }

    private class GetAudioDeviceByFamilyObserver extends DisposableObserver<List<AudioDevice>> {
        @Override
        protected void onStart() {
            DeviceAudioListPresenter.this.view.showLoading();
            DeviceAudioListPresenter.this.view.hideRetry();
            // Hiding the placeholder here means a reload after an empty result starts from a clean
            // screen.
            DeviceAudioListPresenter.this.view.hidePlaceHolder();
        }

        @Override
        public void onComplete() {
            DeviceAudioListPresenter.this.view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            DeviceAudioListPresenter.this.view.hideLoading();
            DeviceAudioListPresenter.this.view.showRetry();
        }

        @Override
        public void onNext(List<AudioDevice> audioDevices) {
            List<AudioDeviceModel> deviceModels =
                    audioDeviceModelMapper.transformAudioDevice(audioDevices);
            // An empty mapped list shows the placeholder and returns early, leaving any earlier
            // devicePairlist in place.
            if (deviceModels.isEmpty()) {
                DeviceAudioListPresenter.this.view.showPlaceHolder();
                return;
            }

            DeviceAudioListPresenter.this.devicePairlist = new ArrayList<>();
            for (AudioDeviceModel model : deviceModels) {
                // Preselects from the last bus event: a row starts selected only if
                // selectedDeviceReference is non-null and matches its reference.
                boolean selected = false;
                if (selectedDeviceReference != null) {
                    selected = selectedDeviceReference.equals(model.getReference());
                }
                DeviceAudioListPresenter.this.devicePairlist.add(new Pair(new BoolWrapper(selected), model));
            }
            DeviceAudioListPresenter.this.view.renderAudioDevice(devicePairlist);
        }
    }

    private class GetAudioDeviceFamilyByReferenceObserver extends DisposableObserver<AudioDeviceFamily> {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            // Failures become a user-facing message through ErrorMessageFactory, built with the
            // view's context.
            DeviceAudioListPresenter.this.view.onParentAudioDeviceFamilyError(ErrorMessageFactory.create(
                    DeviceAudioListPresenter.this.view.context(),
                    (Exception) e)
            );
        }

        @Override
        public void onNext(AudioDeviceFamily audioDevices) {
            AudioDeviceFamilyModel deviceModel =
                    audioDeviceModelMapper.transformAudioDeviceFamily(audioDevices);
            DeviceAudioListPresenter.this.view.renderParentAudioDeviceFamily(deviceModel);
        }
    }

    /**
     * onError is overridden with an empty body, so a failed equalizer load changes nothing on
     * screen.
     */
    private class LoadAudioDeviceEqObservable extends ErrorCompletableObserver {
        @Override
        public void onError(Throwable e) {

        }
    }
}
