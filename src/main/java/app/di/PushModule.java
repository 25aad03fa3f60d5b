package app.di;

/**
 * The module that UiServiceFactory builds the push repository from; it holds no state.
 */
public final class PushModule {
}
