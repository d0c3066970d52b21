/*
 * Supplies the NetworkService returned by provideNetworkService, alongside the GameService and
 * VeveAppsService factories, each backed by its own module method.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(module);
  }

  public static ApplicationModule_ProvideNetworkServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkServiceFactory(module);
  }

  public static NetworkService provideNetworkService(ApplicationModule instance) {
    // A null service throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService());
  }
}
