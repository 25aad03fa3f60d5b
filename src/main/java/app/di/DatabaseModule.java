package app.di;

/**
 * The module that UtilityModuleFactory (the language list mapper) and OrderModuleFactory (the local
 * order repository) are built from; it holds no state.
 */
public final class DatabaseModule {
}
