/*
 * Fills the viewModel field of a BaseFragment from a Provider kept since construction.
 * injectMembers asks the Provider for one value per call and hands it to the static
 * injectViewModel, which the injectors of subclass fragments in other packages also call, so the
 * base field is set in one place.
 */
package com.calvetec.messengerpro.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseFragment<VM, VB>> {
  private final Provider<VM> viewModelProvider;

  public BaseFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseFragment<VM, VB>> create(
      Provider<VM> viewModelProvider) {
    return new BaseFragment_MembersInjector<VM, VB>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, VB> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectViewModel(
      BaseFragment<VM, VB> instance, VM viewModel) {
    // A null instance fails here with a NullPointerException; a null viewModel is stored as given.
    instance.viewModel = viewModel;
  }
}
