package app.di;

/**
 * The module that ApiDependencyProvider and HttpAndJsonProvider build the HTTP client, its interceptors, headers and JSON adapters from; it holds no state.
 */
public final class NetworkModule {
}
