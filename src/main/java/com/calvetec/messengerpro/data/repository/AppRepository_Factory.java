/*
 * Builds AppRepository instances for Dagger from two providers, one supplying the network service
 * and one supplying the database service. Each get() pulls a value from both providers and passes
 * them to newInstance. Whether services are shared across repositories therefore depends on the
 * providers handed to create or the constructor.
 */
package com.calvetec.messengerpro.data.repository;

import com.calvetec.messengerpro.data.db.DatabaseService;
import com.calvetec.messengerpro.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  public AppRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public AppRepository get() {
    // The network service is fetched before the database service, which matches the argument order
    // of the AppRepository constructor.
    return newInstance(networkServiceProvider.get(), databaseServiceProvider.get());
  }

  public static AppRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<DatabaseService> databaseServiceProvider) {
    return new AppRepository_Factory(networkServiceProvider, databaseServiceProvider);
  }

  public static AppRepository newInstance(NetworkService networkService,
      DatabaseService databaseService) {
    return new AppRepository(networkService, databaseService);
  }
}
