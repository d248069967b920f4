/*
 * Dagger factory that binds the concrete SyncNotificationPresenter to the
 * ISyncNotificationPresenter interface through ApplicationModule.provideSyncNotificationPresenter.
 * get() pulls the presenter from its provider and routes it through the static helper. The helper
 * is public static, so callers that already hold a presenter and a module can use it without a
 * provider.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.android.presenter.notification.SyncNotificationPresenter;
import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncNotificationPresenterFactory
        implements Factory<ISyncNotificationPresenter> {
    private final ApplicationModule module;

    private final Provider<SyncNotificationPresenter> syncNotificationPresenterProvider;

    public ApplicationModule_ProvideSyncNotificationPresenterFactory(
            ApplicationModule module,
            Provider<SyncNotificationPresenter> syncNotificationPresenterProvider) {
        this.module = module;
        this.syncNotificationPresenterProvider = syncNotificationPresenterProvider;
    }

    @Override
    public ISyncNotificationPresenter get() {
        // The presenter provider is asked on every call, and this class never keeps a presenter.
        return provideSyncNotificationPresenter(module, syncNotificationPresenterProvider.get());
    }

    public static ApplicationModule_ProvideSyncNotificationPresenterFactory create(
            ApplicationModule module,
            Provider<SyncNotificationPresenter> syncNotificationPresenterProvider) {
        // No presenter is built here; creation only stores the module and provider.
        return new ApplicationModule_ProvideSyncNotificationPresenterFactory(
                module, syncNotificationPresenterProvider);
    }

    /** Proxies {@link ApplicationModule#provideSyncNotificationPresenter(SyncNotificationPresenter)}. */
    public static ISyncNotificationPresenter provideSyncNotificationPresenter(
            ApplicationModule instance, SyncNotificationPresenter syncNotificationPresenter) {
        // If the module method returns null, a NullPointerException is thrown at injection time
        // instead of a null presenter reaching callers.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSyncNotificationPresenter(syncNotificationPresenter));
    }
}
