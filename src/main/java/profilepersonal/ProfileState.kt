/*
 * Screen states: loading, an error holding its throwable, or data with a non-null email and its
 * confirmation flag.
 */
package profilepersonal

import app.menu.MultipleScaleImage

sealed class ProfileState {
    object LoadingState: ProfileState()
    data class Error(val exception: Throwable) : ProfileState()
    data class Data(
        val name: String?,
        val phone: String?,
        val email: String,
        val emailConfirmed: Boolean,
        val image: MultipleScaleImage?
    ) : ProfileState()
}
