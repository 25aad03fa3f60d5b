/*
 * Serializable user profile where every field has a default, so User() builds an instance with the
 * name parts set to empty strings and the rest null or false.
 */
package app.menu

import java.io.Serializable

data class User(
    val id: Long? = null,
    val accessToken: String? = null,
    val uid: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val firstName: String? = "",
    val lastName: String? = "",
    val address: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val image: MultipleScaleImage? = null,
    val isPushConsented: Boolean? = null,
    val isEmailConsented: Boolean? = null,
    val emailConfirmRequired: Boolean = false,
    val isNeedShowNpsSurvey: Boolean = false
) : Serializable {

    /**
     * Recomputed on each read. Null only when both names are null; otherwise joins the non-blank
     * parts with a space, so "Ann" and "" give "Ann" and the default "" and "" give "".
     */
    val fullName: String?
        get() = if (firstName == null && lastName == null)
            null
        else
            listOf(
                firstName,
                lastName
            ).filter { !it.isNullOrBlank() }.joinToString(" ")
}
