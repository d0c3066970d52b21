/*
 * Builds a MainViewModel from ActivityModule using five Providers: scheduler provider, composite
 * disposable, network helper, Veve apps repository and app repository. get() resolves all five
 * when it is called and passes them to the static helper. That helper invokes the module and turns
 * a null result into a NullPointerException. create offers Provider-based construction for lazy
 * wiring, and provideMainViewModel serves callers that already have the instances.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.repository.AppRepository;
import com.calvetec.messengerpro.data.repository.VeveAppsRepository;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.calvetec.messengerpro.utils.network.NetworkHelper;
import com.calvetec.messengerpro.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Here the Veve apps repository comes before the app repository, in every signature. The
   * onboarding factory takes the same two repositories in the opposite order.
   */
  private final Provider<VeveAppsRepository> veveAppsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ActivityModule_ProvideMainViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<VeveAppsRepository> veveAppsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.veveAppsRepositoryProvider = veveAppsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each Provider is resolved once per get(). Two get() calls may therefore build view models on
    // distinct dependency instances, depending on what the Providers return.
    return provideMainViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), veveAppsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static ActivityModule_ProvideMainViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<VeveAppsRepository> veveAppsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ActivityModule_ProvideMainViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, veveAppsRepositoryProvider, appRepositoryProvider);
  }

  public static MainViewModel provideMainViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, VeveAppsRepository veveAppsRepository,
      AppRepository appRepository) {
    // If the module returns null, this fails here with a NullPointerException instead of later
    // when the view model is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(schedulerProvider, compositeDisposable, networkHelper, veveAppsRepository, appRepository));
  }
}
