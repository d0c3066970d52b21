/*
 * Populates a NewsActivity with its view model, a NewsFragment, a preference helper and analytics
 * through Dagger's MembersInjector. Each injectMembers call draws one value from each of four
 * providers and applies them in order. The view model goes through the base-activity injector, the
 * fragment is set by direct field assignment, and preferences and analytics go through setters.
 */
package com.calvetec.messengerpro.ui.topstories;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<NewsFragment> mNewsFragmentProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public NewsActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<NewsFragment> mNewsFragmentProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mNewsFragmentProvider = mNewsFragmentProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Factory mirroring the constructor; the four providers are passed in the same order.
   */
  public static MembersInjector<NewsActivity> create(Provider<MainViewModel> viewModelProvider,
      Provider<NewsFragment> mNewsFragmentProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new NewsActivity_MembersInjector(viewModelProvider, mNewsFragmentProvider, messengerProSpUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment is obtained from its provider at activity-injection time and stored before the
    // preference and analytics setters run.
    injectMNewsFragment(instance, mNewsFragmentProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so mNewsFragment must stay visible
   * from this package; making it private would break this line.
   */
  public static void injectMNewsFragment(NewsActivity instance, NewsFragment mNewsFragment) {
    instance.mNewsFragment = mNewsFragment;
  }

  public static void injectSetMMessengerProSpUtils(NewsActivity instance,
      MessengerProSpUtils mMessengerProSpUtils) {
    instance.setMMessengerProSpUtils(mMessengerProSpUtils);
  }

  public static void injectSetMFirebaseAnalytics(NewsActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.setMFirebaseAnalytics(mFirebaseAnalytics);
  }
}
