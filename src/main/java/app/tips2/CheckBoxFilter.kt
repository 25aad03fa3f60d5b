/*
 * Predicate that accepts a view only when it is a CheckBox.
 */
package app.tips2

import android.view.View
import android.widget.CheckBox

internal val CheckBoxFilter: (View) -> Boolean = { item: View -> item is CheckBox }
