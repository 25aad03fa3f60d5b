package app.cart2

/**
 * Title and description of the cart's sign-in alert; either may be null.
 */
data class SignInAlert(
    val title: String?,
    val description: String?
)
