/*
 * Exposes the user API as a public property; it defines no methods.
 */
package app.order.usecase

import app.api.UserApi

class ProfileUseCase(val profileRepository: UserApi)
