/*
 * Builds one network-facing object per get() call, picked by the variant fixed at construction: an
 * OrderCreateRequest for 0, then repositories over PaymentApi, IdealApi, SubscriptionApi and
 * BannerApi for 1 to 4, and one over TriggerApi for any other value. Every branch reads
 * apiProvider, moshiProvider and loggerProvider in that order, then null-checks module, which
 * nothing here otherwise uses. The fields' generic types match variant 0 only; the other branches
 * cast the same providers to the API, Moshi and Logger2 that their constructor takes. Nothing is
 * cached, so each call returns a new object.
 */
package app.di;

import java.util.Objects;

import com.squareup.moshi.Moshi;

import ua.obdavo.data.model.order.NetworkOrder;
import ua.obdavo.domain.models.Order;

import app.address2.AddressFormatter;
import api.BannerApi;
import api.IdealApi;
import api.OrderApi;
import api.PaymentApi;
import api.SubscriptionApi;
import api.TriggerApi;
import app.data.banners.BannersRepositoryImpl;
import util.log.Logger2;
import util.log.Transformer;
import app.order.OrderCreateRequest;
import app.payment.stripe.PaymentRetrofitRepository;
import app.payment.stripe.StripeIdealRepositoryImpl;
import app.order.view.OrderItemsBuilder;
import subscription.SubscriptionRepositoryImpl;
import repository.triggers.TriggersRepositoryImpl;

public final class ApiServiceFactory implements ge.c_2 {
    // Selects which dependency this factory provides.
    public final int variant;
    /**
     * Declared as an OrderApi provider, which variant 0 reads as is; each other variant treats its
     * value as that branch's own API type.
     */
    public final af.a_2<OrderApi> apiProvider;
    /**
     * Despite its name, variant 0 reads the NetworkOrder-to-Order transformer from here and passes
     * it on as the order mapper; only the other variants cast its value to Logger2.
     */
    public final af.a_2<Transformer<NetworkOrder, Order>> loggerProvider;
    public final OrderItemsBuilder module;
    /**
     * Despite its name, variant 0 reads an AddressFormatter from here; the other variants cast its
     * value to Moshi.
     */
    public final af.a_2<AddressFormatter> moshiProvider;

    /**
     * Raw provider parameters let one class hold providers whose real element types differ by
     * variant. The variant is stored as given and is never range-checked.
     */
    public ApiServiceFactory(OrderItemsBuilder module, af.a_2 apiProvider, af.a_2 moshiProvider, af.a_2 loggerProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.apiProvider = apiProvider;
        this.moshiProvider = moshiProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                OrderItemsBuilder orderItemsBuilder = this.module;
                OrderApi orderApi = this.apiProvider.get();
                AddressFormatter addressFormatter = this.moshiProvider.get();
                Transformer<NetworkOrder, Order> transformer = this.loggerProvider.get();

                // Because the providers are read first, a null module throws NullPointerException
                // only after all three get() calls have already run.
                Objects.requireNonNull(orderItemsBuilder);
                ja.b_2.E(orderApi, "api");
                ja.b_2.E(addressFormatter, "addressFormatter");
                ja.b_2.E(transformer, "orderMapper");
                // Platform and version are fixed string literals placed ahead of the injected
                // dependencies, so changing them means editing this line.
                return new OrderCreateRequest("Android", "2.62.0", orderApi, addressFormatter, transformer);
            case 1:
                OrderItemsBuilder orderItemsBuilder2 = this.module;
                // From variant 1 on, apiProvider must supply the API named in each case,
                // moshiProvider a Moshi and loggerProvider a Logger2. Otherwise these casts throw
                // ClassCastException.
                PaymentApi paymentApi = (PaymentApi) this.apiProvider.get();
                Moshi moshi = (Moshi) (Object) this.moshiProvider.get();
                Logger2 logger = (Logger2) (Object) this.loggerProvider.get();

                Objects.requireNonNull(orderItemsBuilder2);
                ja.b_2.E(paymentApi, "paymentApi");
                ja.b_2.E(moshi, "moshi");
                ja.b_2.E(logger, "logger");
                return new PaymentRetrofitRepository(paymentApi, moshi, logger);
            case 2:
                OrderItemsBuilder orderItemsBuilder3 = this.module;
                IdealApi idealApi = (IdealApi) this.apiProvider.get();
                Moshi moshi2 = (Moshi) (Object) this.moshiProvider.get();
                Logger2 logger2 = (Logger2) (Object) this.loggerProvider.get();

                Objects.requireNonNull(orderItemsBuilder3);
                ja.b_2.E(idealApi, "stripeIdealApi");
                ja.b_2.E(moshi2, "moshi");
                ja.b_2.E(logger2, "logger");
                return new StripeIdealRepositoryImpl(idealApi, moshi2, logger2);
            case 3:
                OrderItemsBuilder orderItemsBuilder4 = this.module;
                SubscriptionApi subscriptionApi = (SubscriptionApi) this.apiProvider.get();
                Moshi moshi3 = (Moshi) (Object) this.moshiProvider.get();
                Logger2 logger3 = (Logger2) (Object) this.loggerProvider.get();

                Objects.requireNonNull(orderItemsBuilder4);
                ja.b_2.E(subscriptionApi, "api");
                ja.b_2.E(moshi3, "moshi");
                ja.b_2.E(logger3, "logger");
                return new SubscriptionRepositoryImpl(subscriptionApi, moshi3, logger3);
            case 4:
                OrderItemsBuilder orderItemsBuilder5 = this.module;
                BannerApi bannerApi = (BannerApi) this.apiProvider.get();
                Moshi moshi4 = (Moshi) (Object) this.moshiProvider.get();
                Logger2 logger4 = (Logger2) (Object) this.loggerProvider.get();

                Objects.requireNonNull(orderItemsBuilder5);
                ja.b_2.E(bannerApi, "api");
                ja.b_2.E(moshi4, "moshi");
                ja.b_2.E(logger4, "logger");
                return new BannersRepositoryImpl(bannerApi, moshi4, logger4);
            // Every variant other than 0 to 4 lands here, negatives included; for example, variant
            // 5 and variant 9 both yield a TriggersRepositoryImpl.
            default:
                OrderItemsBuilder orderItemsBuilder6 = this.module;
                TriggerApi triggerApi = (TriggerApi) this.apiProvider.get();
                Moshi moshi5 = (Moshi) (Object) this.moshiProvider.get();
                Logger2 logger5 = (Logger2) (Object) this.loggerProvider.get();

                Objects.requireNonNull(orderItemsBuilder6);
                ja.b_2.E(triggerApi, "api");
                ja.b_2.E(moshi5, "moshi");
                ja.b_2.E(logger5, "logger");
                return new TriggersRepositoryImpl(triggerApi, moshi5, logger5);
        }
    }
}
