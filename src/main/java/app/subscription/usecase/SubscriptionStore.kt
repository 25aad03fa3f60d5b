/*
 * Keeps a WalletApi reference available through its subscriptionRepository property.
 */
package app.subscription.usecase

import app.api.WalletApi

class SubscriptionStore(val subscriptionRepository: WalletApi)
