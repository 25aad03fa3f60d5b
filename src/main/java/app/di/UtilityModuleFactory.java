package app.di;

import app.coroutines.ChannelHelpers;
import app.order.view.OrderItemsBuilder;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import mapper.LanguageListMapper;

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
  public static PhoneNumberUtil provide(OrderItemsBuilder module) {
    return proxyProvidePhoneNumberUtil(module);
  }

  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(OrderItemsBuilder module) {
    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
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
          return new LanguageListMapper();
        }
      case 2:
        {
          // The stand-in settings hold nothing, so the default settings are a plain instance.
          return new FirebaseRemoteConfigSettings();
        }
      default:
        {
          // Any id outside 0 to 2 also lands here and gets a new store factory.
          return new DefaultStoreFactory();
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
