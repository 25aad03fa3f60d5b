package ua.obdavo.app.workers;

import app.flow.Factory;

import inject.Provider2;

import app.api.CartApi;

import util.log.Logger2;

public final class ReferrerWorkerFactoryProvider implements Factory {
  public final Provider2<Logger2> sessionProvider;

  public final Provider2<CartApi> statusProvider;

  public ReferrerWorkerFactoryProvider(Provider2<Logger2> sessionProvider,
      Provider2<CartApi> statusProvider) {
    this.sessionProvider = sessionProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new factory and reads both providers again at that moment.
    return new ReferrerWorker.ReferrerWorkerFactory(sessionProvider.get(), statusProvider.get());
  }
}
