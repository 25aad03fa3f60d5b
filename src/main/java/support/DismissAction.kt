/*
 * Adapts a no-argument callback into the listener's onDismiss call.
 */
package support

class DismissAction(private val listener: SharePromocodeEvents.Listener) : () -> Unit {
    override fun invoke() {
        listener.onDismiss()
    }
}
