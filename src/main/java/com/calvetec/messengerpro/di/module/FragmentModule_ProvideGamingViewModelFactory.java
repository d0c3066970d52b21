/*
 * Builds the GamesViewModel binding for a fragment: it holds the FragmentModule plus one Provider
 * per dependency, and each get() pulls a value from every provider before calling the module. The
 * module then looks the view model up in the fragment's store, so the pulled values go unused
 * whenever that store already holds one. create and the static provideGamingViewModel let callers
 * reach the same path with or without a factory instance.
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

public final class FragmentModule_ProvideGamingViewModelFactory implements Factory<GamesViewModel> {
  private final FragmentModule module;

  /**
   * Each Provider is asked on every get(); whether that yields a new object depends on the binding
   * behind it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GamesRepository> repositoryProvider;

  public FragmentModule_ProvideGamingViewModelFactory(FragmentModule module,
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
    // Arguments are resolved in parameter order before the module runs, so every get() costs one
    // lookup per dependency even when a kept view model is returned.
    return provideGamingViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), repositoryProvider.get());
  }

  public static FragmentModule_ProvideGamingViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GamesRepository> repositoryProvider) {
    return new FragmentModule_ProvideGamingViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, repositoryProvider);
  }

  public static GamesViewModel provideGamingViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      GamesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGamingViewModel(schedulerProvider, compositeDisposable, networkHelper, repository));
  }
}
