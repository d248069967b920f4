/*
 * Injects an EqualizerFragment's dependencies. It holds a navigator provider and a presenter
 * provider, and injectMembers takes one value from each and stores it in the fragment.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.equalizer.EqualizerPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EqualizerFragment_MembersInjector implements MembersInjector<EqualizerFragment> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<EqualizerPresenter> presenterProvider;

    public EqualizerFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<EqualizerPresenter> presenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EqualizerFragment> create(Provider<Navigator> navigatorProvider, Provider<EqualizerPresenter> presenterProvider) {
        return new EqualizerFragment_MembersInjector(navigatorProvider, presenterProvider);
    }

    /**
     * The base class's navigator field is set first through BaseFragment's injector, then
     * presenter. Each call asks the provider again, so whether the same presenter is reused
     * depends on the provider.
     */
    @Override public void injectMembers(EqualizerFragment instance) {
        BaseFragment_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Writes the package-visible presenter field directly, which requires this class to sit in the
     * fragment's package.
     */
    @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.equalizer.EqualizerFragment.presenter") public static void injectPresenter(EqualizerFragment instance, EqualizerPresenter presenter) {
        instance.presenter = presenter;
    }
}
