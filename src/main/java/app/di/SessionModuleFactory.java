/*
 * Each get() call builds either a ProfileRepositoryImpl or a PromoRulesCheckerImpl. The
 * OrderItemsBuilder constructor fixes id 0 and the ChannelHelpers constructor fixes id 1. The
 * declared field types hold only for the profile binding; for id 1 each field carries a use case,
 * a fee calculator or a StoreApi. Nothing is kept between calls.
 */
package app.di;

import com.squareup.moshi.Moshi;

import api.AuthApi;
import app.api.StoreApi;
import app.cart.usecase.CartUseCase;
import app.order.usecase.DeliveryFeeCalculator;
import app.payment.promocodes.PromoRulesCheckerImpl;
import util.log.Logger2;
import app.coroutines.ChannelHelpers;
import country.GetCountryInfoUseCase;
import promocode.usecase.GetDiscountUseCase;
import app.data.error.ValidationErrorMapper;
import apiexception.ExceptionMapper;
import app.order.view.OrderItemsBuilder;
import qw.ProfileRepositoryImpl;
import session.SessionCache;
import app.model.address.GetModifierSchemesUseCase;
import app.model.address.SearchSupplierUseCase;

/**
 * Two bindings share this class. Id 0 builds the profile repository. Any other id builds a new
 * PromoRulesCheckerImpl from the same six provider fields, read as use cases.
 */
public final class SessionModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  /**
   * Typed as Object because the two constructors take different module types.
   */
  public final Object module;

  /**
   * Used as SessionCache for id 0; cast to CartUseCase otherwise.
   */
  public final af.a_2<SessionCache> sessionCacheProvider;

  /**
   * Used as AuthApi for id 0; cast to GetCountryInfoUseCase otherwise.
   */
  public final af.a_2<AuthApi> apiProvider;

  /**
   * Used as Moshi for id 0; cast to SearchSupplierUseCase otherwise.
   */
  public final af.a_2<Moshi> moshiProvider;

  /**
   * Used as Logger2 for id 0; cast to DeliveryFeeCalculator otherwise.
   */
  public final af.a_2<Logger2> loggerProvider;

  /**
   * Used as ExceptionMapper for id 0; cast to StoreApi otherwise.
   */
  public final af.a_2<ExceptionMapper> defaultExceptionMapperProvider;

  /**
   * Used as ValidationErrorMapper for id 0; cast to GetDiscountUseCase otherwise.
   */
  public final af.a_2<ValidationErrorMapper> validationExceptionMapperProvider;

  public SessionModuleFactory(OrderItemsBuilder module, af.a_2 sessionCacheProvider,
      af.a_2 apiProvider, af.a_2 moshiProvider, af.a_2 loggerProvider,
      af.a_2 defaultExceptionMapperProvider, af.a_2 validationExceptionMapperProvider) {
    // Id 0 selects the branch that builds the profile repository.
    id = 0;
    this.module = module;
    this.sessionCacheProvider = sessionCacheProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
    this.defaultExceptionMapperProvider = defaultExceptionMapperProvider;
    this.validationExceptionMapperProvider = validationExceptionMapperProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          SessionCache sessionCache = sessionCacheProvider.get();
          AuthApi api = apiProvider.get();
          Moshi moshi = moshiProvider.get();
          Logger2 logger = loggerProvider.get();
          ExceptionMapper defaultExceptionMapper = defaultExceptionMapperProvider.get();
          ValidationErrorMapper validationExceptionMapper = validationExceptionMapperProvider.get();
          // The api is passed first and the session cache second, the reverse of the order they
          // are fetched in.
          return new ProfileRepositoryImpl(api, sessionCache, moshi, logger, defaultExceptionMapper,
              validationExceptionMapper);
        }
      default:
        {
          // These casts decide the real types. If a field yields a value of another type, the cast
          // throws ClassCastException before the checker is built.
          CartUseCase cartUseCase = (CartUseCase) (Object) sessionCacheProvider.get();
          GetCountryInfoUseCase getCountryInfoUseCase = (GetCountryInfoUseCase) (Object) apiProvider.get();
          SearchSupplierUseCase searchSupplierUseCase = (SearchSupplierUseCase) (Object) moshiProvider.get();
          DeliveryFeeCalculator deliveryFeeCalculator =
              (DeliveryFeeCalculator) (Object) loggerProvider.get();
          StoreApi storeApi = (StoreApi) (Object) defaultExceptionMapperProvider.get();
          GetDiscountUseCase getDiscountUseCase =
              (GetDiscountUseCase) (Object) validationExceptionMapperProvider.get();
          // Here the arguments follow the field order exactly.
          return new PromoRulesCheckerImpl(cartUseCase, getCountryInfoUseCase, searchSupplierUseCase,
              deliveryFeeCalculator, storeApi, getDiscountUseCase);
        }
    }
  }

  public SessionModuleFactory(ChannelHelpers module, af.a_2 sessionCacheProvider,
      af.a_2 apiProvider, af.a_2 moshiProvider, af.a_2 loggerProvider,
      af.a_2 defaultExceptionMapperProvider, af.a_2 validationExceptionMapperProvider) {
    // Id 1 sends get() to the default branch, which builds the promo rules checker.
    id = 1;
    this.module = module;
    this.sessionCacheProvider = sessionCacheProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
    this.defaultExceptionMapperProvider = defaultExceptionMapperProvider;
    this.validationExceptionMapperProvider = validationExceptionMapperProvider;
  }
}
