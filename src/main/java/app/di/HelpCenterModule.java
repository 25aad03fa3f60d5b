package app.di;

import zendesk.support.HelpCenterProvider;
import zendesk.support.ProviderStore;
import zendesk.support.Support;

/**
 * Module of the support screens' help center: provides the Support SDK's HelpCenterProvider.
 */
public final class HelpCenterModule {
  private HelpCenterModule() {}

  /** The help center provider of the Support SDK, or null while it has no provider store. */
  public HelpCenterProvider provideHelpCenterProvider() {
    ProviderStore providerStore = Support.INSTANCE.provider();
    return providerStore != null ? providerStore.helpCenterProvider() : null;
  }

  public static final class Holder {
    public static final HelpCenterModule INSTANCE = new HelpCenterModule();
  }
}
