/*
 * On each call it empties the place text field and then clears the location cache of the view
 * model's geocoding repository; the argument is ignored.
 */
package app.address.search

import app.binding.SearchListBinding2
import ua.obdavo.app.ui.address.search.SearchPlacesFragment

class ClearPlaceTextCoroutine(
    private val fragment: SearchPlacesFragment, private val binding: SearchListBinding2
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        binding.etPlace.setText(null)
        fragment.viewModel.geocodingUseCase.repository.clearLocationCache()
    }
    
}
