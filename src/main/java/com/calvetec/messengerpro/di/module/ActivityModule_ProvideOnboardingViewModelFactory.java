/*
 * Builds an OnboardingViewModel from ActivityModule using Providers for the scheduler provider,
 * composite disposable, network helper, app repository and Veve apps repository. get() resolves
 * each Provider only when called, then forwards the instances to the static helper. That helper
 * calls the module and throws NullPointerException if the module returns null. create supports
 * Provider-based wiring, and provideOnboardingViewModel supports direct calls with ready
 * instances.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.repository.AppRepository;
import com.calvetec.messengerpro.data.repository.VeveAppsRepository;
import com.calvetec.messengerpro.ui.onboarding.OnboardingViewModel;
import com.calvetec.messengerpro.utils.network.NetworkHelper;
import com.calvetec.messengerpro.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideOnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * In this class the app repository comes before the Veve apps repository, which is the reverse
   * of the main view model factory. The constructor, create and the static helper all keep this
   * order.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<VeveAppsRepository> veveAppsRepositoryProvider;

  public ActivityModule_ProvideOnboardingViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<VeveAppsRepository> veveAppsRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.veveAppsRepositoryProvider = veveAppsRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Dependencies are fetched fresh on every get(). A Provider that throws aborts construction
    // before the module is invoked.
    return provideOnboardingViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), appRepositoryProvider.get(), veveAppsRepositoryProvider.get());
  }

  public static ActivityModule_ProvideOnboardingViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<VeveAppsRepository> veveAppsRepositoryProvider) {
    return new ActivityModule_ProvideOnboardingViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, appRepositoryProvider, veveAppsRepositoryProvider);
  }

  /**
   * Static entry point for callers that hold resolved instances. It takes the app repository
   * fourth and the Veve apps repository fifth, matching the module method.
   */
  public static OnboardingViewModel provideOnboardingViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, AppRepository appRepository,
      VeveAppsRepository veveAppsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(schedulerProvider, compositeDisposable, networkHelper, appRepository, veveAppsRepository));
  }
}
