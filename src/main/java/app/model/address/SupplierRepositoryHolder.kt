/*
 * Wraps a StoreApi instance, exposing it only as a public property.
 */
package app.model.address

import app.api.StoreApi

class SupplierRepositoryHolder(
  val suppliersRepository: StoreApi,
)
