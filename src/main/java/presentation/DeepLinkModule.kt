package presentation

/** The deep link module of the dependency graph (AppComponent2); the graph calls no provision of it. */
class DeepLinkModule
