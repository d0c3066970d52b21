/*
 * Injects a NewsFragment's view model, analytics and preference helper through Dagger's
 * MembersInjector. The view model goes through the base-fragment injector rather than the
 * base-activity one. Analytics is written straight into a field, and preferences go through a
 * setter.
 */
package com.calvetec.messengerpro.ui.topstories;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseFragment_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  public NewsFragment_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    return new NewsFragment_MembersInjector(viewModelProvider, mFirebaseAnalyticsProvider, messengerProSpUtilsProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Order is view model, analytics, then preferences; a provider that throws partway leaves the
    // later members unset.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
  }

  /**
   * Direct field write, so mFirebaseAnalytics must stay visible to this package; unlike the
   * activity injectors, no setter runs for analytics here.
   */
  public static void injectMFirebaseAnalytics(NewsFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  /**
   * Goes through setMMessengerProSpUtils, so any work in that setter runs during injection.
   */
  public static void injectSetMMessengerProSpUtils(NewsFragment instance,
      MessengerProSpUtils mMessengerProSpUtils) {
    instance.setMMessengerProSpUtils(mMessengerProSpUtils);
  }
}
