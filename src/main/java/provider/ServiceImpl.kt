package provider

/**
 * The settings screen's item mapper, as ServiceProvider builds it and SettingsViewModel takes it.
 */
class ServiceImpl
