/*
 * Holds the API that callers reach through to pull cart triggers.
 */
package app.cart.usecase

import app.api.PaymentValidationApi

class PullAbandonCartTriggerUseCase(val triggersRepository: PaymentValidationApi)
