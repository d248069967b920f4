/*
 * Dagger factory for ExplorerFolderSectionPageAdapter. It holds providers rather than values, so
 * the Context and FragmentManager are resolved only when get runs. Each get builds a new adapter
 * through newInstance, and create is the static way to wrap the two providers.
 */
package com.bralarix.energymusic.android.view.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorerFolderSectionPageAdapter_Factory implements Factory<ExplorerFolderSectionPageAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;

    public ExplorerFolderSectionPageAdapter_Factory(Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * Nothing is cached here: two get calls yield two adapters with separate page lists.
     */
    @Override public ExplorerFolderSectionPageAdapter get() {
        return newInstance(contextProvider.get(), fragmentManagerProvider.get());
    }

    public static ExplorerFolderSectionPageAdapter_Factory create(Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
        return new ExplorerFolderSectionPageAdapter_Factory(contextProvider, fragmentManagerProvider);
    }

    public static ExplorerFolderSectionPageAdapter newInstance(Context context, FragmentManager fm) {
        return new ExplorerFolderSectionPageAdapter(context, fm);
    }
}
