/*
 * Dagger members injector for PlayerConnectionActivity. It holds one provider per injected field.
 * injectMembers fills the inherited navigator through
 * BaseActivity_MembersInjector.injectNavigator, then the player and sync binders through its own
 * static setters. Each injectMembers call takes new values from every provider, so whether
 * activities share one binder instance depends on how those providers are bound.
 */
package com.bralarix.energymusic.android.view.activity;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.data.net.cloud.sync.service.binder.SyncServiceBinder;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayerConnectionActivity_MembersInjector implements MembersInjector<PlayerConnectionActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PlayerServiceBinder> playerServiceBinderProvider;
  private final Provider<SyncServiceBinder> syncServiceBinderProvider;

  public PlayerConnectionActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<PlayerServiceBinder> playerServiceBinderProvider, Provider<SyncServiceBinder> syncServiceBinderProvider) {  
    this.navigatorProvider = navigatorProvider;
    this.playerServiceBinderProvider = playerServiceBinderProvider;
    this.syncServiceBinderProvider = syncServiceBinderProvider;
  }

  @Override
  public void injectMembers(PlayerConnectionActivity instance) {  
    // The base class field is set by reusing BaseActivity's static injector, so navigator
    // injection is written in one place; the subclass fields follow.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPlayerServiceBinder(instance, playerServiceBinderProvider.get());
    injectSyncServiceBinder(instance, syncServiceBinderProvider.get());
  }

  public static MembersInjector<PlayerConnectionActivity> create(Provider<Navigator> navigatorProvider, Provider<PlayerServiceBinder> playerServiceBinderProvider, Provider<SyncServiceBinder> syncServiceBinderProvider) {  
    return new PlayerConnectionActivity_MembersInjector(navigatorProvider, playerServiceBinderProvider, syncServiceBinderProvider);
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity.playerServiceBinder")
  public static void injectPlayerServiceBinder(PlayerConnectionActivity instance, PlayerServiceBinder playerServiceBinder) {  
    // Writes the package-private field directly from the same package, which works only because
    // the activity's injected fields are not private.
    instance.playerServiceBinder = playerServiceBinder;
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity.syncServiceBinder")
  public static void injectSyncServiceBinder(PlayerConnectionActivity instance, SyncServiceBinder syncServiceBinder) {  
    // Same direct field write as above, for the sync binder.
    instance.syncServiceBinder = syncServiceBinder;
  }
}
