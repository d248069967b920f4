/*
 * Declares the application-wide injection graph built from ApplicationModule. It fills the fields
 * of two activity types and exposes shared services so that dependent components can pull them:
 * context, navigation, executors, the main-thread scheduler, repositories, preferences, the player
 * bus and binder, and the cloud sync pieces. Scoped bindings it provides are kept once for the
 * life of the built component.
 */
package com.bralarix.energymusic.android.di.component;

import android.content.ContentResolver;
import android.content.Context;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.android.di.module.ApplicationModule;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.view.activity.BaseActivity;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 *
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Fills the injectable members of BaseActivity. A subclass passed to this overload gets only
     * the members declared by BaseActivity and its supertypes, not its own.
     */
    void inject(BaseActivity baseActivity);
    /**
     * A separate overload, so PlayerConnectionActivity gets its own declared members injected
     * along with any inherited ones.
     */
    void inject(PlayerConnectionActivity playerConnectionActivity);

    //Exposed to sub-graphs.
    Context context();
    Navigator navigator();
    PostExecutionThread postExecutionThread();
    /**
     * Dependent components read these provision methods. For example, DaggerEqualizerComponent
     * calls threadExecutor and postExecutionThread again for every use case it builds.
     */
    ThreadExecutor threadExecutor();
    MediaInfoThreadExecutor threadMediaInfoExecutor();
    UIThread uiThread();
    IAudioDeviceRepository audioDeviceRepository();
    IMediaItemRepository mediaItemRepository();
    IAlbumInfoRepository albumInfoRepository();
    IArtistInfoRepository artistInfoRepository();
    ContentResolver contentResolver();
    IPreferences preferences();
    PlayerServiceBus playerServiceBus();
    PlayerServiceBinder playerServiceBinder();
    //Cloud components
    SyncServiceBus syncServiceBus();
    DriveProvider driveProvider();
    GoogleAccountCredential googleAccountCredential();
    ICloudSyncController cloudSyncController();
}
