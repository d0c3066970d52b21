/*
 * Builds GamesRepository instances for Dagger from a NetworkService provider. Each get() asks the
 * provider for a service and wraps it in a new repository through newInstance. Code that already
 * holds a service can call newInstance directly.
 */
package com.calvetec.messengerpro.data.repository;

import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  public GamesRepository_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public GamesRepository get() {
    return newInstance(networkServiceProvider.get());
  }

  public static GamesRepository_Factory create(
      Provider<NetworkService> networkServiceProvider) {
    return new GamesRepository_Factory(networkServiceProvider);
  }

  public static GamesRepository newInstance(NetworkService networkService) {
    return new GamesRepository(networkService);
  }
}
