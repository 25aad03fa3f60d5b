/*
 * Turns a link's action query parameter into an Action and logs the raw value. A missing or
 * unknown action yields null, which leaves the caller free to try other link forms. A known action
 * whose required parameter is missing or invalid yields Action.Cancel instead.
 */
package deeplink

import android.net.Uri
import util.log.Logger2

class DeepLinkMapper(private val logFactory: Logger2) {

    fun handleUri(uri: Uri): Action? {
        val action = uri.getQueryParameter("action")
        logFactory.withTag("DeepLinkMapper").info("handleUri action = $action")
        return when (action) {
            "open_home_screen" -> {
                Action.Skip
            }

            "open_chain_nearest" -> {
                // chain_id must parse as a Long above zero: "42" gives OpenChainNearest(42), while
                // "0", "-3", "abc" or an absent value give Cancel.
                val chainId = uri.getQueryParameter("chain_id")?.toLongOrNull()?.takeIf { it > 0 }
                chainId?.let {
                    Action.OpenChainNearest(it)
                } ?: Action.Cancel
            }

            "open_chain" -> {
                val chainId = uri.getQueryParameter("chain_id")?.toLongOrNull()?.takeIf { it > 0 }
                chainId?.let {
                    Action.OpenChain(it)
                } ?: Action.Cancel
            }

            "open_supplier" -> {
                // Same rule as chain_id: only a positive Long becomes OpenSupplier.
                val supplierId = uri.getQueryParameter("supplier_id")?.toLongOrNull()?.takeIf { it > 0 }
                supplierId?.let {
                    Action.OpenSupplier(it)
                } ?: Action.Cancel
            }

            "subscription_payment_succeeded" -> {
                Action.Next
            }

            "open_edit_profile" -> {
                Action.Close
            }

            "open_global_subscription" -> {
                Action.Next
            }

            "open_share_promocode" -> {
                Action.Back
            }

            "open_pocket" -> {
                Action.Retry
            }

            "open_external_link" -> {
                // Unlike the id cases, missing parameters here become empty strings rather than
                // Cancel.
                Action.HandleExternalLink(
                    uri.getQueryParameter("external_link") ?: "",
                    uri.getQueryParameter("open_at") ?: ""
                )
            }

            "apply_promocode" -> (uri.getQueryParameter("promocode") ?: "").takeIf { !it.isBlank() }?.let {
                // A blank or absent promocode, such as promocode= or only spaces, gives Cancel.
                Action.HandlePromocode(it)
            } ?: Action.Cancel

            else -> null
        }
    }

}
