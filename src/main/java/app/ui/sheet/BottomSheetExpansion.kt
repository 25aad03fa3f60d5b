/*
 * Mutable holder for an expanded flag, false when created.
 */
package app.ui.sheet

internal class BottomSheetExpansion {
  @JvmField
  var expanded: Boolean = false
}
