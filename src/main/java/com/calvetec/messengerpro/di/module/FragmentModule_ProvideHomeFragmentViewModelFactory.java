/*
 * Builds the MainViewModel binding for a fragment by pairing the FragmentModule with providers for
 * the scheduler source, disposables, network helper and the two repositories. On get() it resolves
 * all five providers, then asks the module, which returns the fragment's kept MainViewModel or
 * builds one from those values. The static methods expose the same path for callers that already
 * have the dependencies in hand.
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

public final class FragmentModule_ProvideHomeFragmentViewModelFactory implements Factory<MainViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable a newly built MainViewModel will own and dispose in
   * onCleared; one taken while a view model is already kept is left unused.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<VeveAppsRepository> veveAppsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public FragmentModule_ProvideHomeFragmentViewModelFactory(FragmentModule module,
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
    // All five providers are called before the store is consulted, so a kept view model still
    // triggers five lookups; their order matches the module method's parameters.
    return provideHomeFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), veveAppsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static FragmentModule_ProvideHomeFragmentViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<VeveAppsRepository> veveAppsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new FragmentModule_ProvideHomeFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, veveAppsRepositoryProvider, appRepositoryProvider);
  }

  public static MainViewModel provideHomeFragmentViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      VeveAppsRepository veveAppsRepository,
      AppRepository appRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, veveAppsRepository, appRepository));
  }
}
