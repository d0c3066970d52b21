/*
 * Supplies the NetworkService that provideGameService returns; other factories here also yield a
 * NetworkService, so which one a class gets is set by the binding it asks for.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGameServiceFactory implements Factory<NetworkService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGameServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkService get() {
    return provideGameService(module);
  }

  public static ApplicationModule_ProvideGameServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGameServiceFactory(module);
  }

  public static NetworkService provideGameService(ApplicationModule instance) {
    // Null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGameService());
  }
}
