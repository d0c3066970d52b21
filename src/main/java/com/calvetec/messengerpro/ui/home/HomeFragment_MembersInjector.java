/*
 * Prepares a HomeFragment by setting its view model, a shopping apps list adapter and a
 * MessengerProSpUtils object, each taken from a Provider given at construction. injectMembers
 * first passes a MainViewModel to the base fragment injector's static method, which assigns the
 * inherited field, then calls the fragment's two setters in order. Every injectMembers call
 * invokes get() on all three Providers again, so injecting the same fragment twice repeats every
 * lookup.
 */
package com.calvetec.messengerpro.ui.home;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseFragment_MembersInjector;
import com.calvetec.messengerpro.ui.shopping.HomeShoppingAppsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<HomeShoppingAppsListAdapter> shoppingAppsListAdapterProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  public HomeFragment_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<HomeShoppingAppsListAdapter> shoppingAppsListAdapterProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.shoppingAppsListAdapterProvider = shoppingAppsListAdapterProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<MainViewModel> viewModelProvider,
      Provider<HomeShoppingAppsListAdapter> shoppingAppsListAdapterProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, shoppingAppsListAdapterProvider, messengerProSpUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // MainViewModel is also the view model type of MainActivity and IndividualNewsActivity, so all
    // three depend on whatever its Provider returns.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMShoppingListAdapter(instance, shoppingAppsListAdapterProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
  }

  /**
   * The Provider field is named for shopping apps, but the setter it feeds is
   * setMShoppingListAdapter; both take the same HomeShoppingAppsListAdapter type.
   */
  public static void injectSetMShoppingListAdapter(HomeFragment instance,
      HomeShoppingAppsListAdapter shoppingListAdapter) {
    instance.setMShoppingListAdapter(shoppingListAdapter);
  }

  /**
   * Static, so a caller that already holds the preferences helper can set just this member without
   * building an injector.
   */
  public static void injectSetMMessengerProSpUtils(HomeFragment instance,
      MessengerProSpUtils messengerProSpUtils) {
    instance.setMMessengerProSpUtils(messengerProSpUtils);
  }
}
