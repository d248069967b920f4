package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import audiodevices.AudioDeviceServer;

import com.android.providers.media.MediaProvider;
import com.bralarix.energymusic.android.di.component.ApplicationComponent;

import drive.DriveServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The host's part of a run under Robolectric: the media store filled from a folder of audio
 * files, the platform media player told about those files, permissions granted as a user
 * would, and the app started from its launcher entry.
 */
public final class Device {

    private static final Map<String, Service> SERVICES = new HashMap<>();

    private Device() {
    }

    /** The system's side of the app's services: each is created once, and bound with its own binder. */
    @SafeVarargs
    public static void services(Class<? extends Service>... classes) {
        // The host has animations off, as in the developer options: otherwise an endless
        // animation (the spinning album disc) drives the clock, and the songs, to their end.
        ValueAnimator.setDurationScale(0);
        SERVICES.clear();
        for (Class<? extends Service> serviceClass : classes) {
            Service service = Robolectric.buildService(serviceClass).create().get();
            Intent intent = new Intent(application(), serviceClass);
            SERVICES.put(serviceClass.getName(), service);
            shadowOf(application()).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(application(), serviceClass), service.onBind(intent));
        }
    }

    /** The running instance of one of the services created by services(...). */
    public static <T extends Service> T service(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass.getName()));
    }

    public static MediaProvider mediaStore(File folder) throws Exception {
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        provider.scan(folder);
        try (Cursor songs = application().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "duration"}, null, null, null)) {
            while (songs.moveToNext()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(songs.getString(0)),
                        new ShadowMediaPlayer.MediaInfo(songs.getInt(1), 0));
            }
        }
        return provider;
    }

    /** Starts the audio device service stand-in on its data file and points the app's setting at it. */
    public static AudioDeviceServer audioDeviceService(File data) throws IOException {
        AudioDeviceServer server = AudioDeviceServer.start(data);
        System.setProperty("energymusic.audio_device_url", server.url());
        return server;
    }

    /** A Google account on the device, which the account picker offers and Play services issue tokens for. */
    public static void googleAccount(String name) {
        shadowOf(AccountManager.get(application())).addAccount(new Account(name, "com.google"));
    }

    /** Starts the Drive stand-in serving the folder and points the app's Drive address at it. */
    public static DriveServer drive(File folder) throws IOException {
        DriveServer server = new DriveServer(folder);
        System.setProperty("energymusic.drive_url", server.start());
        return server;
    }

    /**
     * The media store filled from the folder as the device's storage holds it, under devicePath
     * (the device folders screen lists /storage).
     */
    public static MediaProvider mediaStore(File folder, String devicePath) throws Exception {
        MediaProvider provider = mediaStore(folder);
        try (Cursor songs = application().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "duration"}, null, null, null)) {
            while (songs.moveToNext()) {
                String path = devicePath + songs.getString(1).substring(folder.getAbsolutePath().length());
                ContentValues values = new ContentValues();
                values.put("_data", path);
                application().getContentResolver().update(ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songs.getLong(0)), values, null, null);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                        new ShadowMediaPlayer.MediaInfo(songs.getInt(2), 0));
            }
        }
        return provider;
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantPermissions() {
        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** The network the system reports: ConnectivityManager.TYPE_WIFI or TYPE_MOBILE, or -1 for none. */
    public static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the launcher entry and returns the activity it leads to once the splash is over. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        Intent launch = application().getPackageManager().getLaunchIntentForPackage(application().getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity next = start(shadowOf(splash).getNextStartedActivity());
        idle();
        return next;
    }

    /** Builds and shows the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Lets the background work finish and runs what it posts to the main thread. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 40 || i < 1000 && busy(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent; (intent = shadowOf(application()).getNextStartedService()) != null; ) {
                Service service = SERVICES.get(intent.getComponent().getClassName());
                if (service != null) {
                    service.onStartCommand(intent, 0, i);
                }
            }
        }
    }

    /** Whether the app's background executors still have work queued or running. */
    private static boolean busy() {
        ApplicationComponent component = ((AndroidApplication) application()).getApplicationComponent();
        for (Object executor : new Object[]{component.threadExecutor(), component.threadMediaInfoExecutor()}) {
            ThreadPoolExecutor pool = ReflectionHelpers.getField(executor, "threadPoolExecutor");
            if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row that shows the given text, as a user would; false if no such text is on screen. */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts on screen, in drawing order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
