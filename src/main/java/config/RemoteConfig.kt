package config

/** The app's remote configuration, as the dependency graph provides it. */
class RemoteConfig
