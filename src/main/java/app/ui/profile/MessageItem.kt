/*
 * Sealed set of list entries that share a label resource, an optional icon resource and a style.
 * The subclasses differ only in their payload: none, a Charge, or a plain string.
 */
package app.ui.profile

import app.profile.model.Charge

sealed class MessageItem(
  val labelRes: Int,
  val iconRes: Int?,
  val style: Int
) {

  /**
   * Only this variant lets iconRes default to null.
   */
  class EmptyItem(
    labelRes: Int,
    iconRes: Int? = null,
    style: Int
  ) : MessageItem(labelRes = labelRes, iconRes = iconRes, style = style)

  class ResourceItem(
    val resource: Charge,
    labelRes: Int,
    iconRes: Int?,
    style: Int
  ) : MessageItem(labelRes = labelRes, iconRes = iconRes, style = style)

  class TextItem(
    val text: String,
    labelRes: Int,
    iconRes: Int?,
    style: Int
  ) : MessageItem(labelRes = labelRes, iconRes = iconRes, style = style)

}
