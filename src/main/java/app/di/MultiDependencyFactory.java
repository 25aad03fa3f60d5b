/*
 * Builds one of three objects from a module and three provider slots whose meaning depends on the
 * id. Id 0 builds an address repository, id 1 builds a startup cache, and id 2 (set by the
 * ChannelHelpers constructor) or any other id builds an app-open tracker. get() reads all three
 * slots in order, checks the module and each value, and then constructs a new object on every
 * call. The slot types are enforced only by the casts inside get().
 */
package app.di;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import app.address.AddressRepositoryImpl;
import address.AddressRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import app.coroutines.ChannelHelpers;
import app.init.AppOpenTracker;
import app.launch.OpenedAppUseCase;
import util.log.Logger2;
import storage.prefs.AndroidStartupCache;
import session.SessionCache;
import ua.obdavo.app.SelroNix;

public final class MultiDependencyFactory implements ge.c_2 {
    public final int switchId;
    /**
     * The field is typed Object because it holds either a DataModule or a ChannelHelpers. Branches
     * 0 and 1 cast it to DataModule and the default branch casts it to ChannelHelpers, so a
     * mismatch throws ClassCastException.
     */
    public final Object module;
    /**
     * First slot: an AddressRepository for id 0, the SelroNix for id 1, and a Logger2 for the
     * default branch. Its generic type is not enforced, because both constructors take raw
     * providers.
     */
    public final af.a_2<AddressRepository> queriesProvider;
    /**
     * The second and third slots follow the same per-id scheme: SessionCache and Logger2 for id 0,
     * Moshi and CoroutineDispatcher for id 1, and SelroNix and OpenedAppUseCase otherwise.
     */
    public final af.a_2<SessionCache> sessionCacheProvider;
    public final af.a_2<Logger2> loggerProvider;

    /**
     * This constructor fixes switchId at 2, which get() does not list, so the object always takes
     * the default branch and builds the tracker from a ChannelHelpers module.
     */
    public MultiDependencyFactory(ChannelHelpers module, af.a_2 queriesProvider, af.a_2 sessionCacheProvider, af.a_2 loggerProvider) {
        this.switchId = 2;
        this.module = module;
        this.queriesProvider = queriesProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Every branch stores the same four arguments, so switchId matters only in get(). With a
     * DataModule module, ids 0 and 1 are the branches that cast the module to DataModule.
     */
    public MultiDependencyFactory(DataModule module, af.a_2 queriesProvider, af.a_2 sessionCacheProvider, af.a_2 loggerProvider, int switchId) {
        this.switchId = switchId;
        switch (switchId) {
            case 0:
                this.module = module;
                this.queriesProvider = queriesProvider;
                this.sessionCacheProvider = sessionCacheProvider;
                this.loggerProvider = loggerProvider;
                break;
            default:
                this.module = module;
                this.queriesProvider = queriesProvider;
                this.sessionCacheProvider = sessionCacheProvider;
                this.loggerProvider = loggerProvider;
                break;
            case 2:
                this.module = module;
                this.queriesProvider = queriesProvider;
                this.sessionCacheProvider = sessionCacheProvider;
                this.loggerProvider = loggerProvider;
                break;
        }
    }

    // Each id selects one binding; any id not listed builds the last one.
    @Override
    public Object get() {
        int id = this.switchId;
        switch (id) {
            case 0:
                {
                    DataModule module = (DataModule) this.module;
                    // All three slots are read before any check, so each provider's get() runs
                    // even when the module is null.
                    AddressRepository queries = this.queriesProvider.get();
                    SessionCache sessionCache = this.sessionCacheProvider.get();
                    Logger2 logger = this.loggerProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(queries, "queries");
                    ja.b_2.E(sessionCache, "sessionCache");
                    ja.b_2.E(logger, "logger");
                    return new AddressRepositoryImpl(queries, sessionCache, logger);
                }
            case 1:
                {
                    DataModule module = (DataModule) this.module;
                    SelroNix app = (SelroNix) (Object) this.queriesProvider.get();
                    Moshi moshi = (Moshi) (Object) this.sessionCacheProvider.get();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) (Object) this.loggerProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(app, "context");
                    ja.b_2.E(moshi, "moshi");
                    ja.b_2.E(dispatcher, "dispatcher");
                    return new AndroidStartupCache(app, moshi, dispatcher);
                }
            default:
                {
                    ChannelHelpers channelHelpers = (ChannelHelpers) this.module;
                    Logger2 uiLogger = (Logger2) (Object) this.queriesProvider.get();
                    SelroNix app = (SelroNix) (Object) this.sessionCacheProvider.get();
                    OpenedAppUseCase openedAppUseCase = (OpenedAppUseCase) (Object) this.loggerProvider.get();
                    Objects.requireNonNull(channelHelpers);
                    ja.b_2.E(uiLogger, "uiLogger");
                    ja.b_2.E(app, "application");
                    ja.b_2.E(openedAppUseCase, "openedAppUseCase");
                    // The scope is the process-wide GlobalScope, not one of the injected slots.
                    kotlinx.coroutines.CoroutineScope scope = GlobalScope.INSTANCE;
                    return new AppOpenTracker(uiLogger, app, openedAppUseCase, scope);
                }
        }
    }
}
