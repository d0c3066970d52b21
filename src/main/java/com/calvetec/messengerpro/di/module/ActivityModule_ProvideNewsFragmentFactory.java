/*
 * Exposes ActivityModule.provideNewsFragment as a Factory, so a NewsFragment can be supplied
 * through injection. Each get() or static call asks the module again and throws
 * NullPointerException on a null result; the factory keeps no fragment.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.ui.topstories.NewsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNewsFragmentFactory implements Factory<NewsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideNewsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NewsFragment get() {
    return provideNewsFragment(module);
  }

  public static ActivityModule_ProvideNewsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNewsFragmentFactory(module);
  }

  public static NewsFragment provideNewsFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFragment());
  }
}
