package ua.obdavo.app.workers;

import app.flow.Factory;

import inject.Provider2;

import app.api.OrderApi;

import util.log.Logger2;

public final class UpdateActiveOrdersWorkerFactoryProvider implements Factory {
  public final Provider2<OrderApi> ordersRepoProvider;

  public final Provider2<Logger2> sessionProvider;

  public UpdateActiveOrdersWorkerFactoryProvider(Provider2<OrderApi> ordersRepoProvider,
      Provider2<Logger2> sessionProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new factory from fresh reads of both providers.
    return new UpdateActiveOrdersWorker.UpdateActiveOrdersWorkerFactory(ordersRepoProvider.get(), sessionProvider.get());
  }
}
