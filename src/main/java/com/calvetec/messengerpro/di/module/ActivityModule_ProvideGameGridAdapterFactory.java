/*
 * Exposes ActivityModule.provideGameGridAdapter as a Factory, so a GamesGridAdapter can be
 * obtained through get() or the static helper. Both paths call the module every time and throw
 * NullPointerException if it returns null; the factory keeps no adapter.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.ui.games.GamesGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGameGridAdapterFactory implements Factory<GamesGridAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideGameGridAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GamesGridAdapter get() {
    return provideGameGridAdapter(module);
  }

  public static ActivityModule_ProvideGameGridAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGameGridAdapterFactory(module);
  }

  public static GamesGridAdapter provideGameGridAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameGridAdapter());
  }
}
