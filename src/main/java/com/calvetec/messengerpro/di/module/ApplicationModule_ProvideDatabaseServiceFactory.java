/*
 * Exposes ApplicationModule.provideDatabaseService as a Factory of DatabaseService. Each get() or
 * static call asks the module for the service and throws NullPointerException if it receives null.
 * The factory holds only the module and caches nothing.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.db.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDatabaseServiceFactory implements Factory<DatabaseService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DatabaseService get() {
    return provideDatabaseService(module);
  }

  public static ApplicationModule_ProvideDatabaseServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseServiceFactory(module);
  }

  public static DatabaseService provideDatabaseService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseService());
  }
}
