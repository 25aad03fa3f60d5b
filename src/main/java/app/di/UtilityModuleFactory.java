package app.di;

import config.Configuration;
import app.coroutines.ChannelHelpers;
import localization.LocalizationHelper;
import app.order.view.OrderItemsBuilder;
import phone.PhoneNumberHelper;
import services.CoreService;

/**
 * The constructor's parameter type picks the binding: OrderItemsBuilder gives 0, DatabaseModule
 * gives 1, ConfigurationModule gives 2, and ChannelHelpers gives 3.
 */
public final class UtilityModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  public final Object module;

  public UtilityModuleFactory(ChannelHelpers module) {
    id = 3;
    this.module = module;
  }

  /**
   * The OrderItemsBuilder module's provision that the dependency graph calls: the same phone number
   * helper as binding 0.
   */
  public static PhoneNumberHelper provide(OrderItemsBuilder module) {
    return proxyProvidePhoneNumberUtil(module);
  }

  public static PhoneNumberHelper proxyProvidePhoneNumberUtil(OrderItemsBuilder module) {
    PhoneNumberHelper phoneNumberUtil = PhoneNumberHelper.getInstance();
    return phoneNumberUtil;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // The cast holds because only the OrderItemsBuilder constructor sets id 0.
        return proxyProvidePhoneNumberUtil((OrderItemsBuilder) module);
      case 1:
        {
          return new LocalizationHelper();
        }
      case 2:
        {
          Configuration.Builder builder = new Configuration.Builder();
          return new Configuration(builder, null);
        }
      default:
        {
          // Any id outside 0 to 2 also lands here and gets a new CoreService.
          return new CoreService();
        }
    }
  }

  public UtilityModuleFactory(DatabaseModule module) {
    id = 1;
    this.module = module;
  }

  public UtilityModuleFactory(OrderItemsBuilder module) {
    id = 0;
    this.module = module;
  }

  public UtilityModuleFactory(ConfigurationModule module) {
    id = 2;
    this.module = module;
  }
}
