package app.factory

/** Factory of data sources, as the dependency graph provides it. */
class DataSourceFactory
