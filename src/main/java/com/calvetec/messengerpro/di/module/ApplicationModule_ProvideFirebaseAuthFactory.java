/*
 * Supplies FirebaseAuth from ApplicationModule: create builds the factory around the module, and
 * get() forwards to the static provideFirebaseAuth.
 */
package com.calvetec.messengerpro.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAuthFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static ApplicationModule_ProvideFirebaseAuthFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(ApplicationModule instance) {
    // A null returned by the module throws a NullPointerException here, stopping injection at this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
