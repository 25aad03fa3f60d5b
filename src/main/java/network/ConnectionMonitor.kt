package network

/** Monitor of the network connection, as the dependency graph provides it. */
class ConnectionMonitor
