package app.di;

import android.content.Context;

import appinfo.AppInfo;
import async.Scope;
import app.coroutines.ChannelHelpers;
import platform.ContextService;
import scoped.ScopedService;
import app.settings.SettingsStorage;
import storage.AppStorage;
import ua.obdavo.app.SelroNix;

/**
 * Five bindings share this class. Ids 0 to 3 each pick a case, and any other value builds AppInfo.
 */
public final class CoreModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  public final ChannelHelpers module;

  public final af.a_2<SelroNix> contextProvider;

  /**
   * All branches assign the same two fields, so the id only affects get(), not construction.
   */
  public CoreModuleFactory(ChannelHelpers module, af.a_2 contextProvider, int id) {
    this.id = id;
    if (id != 1) {
      if (id != 2) {
        if (id != 3) {
          if (id != 4) {
            this.module = module;
            this.contextProvider = contextProvider;
            return;
          }
          this.module = module;
          this.contextProvider = contextProvider;
          return;
        }
        this.module = module;
        this.contextProvider = contextProvider;
        return;
      }
      this.module = module;
      this.contextProvider = contextProvider;
      return;
    }
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          SelroNix app = contextProvider.get();
          return new SettingsStorage(app);
        }
      case 1:
        {
          SelroNix app = contextProvider.get();
          return new AppStorage(app);
        }
      case 2:
        {
          // This works only if the provider for id 2 yields a Scope; otherwise it throws
          // ClassCastException.
          Scope coroutineScope = (Scope) (Object) contextProvider.get();
          return new ScopedService(coroutineScope);
        }
      case 3:
        {
          // This compiles because SelroNix is assignable to Context.
          Context context = contextProvider.get();
          return new ContextService(context);
        }
      default:
        {
          SelroNix app = contextProvider.get();
          return new AppInfo(app);
        }
    }
  }
}
