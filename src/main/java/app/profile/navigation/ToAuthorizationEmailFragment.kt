/*
 * Navigation action to the email authorization screen. It carries a skip-button flag, two
 * destination ids that default to -1, and an optional payload. The arguments are rebuilt into a
 * fresh Bundle on every read, under fixed snake_case keys. equals, hashCode and toString all cover
 * the same four fields.
 */
package app.profile.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.EditEmailPayload

public class ToAuthorizationEmailFragment(
  public val isHasSkipButton: Boolean = false,
  public val destinationBackTo: Int = -1,
  public val destinationNextTo: Int = -1,
  public val `payload`: EditEmailPayload? = null
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("is_has_skip_button", this.isHasSkipButton)
    result.putInt("destination_back_to", this.destinationBackTo)
    result.putInt("destination_next_to", this.destinationNextTo)
    // The payload's storage is chosen by whether EditEmailPayload implements Parcelable or
    // Serializable, checked in that order. If it implements neither, the "payload" key is left out
    // entirely. A null payload is still written under the key as null.
    if (Parcelable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
      result.putParcelable("payload", this.payload as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
      result.putSerializable("payload", this.payload as Serializable?)
    }
    return result
  }

  public override val actionId: Int get() = R.id.to_authorization_email_fragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ToAuthorizationEmailFragment

    if (this.isHasSkipButton != other.isHasSkipButton) return false
    if (this.destinationBackTo != other.destinationBackTo) return false
    if (this.destinationNextTo != other.destinationNextTo) return false
    if (this.payload != other.payload) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Example: with the flag true, both ids -1 and a null payload, the result steps through 1, 30,
    // 929, then 28799.
    result = 31 * result + (if (isHasSkipButton) 1 else 0)
    result = 31 * result + destinationBackTo
    result = 31 * result + destinationNextTo
    result = 31 * result + (payload?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ToAuthorizationEmailFragment(isHasSkipButton=$isHasSkipButton, destinationBackTo=$destinationBackTo, destinationNextTo=$destinationNextTo, payload=$payload)"
  }
}
