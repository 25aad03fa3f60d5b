/*
 * Describes UI text as either a literal string or a formatted string resource.
 */
package app.ui2

import androidx.annotation.StringRes

sealed class Content {

	class Text(val text: String) : Content()

	class Formatted(
		@StringRes val resId: Int,
		vararg val args: Any?,
	) : Content()
}
