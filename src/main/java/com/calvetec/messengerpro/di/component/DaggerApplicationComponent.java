/*
 * Holds the app-wide object graph built from an ApplicationModule and hands objects out through
 * getters. Nine objects are wrapped in DoubleCheck providers during construction, so each is
 * created on first request and then reused for the component's lifetime. These are the
 * application, context, three network services, database service, shared preferences, preference
 * utilities and network helper. Firebase objects, the composite disposable and the scheduler
 * provider are fetched from the module on every call, and each repository getter builds a new
 * repository around the cached services. DaggerActivityComponent reads these getters to fill its
 * view models and screens.
 */
package com.calvetec.messengerpro.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calvetec.messengerpro.MyApplication;
import com.calvetec.messengerpro.data.db.DatabaseService;
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils;
import com.calvetec.messengerpro.data.remote.NetworkService;
import com.calvetec.messengerpro.data.repository.AppRepository;
import com.calvetec.messengerpro.data.repository.GamesRepository;
import com.calvetec.messengerpro.data.repository.VeveAppsRepository;
import com.calvetec.messengerpro.di.module.ApplicationModule;
import com.calvetec.messengerpro.di.module.ApplicationModule_GetFirebaseRemoteConfigFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideApplicationFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideContextFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideDatabaseServiceFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideFirebaseAuthFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideGameServiceFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideMessengerProSpUtilsFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideNetworkServiceFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.calvetec.messengerpro.di.module.ApplicationModule_ProvideVeveAppsServiceFactory;
import com.calvetec.messengerpro.utils.network.NetworkHelper;
import com.calvetec.messengerpro.utils.rx.SchedulerProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept for the getters that call the module directly on every request rather than going through
   * a cached provider.
   */
  private final ApplicationModule applicationModule;

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Each Provider field is assigned once in initialize. It is memoized, so every get() after the
   * first returns the same instance.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * There are three separate NetworkService providers: the general one feeds AppRepository, the
   * game one feeds GamesRepository and the VeveApps one feeds VeveAppsRepository.
   */
  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<NetworkService> provideGameServiceProvider;

  private Provider<NetworkService> provideVeveAppsServiceProvider;

  private Provider<DatabaseService> provideDatabaseServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<MessengerProSpUtils> provideMessengerProSpUtilsProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  /**
   * initialize runs in the constructor, so every provider field is set before any getter can be
   * called.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck wraps the module factory. The first get() calls the module method under a lock
    // and stores the result, and later calls return the stored result without calling the module
    // again.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.provideNetworkServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkServiceFactory.create(applicationModuleParam));
    this.provideGameServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideGameServiceFactory.create(applicationModuleParam));
    this.provideVeveAppsServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideVeveAppsServiceFactory.create(applicationModuleParam));
    this.provideDatabaseServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseServiceFactory.create(applicationModuleParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));
    this.provideMessengerProSpUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideMessengerProSpUtilsFactory.create(applicationModuleParam));
    this.provideNetworkHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public NetworkService getNetworkService() {
    return provideNetworkServiceProvider.get();
  }

  @Override
  public NetworkService getGameNetworkService() {
    return provideGameServiceProvider.get();
  }

  @Override
  public NetworkService getVeveAppsNetworkService() {
    return provideVeveAppsServiceProvider.get();
  }

  @Override
  public DatabaseService getDatabaseService() {
    return provideDatabaseServiceProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public MessengerProSpUtils getMessengerUtils() {
    return provideMessengerProSpUtilsProvider.get();
  }

  /**
   * Not cached: the module method runs on every request, so any reuse depends only on what the
   * module returns.
   */
  @Override
  public FirebaseAuth getFirebaseAuth() {
    return ApplicationModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(applicationModule);
  }

  @Override
  public FirebaseAnalytics getFirebaseAnalytics() {
    return ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(applicationModule);
  }

  @Override
  public FirebaseRemoteConfig getFirebaseRemoteConfig() {
    return ApplicationModule_GetFirebaseRemoteConfigFactory.getFirebaseRemoteConfig(applicationModule);
  }

  @Override
  public NetworkHelper getNetworkHelper() {
    return provideNetworkHelperProvider.get();
  }

  /**
   * Each view model built by DaggerActivityComponent triggers one call here. They share a
   * CompositeDisposable only if the module returns the same one each time.
   */
  @Override
  public CompositeDisposable getCompositeDisposable() {
    return ApplicationModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(applicationModule);
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return ApplicationModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(applicationModule);
  }

  /**
   * Builds a new repository per call around the cached services. For example, two view models
   * built in a row get two AppRepository objects backed by one NetworkService and one
   * DatabaseService.
   */
  @Override
  public AppRepository getAppRepository() {
    return new AppRepository(provideNetworkServiceProvider.get(), provideDatabaseServiceProvider.get());
  }

  @Override
  public VeveAppsRepository getVeveAppsRepository() {
    return new VeveAppsRepository(provideVeveAppsServiceProvider.get());
  }

  /**
   * Uses the game network service, not the general one that AppRepository gets.
   */
  @Override
  public GamesRepository getGamesRepository() {
    return new GamesRepository(provideGameServiceProvider.get());
  }

  /**
   * Performs no injection on the application.
   */
  @Override
  public void inject(MyApplication app) {
  }

  /**
   * Only the module is needed, because every provider and getter is built from it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if applicationModule was never set; otherwise it constructs
     * the component, and all providers are initialized at that point.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
