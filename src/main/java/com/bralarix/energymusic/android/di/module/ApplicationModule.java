/*
 * Dagger module for the application-wide graph. It holds the AndroidApplication and exposes it as
 * Context. Most methods bind a domain interface to a concrete class that the graph already builds,
 * returning the argument unchanged. The rest construct platform and library objects: system
 * services, a media scanner connection, OpenSL-backed media player objects, and a Google Drive
 * client whose credential is built from the injected Context and Preferences. Every binding is
 * @Singleton, so the component keeps one result per binding for its lifetime.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;

import com.bralarix.energymusic.android.AndroidApplication;
import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter;
import com.bralarix.energymusic.android.presenter.notification.SyncNotificationPresenter;
import com.bralarix.energymusic.data.executor.JobExecutor;
import com.bralarix.energymusic.data.executor.JobMediaInfoExecutor;
import com.bralarix.energymusic.data.net.AudioDeviceRestApi;
import com.bralarix.energymusic.data.net.AudioDeviceRestApiFactory;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncBusSubscriberThread;
import com.bralarix.energymusic.data.net.cloud.sync.CloudSyncController;
import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.data.repository.AlbumInfoRepository;
import com.bralarix.energymusic.data.repository.ArtistInfoRepository;
import com.bralarix.energymusic.data.repository.AudioDeviceRepository;
import com.bralarix.energymusic.data.repository.MediaItemRepository;
import com.bralarix.energymusic.data.repository.PlayerStateRepository;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerBusSubscriberThread;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.openslplayer.CustomOpenSLMediaPlayerFactory;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.drive.Drive;
import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.h6ah4i.android.media.IMediaPlayerFactory;
import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;
import com.h6ah4i.android.media.standard.StandardMediaPlayerFactory;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    /**
     * The application this module was built with; it backs both the Context binding and the
     * ContentResolver.
     */
    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    @Provides @Singleton Context provideContext() {
        return application;
    }

    /**
     * This and the following pass-through methods only narrow a concrete type to the interface
     * that callers inject. Changing an implementation means changing the parameter type here, not
     * the call sites.
     */
    @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    /**
     * UIThread is bound under three interfaces here: PostExecutionThread and both bus subscriber
     * threads. Posting results and delivering player and sync bus events therefore all go through
     * the UIThread type.
     */
    @Provides @Singleton PlayerBusSubscriberThread providePlayerBusSubscriberThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides @Singleton SyncBusSubscriberThread provideSyncBusSubscriberThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides @Singleton MediaInfoThreadExecutor provideMediaInfoThreadExecutor(JobMediaInfoExecutor jobMediaInfoExecutor) {
        return jobMediaInfoExecutor;
    }

    @Provides @Singleton IMediaItemRepository provideMediaItemRepository(MediaItemRepository mediaItemRepository) {
        return mediaItemRepository;
    }

    @Provides @Singleton IAudioDeviceRepository provideAudioDeviceRepository(AudioDeviceRepository audioDeviceRepository) {
        return audioDeviceRepository;
    }

    @Provides @Singleton ICloudSyncController provideCloudSyncController(CloudSyncController cloudSyncController) {
        return cloudSyncController;
    }

    @Provides @Singleton IPlayerNotificationPresenter providePlayerNotificationPresenter(PlayerNotificationPresenter playerNotificationPresenter) {
        return playerNotificationPresenter;
    }

    @Provides @Singleton ISyncNotificationPresenter provideSyncNotificationPresenter(SyncNotificationPresenter syncNotificationPresenter) {
        return syncNotificationPresenter;
    }

    /**
     * Dagger keys a binding by its return type. This method serves IArtistInfoRepository backed by
     * ArtistInfoRepository, and the next one serves IAlbumInfoRepository backed by
     * AlbumInfoRepository.
     */
    @Provides @Singleton IArtistInfoRepository provideAlbumInfoRepository(ArtistInfoRepository artistInfoRepository) {
        return artistInfoRepository;
    }

    @Provides @Singleton IAlbumInfoRepository provideArtistInfoRepository(AlbumInfoRepository albumInfoRepository) {
        return albumInfoRepository;
    }

    @Provides @Singleton IPreferences providePreferences(Preferences preferences) {
        return preferences;
    }

    @Provides @Singleton IPlayerStateRepository providePlayerStateRepository(PlayerStateRepository playerStateRepository) {
        return playerStateRepository;
    }

    @Provides @Singleton IPlayerController providePlayerController(PlayerController playerController) {
        return playerController;
    }

    /**
     * Goes through getApplicationContext() on the held application instead of the injected Context
     * binding.
     */
    @Provides @Singleton ContentResolver provideContentResolver() {
        return application.getApplicationContext().getContentResolver();
    }

    /**
     * getSystemService returns Object, hence the cast; a null result would be rejected by the
     * factory's not-null check rather than injected.
     */
    @Provides @Singleton AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides @Singleton ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * A null client means no scan callbacks are delivered; the connection is only created here,
     * not connected.
     */
    @Provides @Singleton MediaScannerConnection provideMediaScannerConnection(Context context) {
        return new MediaScannerConnection(context, null);
    }

    @Provides @Singleton AudioDeviceRestApi provideAudioDeviceRestApi(AudioDeviceRestApiFactory factory) {
        return factory.create();
    }

    /**
     * Built apart from the OpenSL factory; the IMediaPlayerFactory and IBasicMediaPlayer bindings
     * below both draw on the OpenSL factory, not this one.
     */
    @Provides @Singleton StandardMediaPlayerFactory provideStandardMediaPlayerFactory(Context context) {
        return new StandardMediaPlayerFactory(context);
    }

    /**
     * Declared as OpenSLMediaPlayerFactory but returns the CustomOpenSLMediaPlayerFactory
     * subclass, so every OpenSL consumer receives the custom one.
     */
    @Provides @Singleton OpenSLMediaPlayerFactory provideOpenSLMediaPlayerFactory(Context context) {
        return new CustomOpenSLMediaPlayerFactory(context);
    }

    /**
     * Reuses the singleton OpenSL factory, so code injecting IMediaPlayerFactory and code
     * injecting OpenSLMediaPlayerFactory share one instance within the component.
     */
    @Provides @Singleton IMediaPlayerFactory provideMediaPlayerFactory(OpenSLMediaPlayerFactory openSLMediaPlayerFactory) {
        return openSLMediaPlayerFactory;
    }

    @Provides @Singleton IBasicMediaPlayer provideBasicMediaPlayer(OpenSLMediaPlayerFactory openSLMediaPlayerFactory) {
        return openSLMediaPlayerFactory.createMediaPlayer();
    }

    @Provides @Singleton IDriveProvider<Drive> provideDriveProvider(
            DriveProvider driveProvider) {
        return driveProvider;
    }

    /**
     * The credential acts as the request initializer, so each Drive request is authorised for the
     * selected account. The root URL comes from the system property energymusic.drive_url when it
     * is set, otherwise Drive.DEFAULT_ROOT_URL. Setting the property before the first injection
     * points every request at another server.
     */
    @Provides @Singleton Drive provideDrive(GoogleAccountCredential credential) {
        return new com.google.api.services.drive.Drive.Builder(
                new NetHttpTransport(),
                JacksonFactory.getDefaultInstance(), credential)
                .setRootUrl(System.getProperty("energymusic.drive_url", Drive.DEFAULT_ROOT_URL))
                .build();
    }

    /**
     * Requests the Drive OAuth2 scope and sets an exponential back-off for token requests. The
     * account name is read from Preferences once, when the singleton is built; a later change of
     * the chosen account in Preferences does not reach this credential through this method.
     */
    @Provides @Singleton GoogleAccountCredential provideGoogleCredentials(Context applicationContext, Preferences preferences) {
        GoogleAccountCredential credential = GoogleAccountCredential
                .usingOAuth2(applicationContext, Arrays.asList(new String[]{"https://www.googleapis.com/auth/drive"}))
                .setBackOff(new ExponentialBackOff());

        credential.setSelectedAccountName(preferences.getChosenAccount());

        return credential;
    }
}
