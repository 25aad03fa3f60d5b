package app.di;

/**
 * The view model module of the dependency graph (AppComponent2); the graph calls no provision of
 * it.
 */
public final class ViewModelModule {
}
