/*
 * Dagger factory that exposes the concrete MediaItemRepository as IMediaItemRepository. get()
 * obtains the repository from its provider and passes it through
 * ApplicationModule.provideMediaItemRepository by way of the static helper. Callers that depend on
 * the interface therefore receive whatever object that module method returns.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.repository.MediaItemRepository;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaItemRepositoryFactory
        implements Factory<IMediaItemRepository> {
    private final ApplicationModule module;

    private final Provider<MediaItemRepository> mediaItemRepositoryProvider;

    public ApplicationModule_ProvideMediaItemRepositoryFactory(
            ApplicationModule module,
            Provider<MediaItemRepository> mediaItemRepositoryProvider) {
        this.module = module;
        this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    }

    @Override
    public IMediaItemRepository get() {
        // Resolves the concrete repository on every call; this class keeps no reference to a
        // repository between calls.
        return provideMediaItemRepository(module, mediaItemRepositoryProvider.get());
    }

    public static ApplicationModule_ProvideMediaItemRepositoryFactory create(
            ApplicationModule module,
            Provider<MediaItemRepository> mediaItemRepositoryProvider) {
        // Equivalent to the constructor: it stores the module and provider and resolves nothing
        // yet.
        return new ApplicationModule_ProvideMediaItemRepositoryFactory(
                module,
                mediaItemRepositoryProvider);
    }

    /** Proxies {@link ApplicationModule#provideMediaItemRepository(MediaItemRepository)}. */
    public static IMediaItemRepository provideMediaItemRepository(
            ApplicationModule instance, MediaItemRepository mediaItemRepository) {
        // The module's result must be non-null, or checkNotNullFromProvides throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMediaItemRepository(mediaItemRepository));
    }
}
