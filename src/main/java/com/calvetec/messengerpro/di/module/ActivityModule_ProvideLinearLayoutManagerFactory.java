/*
 * Exposes ActivityModule.provideLinearLayoutManager as a Factory of LinearLayoutManager. get() and
 * the static helper both call the module again on each request and throw NullPointerException when
 * it returns null. This class never reuses a layout manager itself.
 */
package com.calvetec.messengerpro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module);
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLinearLayoutManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager());
  }
}
