/*
 * Creates a new SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory on each get()
 * call, passing the PaymentValidationApi and Logger2 values fetched from the two a_2 fields at
 * that moment, in that order.
 */
package ua.obdavo.app.workers;

import ge.c_2;

import af.a_2;

import app.api.PaymentValidationApi;

import util.log.Logger2;

public final class SendSupplierViewedStatusWorkerFactoryProvider implements c_2<Object> {
  public final a_2<PaymentValidationApi> supplierProvider;

  public final a_2<Logger2> sessionProvider;

  public SendSupplierViewedStatusWorkerFactoryProvider(a_2<PaymentValidationApi> supplierProvider,
      a_2<Logger2> sessionProvider) {
    this.supplierProvider = supplierProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory(supplierProvider.get(), sessionProvider.get());
  }
}
