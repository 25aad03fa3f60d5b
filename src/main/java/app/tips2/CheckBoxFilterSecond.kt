/*
 * Same check: true only for views that are a CheckBox.
 */
package app.tips2

import android.view.View
import android.widget.CheckBox

internal val CheckBoxFilterSecond: (View) -> Boolean = { item: View -> item is CheckBox }
