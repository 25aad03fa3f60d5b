package app.di;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import phone.PhoneModule;

/**
 * Provision of the phone module that the dependency graph calls for the phone screens.
 */
public final class PhoneModuleFactory {
  private PhoneModuleFactory() {}

  public static PhoneNumberUtil provide(PhoneModule module) {
    return module.providePhoneNumberUtil();
  }
}
