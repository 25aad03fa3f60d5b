/*
 * Loads the recent queries when the search box gains focus while holding nothing but whitespace.
 * Losing focus, or gaining it with text present, does nothing.
 */
package app.search

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ua.obdavo.app.ui.search.SearchFragment

class SearchFocusListener(
	private val searchText: AppCompatEditText,
	private val fragment: SearchFragment
) : View.OnFocusChangeListener {
	override fun onFocusChange(view: View, hasFocus: Boolean) {
		val currentQuery = searchText.text.toString().trim()
		if (hasFocus && currentQuery.isEmpty()) fragment.viewModel.loadLastQueries()
	}
}
