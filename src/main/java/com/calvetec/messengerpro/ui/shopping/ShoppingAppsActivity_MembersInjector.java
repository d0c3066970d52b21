/*
 * Supplies a ShoppingAppsActivity with its view model, analytics, preference helper and list
 * adapter via Dagger's MembersInjector. Four providers are captured at construction. Each
 * injectMembers call asks every provider once and passes the results in a fixed order: the view
 * model first through the base-activity injector, then the three setters on the activity. The
 * static inject methods let a single member be set without an injector instance.
 */
package com.calvetec.messengerpro.ui.shopping;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingAppsActivity_MembersInjector implements MembersInjector<ShoppingAppsActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  /**
   * The adapter comes from a provider like the other dependencies, so whether a fresh or a shared
   * adapter arrives depends on how that provider is bound.
   */
  private final Provider<ShoppingListAdapter> shoppingListAdapterProvider;

  public ShoppingAppsActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<ShoppingListAdapter> shoppingListAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
    this.shoppingListAdapterProvider = shoppingListAdapterProvider;
  }

  /**
   * Factory matching the constructor argument for argument.
   */
  public static MembersInjector<ShoppingAppsActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<ShoppingListAdapter> shoppingListAdapterProvider) {
    return new ShoppingAppsActivity_MembersInjector(viewModelProvider, firebaseAnalyticsProvider, messengerProSpUtilsProvider, shoppingListAdapterProvider);
  }

  @Override
  public void injectMembers(ShoppingAppsActivity instance) {
    // View model first, then analytics, preferences and adapter; an exception from any get()
    // leaves the later members unset.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
    injectSetMShoppingListAdapter(instance, shoppingListAdapterProvider.get());
  }

  public static void injectSetMFirebaseAnalytics(ShoppingAppsActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.setMFirebaseAnalytics(mFirebaseAnalytics);
  }

  public static void injectSetMMessengerProSpUtils(ShoppingAppsActivity instance,
      MessengerProSpUtils mMessengerProSpUtils) {
    instance.setMMessengerProSpUtils(mMessengerProSpUtils);
  }

  /**
   * Sets the adapter through the activity's setter, not by direct field access.
   */
  public static void injectSetMShoppingListAdapter(ShoppingAppsActivity instance,
      ShoppingListAdapter mShoppingListAdapter) {
    instance.setMShoppingListAdapter(mShoppingListAdapter);
  }
}
