package sync

/** Manager of background sync, as the dependency graph provides it. */
class SyncManager
