/*
 * Turns a DataModule and one upstream provider into sixteen different data-layer objects, chosen
 * by an integer id fixed at construction. All behaviour is in get(), which reads the upstream once
 * per call, checks the module and the value, and then builds a fresh object. The two stored
 * references are the only state kept between calls. One id opens the SQLite database through
 * SQLDelight and returns its driver. Eleven ids wrap a driver in a new AppDatabase and return one
 * of its query groups. The other four build a search repository or a cache from a context or the
 * app.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.address.SearchRepositoryImpl;
import app.db.queries.AppDatabase;
import app.db.queries.SearchQueries;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import storage.prefs.FeaturesCache;
import prefs.MainActivityBottomSheetSearchCache;
import storage.prefs.OrderCache;
import ua.obdavo.app.SelroNix;

/**
 * One ge.c_2 class serves sixteen bindings. The switchId given at construction picks what get()
 * builds. It also decides which type upstreamProvider really yields: a SqlDriver for ids 0 and
 * 4–13, the app for ids 1, 14 and the default, a Context for id 2, and search queries for id 3.
 */
public final class DataModuleFactory implements ge.c_2 {
    /**
     * This id is fixed for the object's life, and get() switches on it on every call, so one
     * instance always builds the same kind of object.
     */
    public final int switchId;
    /**
     * Every branch of get() passes this module to Objects.requireNonNull before it builds
     * anything, so a null module throws NullPointerException on the first get() rather than at
     * construction.
     */
    public final DataModule module;
    /**
     * The field is declared as a SqlDriver provider but is filled from a raw parameter, so it may
     * yield a SelroNix, a Context or SearchQueries, depending on switchId. A value of the wrong
     * type is caught only by the cast inside get(), where it throws ClassCastException.
     */
    public final af.a_2<SqlDriver> upstreamProvider;

    /**
     * Every branch of this switch stores the same two arguments, so the id changes nothing here
     * and is read only by get(). An id outside 0–15 is accepted without complaint.
     */
    public DataModuleFactory(DataModule module, af.a_2 upstreamProvider, int switchId) {
        this.switchId = switchId;
        switch (switchId) {
            case 0:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            default:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 4:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 5:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 6:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 7:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 8:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 9:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 10:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 11:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 12:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 13:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 14:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 15:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 1:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 2:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
            case 3:
                this.module = module;
                this.upstreamProvider = upstreamProvider;
                break;
        }
    }

