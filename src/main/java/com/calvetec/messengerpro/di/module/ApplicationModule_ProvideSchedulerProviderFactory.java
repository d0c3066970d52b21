/*
 * Supplies the SchedulerProvider that view models use to pick threads for their requests, taking
 * it from ApplicationModule on each get().
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ApplicationModule_ProvideSchedulerProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so a view model is
    // never built with a missing scheduler source.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
