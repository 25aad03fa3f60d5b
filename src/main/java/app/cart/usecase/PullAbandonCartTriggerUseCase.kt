package app.cart.usecase

import app.api.TriggersApi

/**
 * Holds no logic; callers reach triggersRepository directly through this public property.
 */
class PullAbandonCartTriggerUseCase(val triggersRepository: TriggersApi)
