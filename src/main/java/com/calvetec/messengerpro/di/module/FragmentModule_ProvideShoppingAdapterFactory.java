package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.ui.shopping.HomeShoppingAppsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the shopping list adapter through the module. Each get() yields a new adapter whose tap
 * handler looks up the activity at tap time.
 */
public final class FragmentModule_ProvideShoppingAdapterFactory implements Factory<HomeShoppingAppsListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideShoppingAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeShoppingAppsListAdapter get() {
    return provideShoppingAdapter(module);
  }

  public static FragmentModule_ProvideShoppingAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideShoppingAdapterFactory(module);
  }

  public static HomeShoppingAppsListAdapter provideShoppingAdapter(FragmentModule instance) {
    // A null from provideShoppingAdapter throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingAdapter());
  }
}
