package ua.obdavo.app.workers;

import app.flow.Factory;

import inject.Provider2;

import app.api.PaymentValidationApi;

import util.log.Logger2;

public final class SendSupplierViewedStatusWorkerFactoryProvider implements Factory {
  public final Provider2<PaymentValidationApi> supplierProvider;

  public final Provider2<Logger2> sessionProvider;

  public SendSupplierViewedStatusWorkerFactoryProvider(Provider2<PaymentValidationApi> supplierProvider,
      Provider2<Logger2> sessionProvider) {
    this.supplierProvider = supplierProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new factory from fresh reads of both providers.
    return new SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory(supplierProvider.get(), sessionProvider.get());
  }
}
