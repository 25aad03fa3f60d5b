package sources

/** A data source, as the dependency graph provides it. */
class DataSource
