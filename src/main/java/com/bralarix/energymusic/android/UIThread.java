/*
 * Gives code a way to run or deliver work on the Android main thread: one singleton instance
 * answers four thread interfaces, handing out the main Looper and an RxJava scheduler for that
 * Looper.
 */
package com.bralarix.energymusic.android;

import android.os.Looper;

import com.bralarix.energymusic.data.net.cloud.bus.SyncBusSubscriberThread;
import com.bralarix.energymusic.domain.executor.MainExecutionThread;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.player.bus.PlayerBusSubscriberThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * MainThread (UI Thread) implementation based on a {@link Scheduler}
 * which will execute actions on the Android UI thread
 */
@Singleton
public class UIThread implements MainExecutionThread, PostExecutionThread,
        PlayerBusSubscriberThread, SyncBusSubscriberThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public Scheduler getScheduler() {
        // Observers switched onto this scheduler run on the same thread as the Looper returned
        // above.
        return AndroidSchedulers.mainThread();
    }
}
