/*
 * Holds the ResultListener that SupplierClickTracker sends its click events to.
 */
package app.model.search

import app.analytics5.ResultListener

class SupplierDetailsUseCase(
    val analytics: ResultListener,
)
