/*
 * Injects a SocialAppsActivity with two dependencies through Dagger's MembersInjector. A
 * MainViewModel is assigned through the shared base-activity injector, and a FirebaseAnalytics is
 * handed to the activity's setter.
 */
package com.calvetec.messengerpro.ui.socialapps;

import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialAppsActivity_MembersInjector implements MembersInjector<SocialAppsActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SocialAppsActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SocialAppsActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SocialAppsActivity_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SocialAppsActivity instance) {
    // Each injectMembers call asks both providers again, so injecting the same activity twice
    // replaces both members with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static so the analytics member can be set without an injector instance.
   */
  public static void injectSetMFirebaseAnalytics(SocialAppsActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.setMFirebaseAnalytics(mFirebaseAnalytics);
  }
}
