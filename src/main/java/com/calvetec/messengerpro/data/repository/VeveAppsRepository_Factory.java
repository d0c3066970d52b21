/*
 * Builds VeveAppsRepository instances for Dagger from a NetworkService provider. Every get() asks
 * the provider for a service and passes it to newInstance, which creates a new repository. Callers
 * that already hold a service can use newInstance directly.
 */
package com.calvetec.messengerpro.data.repository;

import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeveAppsRepository_Factory implements Factory<VeveAppsRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  public VeveAppsRepository_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public VeveAppsRepository get() {
    return newInstance(networkServiceProvider.get());
  }

  public static VeveAppsRepository_Factory create(
      Provider<NetworkService> networkServiceProvider) {
    return new VeveAppsRepository_Factory(networkServiceProvider);
  }

  public static VeveAppsRepository newInstance(NetworkService networkService) {
    return new VeveAppsRepository(networkService);
  }
}
