/*
 * Builds a GamesViewModel from ActivityModule and holds a Provider for each of four dependencies:
 * scheduler provider, composite disposable, network helper and games repository. get() resolves
 * every Provider at call time and forwards the results to the static helper. That helper calls the
 * module and turns a null result into a NullPointerException. create suits Provider-based wiring,
 * while provideGamingViewModel suits callers that already hold ready instances.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.data.repository.GamesRepository;
import com.calvetec.messengerpro.ui.games.GamesViewModel;
import com.calvetec.messengerpro.utils.network.NetworkHelper;
import com.calvetec.messengerpro.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideGamingViewModelFactory implements Factory<GamesViewModel> {
  private final ActivityModule module;

  /**
   * The Providers are stored unresolved and nothing is fetched until get() runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GamesRepository> repositoryProvider;

  public ActivityModule_ProvideGamingViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GamesRepository> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GamesViewModel get() {
    // Arguments are resolved left to right in the order provideGamingViewModel declares them; a
    // Provider that throws stops the call before the module is reached.
    return provideGamingViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), repositoryProvider.get());
  }

  public static ActivityModule_ProvideGamingViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GamesRepository> repositoryProvider) {
    return new ActivityModule_ProvideGamingViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, repositoryProvider);
  }

  /**
   * Static entry point for resolved instances; if the module method returns null, the failure
   * happens here instead of later when the view model is used.
   */
  public static GamesViewModel provideGamingViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, GamesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGamingViewModel(schedulerProvider, compositeDisposable, networkHelper, repository));
  }
}
