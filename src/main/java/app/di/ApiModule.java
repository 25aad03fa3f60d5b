package app.di;

/**
 * The module that ApiServiceProvider builds the Retrofit service interfaces from; it holds no state.
 */
public final class ApiModule {
}
