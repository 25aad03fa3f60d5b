/*
 * Builds a fresh state from each result and ignores the previous state. A successful result with a
 * null user becomes an Error.
 */
package profilepersonal

import result.Result
import com.arkivanov.mvikotlin.core.store.Reducer

class ProfilePersonalReducer : Reducer<ProfileState, ProfileResult> {

    override fun ProfileState.reduce(result: ProfileResult): ProfileState =
        when (result) {
            ProfileResult.LoadingResult -> ProfileState.LoadingState
            is ProfileResult.ProfileData -> when (val profile = result.result) {
                is Result.Failure -> ProfileState.Error(profile.exception)
                is Result.Success -> profile.value?.run {
                    // An unconfirmed email takes precedence. With unconfirmed a and email b the
                    // pair is (a, false), with only b it is (b, true), and with neither it is ("",
                    // true).
                    val email: Pair<String, Boolean> = unconfirmedEmail?.let {
                        Pair(it, false)
                    } ?: this.email?.let {
                        Pair(it, true)
                    } ?: Pair("", true)
                    // Null name and phone become empty strings.
                    ProfileState.Data(
                        name = fullName ?: "",
                        phone = phone ?: "",
                        email = email.first,
                        emailConfirmed = email.second,
                        image = this.image
                    )
                } ?: ProfileState.Error(IllegalStateException("No user on profile"))
            }
        }
}
