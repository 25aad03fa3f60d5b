/*
 * Each get() call builds either the remote order repository or the local cart repository, chosen
 * by the id that each constructor fixes. The OrderItemsBuilder constructor sets id 0 and the
 * DatabaseModule constructor sets id 1. For id 0 every field is read as its declared type. In the
 * default case each field is cast to a query or range type, except one that becomes a coroutine
 * scope. Nothing is kept between calls, so every call returns a new repository built from freshly
 * fetched dependencies.
 */
package app.di;

import com.squareup.moshi.Moshi;

import api.OrderApi;
import kotlinx.coroutines.CoroutineScope;
import util.log.Logger2;
import util.log.Transformer;
import delivery.GetDeliveryTimeUseCase;
import app.data.error.ValidationErrorMapper;
import app.data.error.ValidationPayloadErrorMapper;
import apiexception.ExceptionMapper;
import app.order.view.OrderItemsBuilder;
import app.orders2.OrderRepositoryImpl;
import app.address.CartRepositoryImpl;
import app.model.legal.CartItemPromotionQueries;
import app.model.legal.CartItemQueries;
import app.model.legal.ItemOptionQueries;
import app.model.legal.OrderedModifiersAttributesQueries;
import app.model.legal.RangeController;
import app.model.legal.RangeProvider;
import app.model.legal.RangeReader;
import app.model.legal.UnitQueries;
import app.model.legal.UserOrderQueries;
import app.order.OrderCreateRequest;
import network.ApiClient;
import ua.obdavo.data.model.order.NetworkOrder;
import ua.obdavo.domain.models.Order;

/**
 * Serves two bindings through one class. Id 0 builds the remote order repository, and any other id
 * builds the local one (the cart repository). The same ten provider fields hold different types depending on the id.
 */
