/*
 * Builds a new ReferrerWorker.ReferrerWorkerFactory on every get() call, passing the Logger2 and
 * CartApi values fetched from the two a_2 fields at that moment, in that order.
 */
package ua.obdavo.app.workers;

import ge.c_2;

import af.a_2;

import app.api.CartApi;

import util.log.Logger2;

public final class ReferrerWorkerFactoryProvider implements c_2<Object> {
  public final a_2<Logger2> sessionProvider;

  public final a_2<CartApi> statusProvider;

  public ReferrerWorkerFactoryProvider(a_2<Logger2> sessionProvider,
      a_2<CartApi> statusProvider) {
    this.sessionProvider = sessionProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public Object get() {
    return new ReferrerWorker.ReferrerWorkerFactory(sessionProvider.get(), statusProvider.get());
  }
}
