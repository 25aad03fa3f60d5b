package app.di;

import android.app.Application;
import android.content.Context;

import app.coroutines.ChannelHelpers;
import app.logs.ShakeBugsLogger;
import app.settings.SettingsStorage;
import app.ui.AddressFormatter;
import app.version.AppVersion;
import kotlinx.coroutines.CoroutineScope;
import storage.prefs.RateDialogCache;

/**
 * Five bindings share this class. Ids 0 to 3 each pick a case, and any other value builds the
 * VersionProvider (AppVersion).
 */
public final class CoreModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  public final ChannelHelpers module;

  public final af.a_2<Application> contextProvider;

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
          Application app = contextProvider.get();
          return new SettingsStorage(app);
        }
      case 1:
        {
          Application app = contextProvider.get();
          return new RateDialogCache(app);
        }
      case 2:
        {
          // This works only if the provider for id 2 yields a CoroutineScope; otherwise it throws
          // ClassCastException.
          CoroutineScope coroutineScope = (CoroutineScope) (Object) contextProvider.get();
          return new ShakeBugsLogger(coroutineScope);
        }
      case 3:
        {
          // This compiles because Application is assignable to Context.
          Context context = contextProvider.get();
          return new AddressFormatter(context);
        }
      default:
        {
          // The version is fixed in AppVersion; the application is only fetched.
          Application app = contextProvider.get();
          return new AppVersion();
        }
    }
  }
}
