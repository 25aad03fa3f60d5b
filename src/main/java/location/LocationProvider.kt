package location

/** Provider of the device location, as the dependency graph provides it. */
class LocationProvider
