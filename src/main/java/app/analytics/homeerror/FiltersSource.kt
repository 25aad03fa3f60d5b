/*
 * Holds the filters use case for the code that needs it.
 */
package app.analytics.homeerror

import filters.GetFiltersUseCase

class FiltersSource(
    val getFiltersUseCase: GetFiltersUseCase,
)
