/*
 * Supplies the Service that a ServiceModule provides. It asks the module again on each get call,
 * with no caching. If the module returns null, the Preconditions check throws, so a null Service
 * never reaches injection.
 */
package com.bralarix.energymusic.android.di.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return service(module);
  }

  public static ServiceModule_ServiceFactory create(ServiceModule module) {
    return new ServiceModule_ServiceFactory(module);
  }

  public static Service service(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
