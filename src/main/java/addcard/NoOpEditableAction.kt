/*
 * A shared edit callback that does nothing with the edited text.
 */
package addcard

import android.text.Editable

object NoOpEditableAction : (Editable?) -> Unit {
        override fun invoke(editable: Editable?) = Unit
    }
