/*
 * Dagger members injector for BaseActivity. injectMembers takes a Navigator from its provider and
 * assigns it straight to the activity's navigator field through the static injectNavigator.
 * Subclass injectors call that same static method, so the base field is set for them too.
 */
package com.bralarix.energymusic.android.view.activity;

import com.bralarix.energymusic.android.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> navigatorProvider) {  
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<BaseActivity> create(Provider<Navigator> navigatorProvider) {  
    return new BaseActivity_MembersInjector(navigatorProvider);
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.activity.BaseActivity.navigator")
  public static void injectNavigator(BaseActivity instance, Navigator navigator) {  
    instance.navigator = navigator;
  }
}
