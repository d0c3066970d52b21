/*
 * Prepares an IndividualNewsActivity with a view model, a MessengerProSpUtils object and an
 * analytics object, each from a Provider given at construction. injectMembers first passes the
 * view model to the base activity injector's static method, which assigns the inherited field,
 * then calls the activity's two setters in order. Every injectMembers call invokes get() on all
 * three Providers again, so injecting twice repeats every lookup.
 */
package com.calvetec.messengerpro.ui.individualnews;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndividualNewsActivity_MembersInjector implements MembersInjector<IndividualNewsActivity> {
  /**
   * The view model type is MainViewModel from the home package, the same type MainActivity and
   * HomeFragment receive.
   */
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public IndividualNewsActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<IndividualNewsActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new IndividualNewsActivity_MembersInjector(viewModelProvider, messengerProSpUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(IndividualNewsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static, so a caller that already holds the preferences helper can set just this member without
   * building an injector.
   */
  public static void injectSetMMessengerProSpUtils(IndividualNewsActivity instance,
      MessengerProSpUtils messengerProSpUtils) {
    instance.setMMessengerProSpUtils(messengerProSpUtils);
  }

  /**
   * Static like the other setter helper; it passes the analytics object to setMFirebaseAnalytics
   * without checking for null.
   */
  public static void injectSetMFirebaseAnalytics(IndividualNewsActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.setMFirebaseAnalytics(firebaseAnalytics);
  }
}
