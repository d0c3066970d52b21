/*
 * Supplies the NetworkService from provideVeveAppsService; get() asks the module again on each
 * call and holds no instance itself.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVeveAppsServiceFactory implements Factory<NetworkService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVeveAppsServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkService get() {
    return provideVeveAppsService(module);
  }

  public static ApplicationModule_ProvideVeveAppsServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVeveAppsServiceFactory(module);
  }

  public static NetworkService provideVeveAppsService(ApplicationModule instance) {
    // A null from the module throws a NullPointerException, so this factory cannot hand
    // VeveAppsRepository a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideVeveAppsService());
  }
}
