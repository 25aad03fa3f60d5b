/*
 * Creates a new UpdateActiveOrdersWorker.UpdateActiveOrdersWorkerFactory on each get() call,
 * passing the OrderApi and Logger2 values fetched from the two a_2 fields at that moment, in that
 * order.
 */
package ua.obdavo.app.workers;

import ge.c_2;

import af.a_2;

import app.api.OrderApi;

import util.log.Logger2;

public final class UpdateActiveOrdersWorkerFactoryProvider implements c_2<Object> {
  public final a_2<OrderApi> ordersRepoProvider;

  public final a_2<Logger2> sessionProvider;

  public UpdateActiveOrdersWorkerFactoryProvider(a_2<OrderApi> ordersRepoProvider,
      a_2<Logger2> sessionProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new UpdateActiveOrdersWorker.UpdateActiveOrdersWorkerFactory(ordersRepoProvider.get(), sessionProvider.get());
  }
}
