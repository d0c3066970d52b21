/*
 * Builds a SplashViewModel from ActivityModule using Providers for the scheduler provider,
 * composite disposable, network helper and app repository. get() resolves the four Providers on
 * each call and passes them to the static helper. That helper calls the module and turns a null
 * result into a NullPointerException. create gives a Provider-based entry point, and
 * provideSplashViewModel gives a direct-instance one.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.repository.AppRepository;
import com.calvetec.messengerpro.ui.onboarding.SplashViewModel;
import com.calvetec.messengerpro.utils.network.NetworkHelper;
import com.calvetec.messengerpro.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Only the app repository is needed; unlike the main and onboarding factories, this one takes no
   * Veve apps repository.
   */
  private final Provider<AppRepository> repositoryProvider;

  public ActivityModule_ProvideSplashViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Resolution happens on every call, so this factory caches neither the view model nor its
    // dependencies.
    return provideSplashViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), repositoryProvider.get());
  }

  public static ActivityModule_ProvideSplashViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AppRepository> repositoryProvider) {
    return new ActivityModule_ProvideSplashViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, repositoryProvider);
  }

  public static SplashViewModel provideSplashViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, AppRepository repository) {
    // Static entry point for resolved instances; a null from the module is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(schedulerProvider, compositeDisposable, networkHelper, repository));
  }
}
