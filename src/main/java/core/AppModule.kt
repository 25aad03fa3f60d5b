package core

/** The app module of the dependency graph (AppComponent2); the graph calls no provision of it. */
class AppModule
