/*
 * Prepares a GamesFragment by setting three dependencies from Providers given at construction.
 * injectMembers first gives the view model to the base fragment injector's static method, then
 * passes the grid adapter and the analytics object through the fragment's own setters. Each
 * injectMembers call invokes get() on all three Providers again, so injecting the same fragment
 * twice repeats every lookup and setter call.
 */
package com.calvetec.messengerpro.ui.games;

import com.calvetec.messengerpro.ui.base.BaseFragment_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<GamesViewModel> viewModelProvider;

  private final Provider<GamesGridAdapter> gamesGridAdapterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GamesFragment_MembersInjector(Provider<GamesViewModel> viewModelProvider,
      Provider<GamesGridAdapter> gamesGridAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.gamesGridAdapterProvider = gamesGridAdapterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * The adapter Provider comes before the analytics Provider here, the reverse of the
   * GamesActivity injector; since the Provider types differ, a swapped call fails to compile.
   */
  public static MembersInjector<GamesFragment> create(Provider<GamesViewModel> viewModelProvider,
      Provider<GamesGridAdapter> gamesGridAdapterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GamesFragment_MembersInjector(viewModelProvider, gamesGridAdapterProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // The inherited field is assigned through the shared base helper, so how BaseFragment stores
    // its view model stays in one method.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMGamesGridAdapter(instance, gamesGridAdapterProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSetMGamesGridAdapter(GamesFragment instance,
      GamesGridAdapter gamesGridAdapter) {
    instance.setMGamesGridAdapter(gamesGridAdapter);
  }

  public static void injectSetMFirebaseAnalytics(GamesFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.setMFirebaseAnalytics(firebaseAnalytics);
  }
}
