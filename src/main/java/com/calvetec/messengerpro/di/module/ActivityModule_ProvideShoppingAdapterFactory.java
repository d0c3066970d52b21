/*
 * Exposes ActivityModule.provideShoppingAdapter as a Factory of ShoppingListAdapter. get()
 * delegates to the static helper, which calls the module every time and throws
 * NullPointerException if it returns null. Whether an adapter is reused depends entirely on the
 * module.
 */
package com.calvetec.messengerpro.di.module;

import com.calvetec.messengerpro.ui.shopping.ShoppingListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideShoppingAdapterFactory implements Factory<ShoppingListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideShoppingAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListAdapter get() {
    return provideShoppingAdapter(module);
  }

  public static ActivityModule_ProvideShoppingAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideShoppingAdapterFactory(module);
  }

  public static ShoppingListAdapter provideShoppingAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingAdapter());
  }
}
