package app.di;

/**
 * The module that DataModuleFactory builds the database queries and the caches from; it holds no state.
 */
public final class DataModule {
}
