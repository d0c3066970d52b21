/*
 * Injects a Properties object's single FirebaseAnalytics dependency through Dagger's
 * MembersInjector. Unlike the UI injectors it sets no view model and only calls the analytics
 * setter.
 */
package com.calvetec.messengerpro.utils.common;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Properties_MembersInjector implements MembersInjector<Properties> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Properties_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<Properties> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new Properties_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(Properties instance) {
    // Each injectMembers call fetches analytics from the provider anew and passes it to
    // setMFirebaseAnalytics.
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSetMFirebaseAnalytics(Properties instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.setMFirebaseAnalytics(mFirebaseAnalytics);
  }
}
