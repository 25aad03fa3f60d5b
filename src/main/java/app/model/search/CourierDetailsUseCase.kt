/*
 * Wraps an OrderUpdatesApi in a public property and adds no behavior.
 */
package app.model.search

import app.api.OrderUpdatesApi

class CourierDetailsUseCase(
    val courierRepository: OrderUpdatesApi,
)
