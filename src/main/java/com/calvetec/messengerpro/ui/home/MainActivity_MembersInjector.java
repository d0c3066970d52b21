/*
 * Prepares a MainActivity by giving it a MainViewModel and a MessengerProSpUtils object from
 * Providers given at construction. injectMembers first passes the view model to the base activity
 * injector's static method, which assigns the inherited field, then calls the activity's setter
 * for the preferences helper; both Providers are asked again on every call.
 */
package com.calvetec.messengerpro.ui.home;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, messengerProSpUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
  }

  /**
   * Static, so a caller that already holds the helper can set just this member without building an
   * injector or asking for a view model.
   */
  public static void injectSetMMessengerProSpUtils(MainActivity instance,
      MessengerProSpUtils messengerProSpUtils) {
    instance.setMMessengerProSpUtils(messengerProSpUtils);
  }
}
