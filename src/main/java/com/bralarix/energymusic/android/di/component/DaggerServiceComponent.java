/*
 * Builds a service-scoped component whose only binding is the Service supplied by ServiceModule.
 * That Service is cached, so service() returns the same object on every call. Instances come from
 * Builder, which needs both a module and an ApplicationComponent before it will build.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Service;

import com.bralarix.energymusic.android.di.module.ServiceModule;
import com.bralarix.energymusic.android.di.module.ServiceModule_ServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Source path: com/bralarix/energymusic/android/di/component/ServiceComponent.java
 */
final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Wrapped in DoubleCheck, so the module's service method runs once, on the first service() call.
   */
  private Provider<Service> serviceProvider;

  private DaggerServiceComponent(ServiceModule serviceModule,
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
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  /**
   * Package-private like the component. Both setters reject null with a NullPointerException, and
   * build() throws IllegalStateException naming whichever input was never set.
   */
  static final class Builder {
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

    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(serviceModule, applicationComponent);
    }
  }
}
