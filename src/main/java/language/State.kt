/*
 * Holds the displayed language items and the ISO code that a selection is compared against.
 */
package language

import languages.LanguageListItem

data class State(
	val items: List<LanguageListItem>,
	val activeLanguageIso: String
)