public final class OrderModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  /**
   * Typed as Object because the two constructors take different module types.
   */
  public final Object module;

  /**
   * Used as OrderApi for id 0; cast to UserOrderQueries otherwise.
   */
  public final af.a_2<OrderApi> apiProvider;

  /**
   * Used as GetDeliveryTimeUseCase for id 0; cast to CartItemQueries otherwise.
   */
  public final af.a_2<GetDeliveryTimeUseCase> getDeliveryTimeUseCaseProvider;

  /**
   * Used as Logger2 for id 0; cast to ItemOptionQueries otherwise.
   */
  public final af.a_2<Logger2> loggerProvider;

  /**
   * Used as Moshi for id 0; cast to OrderedModifiersAttributesQueries otherwise.
   */
  public final af.a_2<Moshi> moshiProvider;

  /**
   * Used as the order mapper for id 0; cast to UnitQueries otherwise.
   */
  public final af.a_2<Transformer<NetworkOrder, Order>> orderMapperProvider;

  /**
   * Used as ValidationPayloadErrorMapper for id 0; cast to RangeReader otherwise.
   */
  public final af.a_2<ValidationPayloadErrorMapper> reorderExceptionMapperProvider;

  /**
   * Used as ExceptionMapper for id 0; cast to RangeProvider otherwise.
   */
  public final af.a_2<ExceptionMapper> defaultExceptionMapperProvider;

  /**
   * Used as OrderCreateRequest for id 0; cast to RangeController otherwise.
   */
  public final af.a_2<OrderCreateRequest> orderCreateRequestProvider;

  /**
   * Used as ApiClient for id 0; cast to the CoroutineScope otherwise.
   */
  public final af.a_2<ApiClient> typedSubscriptionFactoryProvider;

  /**
   * Used as ValidationErrorMapper for id 0; cast to CartItemPromotionQueries otherwise.
   */
  public final af.a_2<ValidationErrorMapper> validationExceptionMapperProvider;

  public OrderModuleFactory(DatabaseModule module, af.a_2 apiProvider,
      af.a_2 getDeliveryTimeUseCaseProvider, af.a_2 loggerProvider, af.a_2 moshiProvider,
      af.a_2 orderMapperProvider, af.a_2 reorderExceptionMapperProvider,
      af.a_2 defaultExceptionMapperProvider, af.a_2 orderCreateRequestProvider,
      af.a_2 typedSubscriptionFactoryProvider, af.a_2 validationExceptionMapperProvider) {
    // Id 1 sends get() to the default branch, which builds the cart repository.
    id = 1;
    this.module = module;
    this.apiProvider = apiProvider;
    this.getDeliveryTimeUseCaseProvider = getDeliveryTimeUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.moshiProvider = moshiProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.reorderExceptionMapperProvider = reorderExceptionMapperProvider;
    this.defaultExceptionMapperProvider = defaultExceptionMapperProvider;
    this.orderCreateRequestProvider = orderCreateRequestProvider;
    this.typedSubscriptionFactoryProvider = typedSubscriptionFactoryProvider;
    this.validationExceptionMapperProvider = validationExceptionMapperProvider;
  }

  @Override
  public Object get() {
    // Each call fetches all ten dependencies before it constructs anything.
    switch (id) {
      case 0:
        {
          OrderApi api = apiProvider.get();
          GetDeliveryTimeUseCase getDeliveryTimeUseCase = getDeliveryTimeUseCaseProvider.get();
          Logger2 logger = loggerProvider.get();
          Moshi moshi = moshiProvider.get();
          Transformer<NetworkOrder, Order> orderMapper = orderMapperProvider.get();
          ValidationPayloadErrorMapper reorderExceptionMapper = reorderExceptionMapperProvider.get();
          ExceptionMapper defaultExceptionMapper = defaultExceptionMapperProvider.get();
          OrderCreateRequest orderCreateRequest = orderCreateRequestProvider.get();
          ApiClient typedSubscriptionFactory = typedSubscriptionFactoryProvider.get();
          ValidationErrorMapper validationExceptionMapper = validationExceptionMapperProvider.get();
          // The argument order differs from the fetch order: orderCreateRequest goes third and
          // typedSubscriptionFactory seventh. Keep this list matched to the OrderRepositoryImpl
          // constructor, not to the field order.
          return new OrderRepositoryImpl(api, getDeliveryTimeUseCase, orderCreateRequest, logger, moshi,
              orderMapper, typedSubscriptionFactory, reorderExceptionMapper, defaultExceptionMapper,
              validationExceptionMapper);
        }
      default:
        {
          // These casts decide the real types. If a field yields a value of another type, the cast
          // throws ClassCastException before the repository is built.
          UserOrderQueries userOrderQueries = (UserOrderQueries) (Object) apiProvider.get();
          CartItemQueries orderItemAttributeEntityQueries =
              (CartItemQueries) (Object) getDeliveryTimeUseCaseProvider.get();
          ItemOptionQueries itemOptionsAttributesQueries =
              (ItemOptionQueries) (Object) loggerProvider.get();
          OrderedModifiersAttributesQueries modifiersAttributesQueries =
              (OrderedModifiersAttributesQueries) (Object) moshiProvider.get();
          UnitQueries unitQueries = (UnitQueries) (Object) orderMapperProvider.get();
          RangeReader variationUnitRelationshipQueries =
              (RangeReader) (Object) reorderExceptionMapperProvider.get();
          RangeProvider modifierAttributesUnitRelationshipQueries =
              (RangeProvider) (Object) defaultExceptionMapperProvider.get();
          RangeController itemOptionAttributeUnitRelationshipQueries =
              (RangeController) (Object) orderCreateRequestProvider.get();
          CoroutineScope coroutineScope = (CoroutineScope) (Object) typedSubscriptionFactoryProvider.get();
          CartItemPromotionQueries orderedItemsPromoQueries =
              (CartItemPromotionQueries) (Object) validationExceptionMapperProvider.get();
          // The scope comes first. The three range objects are passed in the reverse of their
          // field order (RangeController, RangeProvider, RangeReader), then unitQueries and the
          // promotion queries.
          return new CartRepositoryImpl(coroutineScope, userOrderQueries,
              orderItemAttributeEntityQueries, itemOptionsAttributesQueries, modifiersAttributesQueries,
              itemOptionAttributeUnitRelationshipQueries, modifierAttributesUnitRelationshipQueries,
              variationUnitRelationshipQueries, unitQueries, orderedItemsPromoQueries);
        }
    }
  }

  public OrderModuleFactory(OrderItemsBuilder module, af.a_2 apiProvider,
      af.a_2 getDeliveryTimeUseCaseProvider, af.a_2 loggerProvider, af.a_2 moshiProvider,
      af.a_2 orderMapperProvider, af.a_2 reorderExceptionMapperProvider,
      af.a_2 defaultExceptionMapperProvider, af.a_2 orderCreateRequestProvider,
      af.a_2 typedSubscriptionFactoryProvider, af.a_2 validationExceptionMapperProvider) {
    // Id 0 selects the case that builds the remote order repository.
    id = 0;
    this.module = module;
    this.apiProvider = apiProvider;
    this.getDeliveryTimeUseCaseProvider = getDeliveryTimeUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.moshiProvider = moshiProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.reorderExceptionMapperProvider = reorderExceptionMapperProvider;
    this.defaultExceptionMapperProvider = defaultExceptionMapperProvider;
    this.orderCreateRequestProvider = orderCreateRequestProvider;
    this.typedSubscriptionFactoryProvider = typedSubscriptionFactoryProvider;
    this.validationExceptionMapperProvider = validationExceptionMapperProvider;
  }
}
