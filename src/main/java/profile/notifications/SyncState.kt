/*
 * Sync marker; EmailConsentUpdater sets Ready when no email consent is sent.
 */
package profile.notifications

sealed class SyncState {
    object Idle : SyncState()

    object Ready : SyncState()
}
