package app.di;

/**
 * The module that NetworkModuleFactory builds the GeoIP API client from; it holds no state.
 */
public final class GeoIpModule {
}
