package sync

/** Scheduler of background sync, as the dependency graph provides it. */
class SyncScheduler
