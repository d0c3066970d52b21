/*
 * Exposes ApplicationModule.getFirebaseRemoteConfig as a Factory of FirebaseRemoteConfig. get()
 * and the static helper both call the module on every request and throw NullPointerException if it
 * returns null. This class keeps no config instance of its own.
 */
package com.calvetec.messengerpro.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_GetFirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return getFirebaseRemoteConfig(module);
  }

  public static ApplicationModule_GetFirebaseRemoteConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_GetFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig getFirebaseRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseRemoteConfig());
  }
}
