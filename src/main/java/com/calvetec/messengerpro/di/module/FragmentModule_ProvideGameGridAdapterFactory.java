/*
 * Supplies the games grid adapter from FragmentModule; since the module wraps one fragment, every
 * adapter made here opens games through that fragment's activity.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.ui.games.GamesGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideGameGridAdapterFactory implements Factory<GamesGridAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideGameGridAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public GamesGridAdapter get() {
    return provideGameGridAdapter(module);
  }

  public static FragmentModule_ProvideGameGridAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideGameGridAdapterFactory(module);
  }

  public static GamesGridAdapter provideGameGridAdapter(FragmentModule instance) {
    // Each call builds a new adapter through the module; a null result would throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGameGridAdapter());
  }
}
