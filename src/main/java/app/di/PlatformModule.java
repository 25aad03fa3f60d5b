package app.di;

/**
 * The platform module that ServiceModule.initializeProviders is given; the order preferences it
 * stands for are built by PlatformContextFactory from the application context.
 */
public final class PlatformModule {
}
