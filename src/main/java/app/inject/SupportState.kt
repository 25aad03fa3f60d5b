/*
 * Screen state holding either the loaded items, empty by default, or an error.
 */
package app.inject

import app.support.SupportItem

sealed class SupportState {

    data class Data(val items: List<SupportItem> = emptyList()) : SupportState()

    data class Error(val error: Throwable) : SupportState()
}
