/*
 * Gives a WearListenerService its WearMessageParser and exposes the module's Service. Both
 * bindings are cached for the component's lifetime, so repeated inject() calls hand every service
 * the same parser. The parser reaches the player service binder only through a provider that asks
 * the ApplicationComponent each time. Builder must receive the module and the parent component
 * before build() succeeds.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Service;

import com.bralarix.energymusic.android.di.module.ServiceModule;
import com.bralarix.energymusic.android.di.module.ServiceModule_ServiceFactory;
import com.bralarix.energymusic.android.gadgets.wear.WearListenerService;
import com.bralarix.energymusic.android.gadgets.wear.WearListenerService_MembersInjector;
import com.bralarix.energymusic.android.gadgets.wear.WearMessageParser;
import com.bralarix.energymusic.android.gadgets.wear.WearMessageParser_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Source path: com/bralarix/energymusic/android/di/component/WearListenerComponent.java
 */
public final class DaggerWearListenerComponent implements WearListenerComponent {
  private Provider<Service> serviceProvider;

  /**
   * One parser per component, created on the first inject() call.
   */
  private Provider<WearMessageParser> wearMessageParserProvider;

  private DaggerWearListenerComponent(ServiceModule serviceModule,
      ApplicationComponent applicationComponent) {

    initialize(serviceModule, applicationComponent);
  }

  /**
   * Returns a new builder to provide explicit values to this component's modules and dependencies.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServiceModule serviceModule,
      final ApplicationComponent applicationComponent) {

    this.serviceProvider = DoubleCheck.provider(ServiceModule_ServiceFactory.create(serviceModule));
    // The method reference acts as a Provider that calls
    // applicationComponent.playerServiceBinder() on each get(). The binder is therefore looked up
    // when the parser factory asks for it, not here.
    this.wearMessageParserProvider = DoubleCheck.provider(WearMessageParser_Factory.create(applicationComponent::playerServiceBinder));
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  @Override
  public void inject(WearListenerService wearListenerService) {
    // Sets the parser on the listener; the first call creates the parser and later calls reuse it.
    WearListenerService_MembersInjector.injectWearMessageParser(wearListenerService, wearMessageParserProvider.get());
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public WearListenerComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWearListenerComponent(serviceModule, applicationComponent);
    }
  }
}
