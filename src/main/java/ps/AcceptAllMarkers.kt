package ps

/**
 * Answers true for every marker passed in, without looking at it.
 */
object AcceptAllMarkers : d7.a_2.e_2 {
  override fun a(marker: f7.c_2) = true
}
