/*
 * Prepares a GamesActivity by setting three dependencies from Providers given at construction.
 * injectMembers first gives the view model to the base activity injector's static method, then
 * passes the analytics object and the grid adapter through the activity's own setters. Each
 * injectMembers call invokes get() on all three Providers again, so injecting the same activity
 * twice repeats every lookup and setter call.
 */
package com.calvetec.messengerpro.ui.games;

import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesActivity_MembersInjector implements MembersInjector<GamesActivity> {
  private final Provider<GamesViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GamesGridAdapter> gamesGridAdapterProvider;

  public GamesActivity_MembersInjector(Provider<GamesViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GamesGridAdapter> gamesGridAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gamesGridAdapterProvider = gamesGridAdapterProvider;
  }

  public static MembersInjector<GamesActivity> create(Provider<GamesViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GamesGridAdapter> gamesGridAdapterProvider) {
    return new GamesActivity_MembersInjector(viewModelProvider, firebaseAnalyticsProvider, gamesGridAdapterProvider);
  }

  @Override
  public void injectMembers(GamesActivity instance) {
    // The inherited field is assigned through the shared base helper rather than here, so how
    // BaseActivity stores its view model stays in one method.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSetMGamesGridAdapter(instance, gamesGridAdapterProvider.get());
  }

  /**
   * Static, so a caller that already holds an analytics object can set just this member without
   * building an injector or touching the other two.
   */
  public static void injectSetMFirebaseAnalytics(GamesActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.setMFirebaseAnalytics(firebaseAnalytics);
  }

  public static void injectSetMGamesGridAdapter(GamesActivity instance,
      GamesGridAdapter gamesGridAdapter) {
    instance.setMGamesGridAdapter(gamesGridAdapter);
  }
}