    // Each id selects one binding; any id not listed builds the last one.
    @Override
    public Object get() {
        int id = this.switchId;
        // For example, switchId 9 jumps to its block, reads a SqlDriver, and returns new
        // AppDatabase(driver).getUnitQueries(). Every case returns, so no block falls through into
        // the next one.
        switch (id) {
            // Ids 0 and 4–13 all follow this shape: a fresh AppDatabase is wrapped around the
            // driver, and one of its queries is returned (0 ordered item options, 4 search, 5 item
            // option units, 11 saved addresses, 6 ordered items, 7 modifier units, 8 promo, 9 units, 10
            // ordered modifiers, 12 variation units, 13 user orders). Nothing is cached here, so
            // each call creates another AppDatabase.
            case 0:
                {
                    // The module and the upstream value are both read before either is checked, so
                    // the upstream provider's get() runs even when the module is null; the same
                    // order holds in every branch.
                    DataModule module = this.module;
                    // Assigning the result to SqlDriver inserts a checked cast, so an upstream
                    // that yields some other type throws ClassCastException here.
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    // The getter's result is held as Object, so this class never names the query
                    // type and passes on whatever the getter returns. The AppDatabase itself is
                    // not kept.
                    Object orderedItemOptions = new AppDatabase(sqliteDriver).getOrderedItemsQueries();
                    // If the getter returns null, this call throws NullPointerException with the
                    // message shown instead of handing null to the caller.
                    Objects.requireNonNull(orderedItemOptions, "Cannot return null from a non-@Nullable @Provides method");
                    return orderedItemOptions;
                }
            case 1:
                {
                    DataModule module = this.module;
                    // For id 1 the upstream must yield the SelroNix; any other object fails with
                    // ClassCastException on this line.
                    SelroNix app = (SelroNix) (Object) this.upstreamProvider.get();
                    // Building the driver needs only the app. The module is still checked, so a
                    // null module fails the same way here as in every other branch.
                    Objects.requireNonNull(module);
                    ja.b_2.E(app, "context");
                    // The SQLDelight callback is built from the AppDatabase schema, so the open
                    // helper hands table creation on a new file, and upgrades on an older one, to
                    // that schema.
                    AppDatabase.Schema schema = AppDatabase.Schema.INSTANCE;
                    AndroidSqliteDriver.Callback callback = new AndroidSqliteDriver.Callback(schema);
                    // The app serves as the Context, and the file gets the fixed name shown.
                    // noBackupDirectory(false) keeps the file in the regular database directory
                    // rather than the no-backup one.
                    SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                            SupportSQLiteOpenHelper.Configuration.builder(app).name("obdavo.db").callback(callback).noBackupDirectory(false).build());
                    // Each call returns a separate driver over its own open helper for the same
                    // file. Code that needs one shared driver must keep the returned object rather
                    // than call get() again.
                    return new AndroidSqliteDriver(openHelper);
                }
            case 2:
                {
                    DataModule module = this.module;
                    // For id 2 any Context works, because the cast is to Context rather than
                    // SelroNix as in ids 1 and 14.
                    Context context = (Context) (Object) this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(context, "context");
                    // Each call builds another cache around the given context.
                    return new MainActivityBottomSheetSearchCache(context);
                }
            case 3:
                {
                    DataModule module = this.module;
                    // For id 3 the upstream must yield SearchQueries, not a driver.
                    SearchQueries searchQueryEntityQueries = (SearchQueries) (Object) this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(searchQueryEntityQueries, "searchQueryEntityQueries");
                    // The repository wraps exactly the queries the upstream returned; this branch
                    // builds no AppDatabase of its own.
                    return new SearchRepositoryImpl(searchQueryEntityQueries);
                }
            case 4:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object userTypes = new AppDatabase(sqliteDriver).getSearchQueries();
                    Objects.requireNonNull(userTypes, "Cannot return null from a non-@Nullable @Provides method");
                    return userTypes;
                }
            case 5:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object itemOptionsAttributes = new AppDatabase(sqliteDriver).getItemOptionAttributeUnitRelationshipQueries();
                    Objects.requireNonNull(itemOptionsAttributes, "Cannot return null from a non-@Nullable @Provides method");
                    return itemOptionsAttributes;
                }
            case 6:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object items = new AppDatabase(sqliteDriver).getOrderedModifiersQueries();
                    Objects.requireNonNull(items, "Cannot return null from a non-@Nullable @Provides method");
                    return items;
                }
            case 7:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object modifierAttributeUserPreferences = new AppDatabase(sqliteDriver).getItemOptionOptionsQueries();
                    Objects.requireNonNull(modifierAttributeUserPreferences, "Cannot return null from a non-@Nullable @Provides method");
                    return modifierAttributeUserPreferences;
                }
            case 8:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object preference = new AppDatabase(sqliteDriver).getOrderedItemsPromoQueries();
                    Objects.requireNonNull(preference, "Cannot return null from a non-@Nullable @Provides method");
                    return preference;
                }
            case 9:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object unitStates = new AppDatabase(sqliteDriver).getUnitQueries();
                    Objects.requireNonNull(unitStates, "Cannot return null from a non-@Nullable @Provides method");
                    return unitStates;
                }
            case 10:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object userTypeModifierGroups = new AppDatabase(sqliteDriver).getOrderedModifiersAttributesQueries();
                    Objects.requireNonNull(userTypeModifierGroups, "Cannot return null from a non-@Nullable @Provides method");
                    return userTypeModifierGroups;
                }
            case 11:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object userTypeModifierOptions = new AppDatabase(sqliteDriver).getAddressQueries();
                    Objects.requireNonNull(userTypeModifierOptions, "Cannot return null from a non-@Nullable @Provides method");
                    return userTypeModifierOptions;
                }
            case 12:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object userTypeUnits = new AppDatabase(sqliteDriver).getVariationUnitRelationshipQueries();
                    Objects.requireNonNull(userTypeUnits, "Cannot return null from a non-@Nullable @Provides method");
                    return userTypeUnits;
                }
            case 13:
                {
                    DataModule module = this.module;
                    SqlDriver sqliteDriver = this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(sqliteDriver, "sqliteDriver");
                    Object users = new AppDatabase(sqliteDriver).getUserOrderQueries();
                    Objects.requireNonNull(users, "Cannot return null from a non-@Nullable @Provides method");
                    return users;
                }
            case 14:
                {
                    DataModule module = this.module;
                    // The upstream contract is the same as for id 1: the value must be the
                    // SelroNix, and it is passed straight to FeaturesCache.
                    SelroNix app = (SelroNix) (Object) this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(app, "context");
                    return new FeaturesCache(app);
                }
            default:
                {
                    DataModule module = this.module;
                    // Id 15 and every id outside 0–14 land here. For example, a switchId of 15, of
                    // -1 or of 42 each returns an OrderCache instead of failing.
                    SelroNix app = (SelroNix) (Object) this.upstreamProvider.get();
                    Objects.requireNonNull(module);
                    ja.b_2.E(app, "context");
                    return new OrderCache(app);
                }
        }
    }
}
