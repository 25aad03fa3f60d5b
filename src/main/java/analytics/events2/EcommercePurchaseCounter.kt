/*
 * Holds a listener, a key-value store and the first- and second-purchase analytics objects, plus a
 * purchase-count event name with thresholds 1 and 2.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.api.KeyValueStore

class EcommercePurchaseCounter(
    private val analytics: ResultListener,
    private val settingsStorage: KeyValueStore,
    private val firstPurchaseUseCase: EcommercePurchaseFirstAnalytics,
    private val secondPurchaseUseCase: EcommercePurchaseSecondAnalytics,
) {

    private val purchaseCountEventName = "e_commerce_purchase_count"
    private val firstThreshold = 1
    private val secondThreshold = 2
}
