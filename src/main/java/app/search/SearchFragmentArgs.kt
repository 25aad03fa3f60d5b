/*
 * Holds the optional screen params for the search screen and rebuilds them from a navigation
 * Bundle. Equality and hashing depend only on those params.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.app.ui.search.SearchScreenParams

class SearchFragmentArgs(val params: SearchScreenParams?) : NavArgs {
	constructor() : this(null)

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SearchFragmentArgs {
			var params: SearchScreenParams? = null
			// The class loader is set before reading so that the stored params object can be
			// unpacked from the bundle.
			bundle.classLoader = SearchFragmentArgs::class.java.classLoader
			// A missing "params" key yields null params. A present key requires the type to be
			// Parcelable or Serializable, and otherwise UnsupportedOperationException is thrown.
			if (bundle.containsKey("params")) {
				if (!Parcelable::class.java.isAssignableFrom(SearchScreenParams::class.java) &&
					!Serializable::class.java.isAssignableFrom(SearchScreenParams::class.java)
				) {
					throw UnsupportedOperationException(
						SearchScreenParams::class.java.name +
								" must implement Parcelable or Serializable or must be an Enum."
					)
				}
				params = bundle["params"] as SearchScreenParams?
			}
			return SearchFragmentArgs(params)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false
		val that = other as SearchFragmentArgs
		if (if (params != null) params != that.params else that.params != null) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = if (params != null) params.hashCode() else 0
		return result
	}

	override fun toString(): String {
		return "SearchFragmentArgs(" +
				"params=" + params +
				")"
	}
}
