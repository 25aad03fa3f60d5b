/*
 * Forwards each query string to the view model's onQueryChanged, always passing false as the
 * second argument.
 */
package app.address.search

class SearchFunctionReference(private val viewModel: SearchPlacesViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(it: String) {
        viewModel.onQueryChanged(it, false)
    }
}
