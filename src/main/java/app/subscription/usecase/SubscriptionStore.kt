package app.subscription.usecase

import app.api.WalletApi

/**
 * Keeps the WalletApi private and declares no members.
 */
class SubscriptionStore(private val subscriptionRepository: WalletApi)
