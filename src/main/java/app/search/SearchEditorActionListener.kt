/*
 * Reacts to the keyboard's search action by hiding the keyboard. When food or CyraNor results are
 * already shown for exactly the typed text, it also stores that text as a query.
 */
package app.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui2.hideKeyboard
import ua.obdavo.app.ui.search.SearchFragment

class SearchEditorActionListener(
	private val searchText: AppCompatEditText,
	private val fragment: SearchFragment
) : TextView.OnEditorActionListener {
	override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			fragment.requireActivity().hideKeyboard()
			val text = searchText.text.toString()
			val viewModel = fragment.viewModel
			val currentState = viewModel.state.value
			if ((currentState is SearchState.FoodResult ||
					currentState is SearchState.CyraNorResult) &&
				viewModel.query == text
			) viewModel.storeQuery(text)
		}
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false
	}
}
