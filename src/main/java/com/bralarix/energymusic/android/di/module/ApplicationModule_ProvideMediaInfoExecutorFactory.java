/*
 * Dagger factory that supplies a MediaInfoThreadExecutor by handing the JobMediaInfoExecutor from
 * its provider to ApplicationModule.provideMediaInfoThreadExecutor. The static helper is named
 * provideMediaInfoExecutor even though the module method it calls is
 * provideMediaInfoThreadExecutor. get() always goes through that helper.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.executor.JobMediaInfoExecutor;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaInfoExecutorFactory
        implements Factory<MediaInfoThreadExecutor> {
    private final ApplicationModule module;

    private final Provider<JobMediaInfoExecutor> jobExecutorProvider;

    public ApplicationModule_ProvideMediaInfoExecutorFactory(
            ApplicationModule module,
            Provider<JobMediaInfoExecutor> jobExecutorProvider) {
        this.module = module;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public MediaInfoThreadExecutor get() {
        // The JobMediaInfoExecutor is pulled fresh on each call; this factory holds no executor
        // between calls.
        return provideMediaInfoExecutor(module, jobExecutorProvider.get());
    }

    public static ApplicationModule_ProvideMediaInfoExecutorFactory create(
            ApplicationModule module,
            Provider<JobMediaInfoExecutor> jobExecutorProvider) {
        return new ApplicationModule_ProvideMediaInfoExecutorFactory(
                module,
                jobExecutorProvider);
    }

    /** Proxies {@link ApplicationModule#provideMediaInfoThreadExecutor(JobMediaInfoExecutor)}. */
    public static MediaInfoThreadExecutor provideMediaInfoExecutor(
            ApplicationModule instance,
            JobMediaInfoExecutor jobExecutor
    ) {
        // If the module method returns null, a NullPointerException is thrown here instead of a
        // null executor being injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMediaInfoThreadExecutor(jobExecutor));
    }
}
