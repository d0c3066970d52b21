/*
 * Fills a SplashActivity's injected dependencies through Dagger's MembersInjector contract. The
 * constructor stores four providers, and each injectMembers call takes one value from each
 * provider and hands it to the activity. The view model goes through the shared base-activity
 * injector. The auth, preference and remote-config objects go through the activity's own setters,
 * so any logic in those setters runs during injection.
 */
package com.calvetec.messengerpro.ui.onboarding;

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are stored here and not resolved yet; get() runs only inside injectMembers, so every
   * injection asks each provider again.
   */
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<MessengerProSpUtils> messengerProSpUtilsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.messengerProSpUtilsProvider = messengerProSpUtilsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MessengerProSpUtils> messengerProSpUtilsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider, firebaseAuthProvider, messengerProSpUtilsProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class view model is set first, then the three setters in fixed order; if any get()
    // throws, the members after it stay unset.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetMFirebaseAuth(instance, firebaseAuthProvider.get());
    injectSetMMessengerProSpUtils(instance, messengerProSpUtilsProvider.get());
    injectSetMFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * Public and static so a single member can be injected without an injector instance; it calls
   * setMFirebaseAuth rather than writing a field.
   */
  public static void injectSetMFirebaseAuth(SplashActivity instance, FirebaseAuth mFirebaseAuth) {
    instance.setMFirebaseAuth(mFirebaseAuth);
  }

  public static void injectSetMMessengerProSpUtils(SplashActivity instance,
      MessengerProSpUtils mMessengerProSpUtils) {
    instance.setMMessengerProSpUtils(mMessengerProSpUtils);
  }

  public static void injectSetMFirebaseRemoteConfig(SplashActivity instance,
      FirebaseRemoteConfig mFirebaseRemoteConfig) {
    instance.setMFirebaseRemoteConfig(mFirebaseRemoteConfig);
  }
}
