/*
 * Dagger's members injector for PermissionActivity. injectMembers sets the base view model through
 * BaseActivity's injector, then the preferences and remote config fields, taking a value from each
 * provider at the moment of injection. create wraps the three providers in a new injector. Each
 * static inject method sets one field, so it can also be used on its own.
 */
package com.calvetec.messengerpro.ui.onboarding;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<MessengerProSpUtils> preferencesProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public PermissionActivity_MembersInjector(Provider<OnboardingViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> preferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<MessengerProSpUtils> preferencesProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new PermissionActivity_MembersInjector(viewModelProvider, preferencesProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    // The base class field is set first, then this class's own fields.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectPreferences(PermissionActivity instance,
      MessengerProSpUtils preferences) {
    // Writes the field directly, so the field must stay reachable from this package.
    instance.preferences = preferences;
  }

  public static void injectRemoteConfig(PermissionActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
