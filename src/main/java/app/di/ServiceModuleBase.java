package app.di;

/** The cable module of the dependency graph, which ServiceProvider builds the cable client for; it holds no state. */
public final class ServiceModuleBase {
}
