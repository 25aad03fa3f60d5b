package app.di;

/**
 * The module that UtilityModuleFactory builds the remote config settings from; it holds no state.
 */
public final class ConfigurationModule {
}
