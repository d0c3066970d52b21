/*
 * Supplies MessengerProSpUtils to the graph by asking ApplicationModule on every get(); this
 * factory keeps no instance of its own, so any sharing comes from the module or from scoping
 * around the factory.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMessengerProSpUtilsFactory implements Factory<MessengerProSpUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessengerProSpUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MessengerProSpUtils get() {
    return provideMessengerProSpUtils(module);
  }

  public static ApplicationModule_ProvideMessengerProSpUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessengerProSpUtilsFactory(module);
  }

  public static MessengerProSpUtils provideMessengerProSpUtils(ApplicationModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerProSpUtils());
  }
}
