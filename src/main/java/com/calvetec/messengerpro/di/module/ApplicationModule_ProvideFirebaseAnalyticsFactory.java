/*
 * Supplies FirebaseAnalytics from ApplicationModule; each get() calls the module's method again,
 * so whether one instance is shared depends on that method or on scoping applied around this
 * factory.
 */
package com.calvetec.messengerpro.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ApplicationModule instance) {
    // Rejects a null result with a NullPointerException, so injection fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
