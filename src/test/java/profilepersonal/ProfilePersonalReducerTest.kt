package profilepersonal

import app.menu.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result

class ProfilePersonalReducerTest {

    private val reducer = ProfilePersonalReducer()
    private fun loaded(result: Result<User?>) =
        with(reducer) { ProfileState.LoadingState.reduce(ProfileResult.ProfileData(result)) }

    @Test
    fun unconfirmedEmailIsShownAsUnconfirmed() {
        assertEquals(
            ProfileState.Data("Ann Lee", "380501234567", "new@x.ua", emailConfirmed = false, image = null),
            loaded(Result.Success(User(firstName = "Ann", lastName = "Lee", phone = "380501234567", email = "old@x.ua", unconfirmedEmail = "new@x.ua")))
        )
        assertEquals(
            ProfileState.Data("Ann", "", "old@x.ua", emailConfirmed = true, image = null),
            loaded(Result.Success(User(firstName = "Ann", lastName = " ", email = "old@x.ua")))
        )
        assertEquals(
            ProfileState.Data("", "", "", emailConfirmed = true, image = null),
            loaded(Result.Success(User(firstName = null, lastName = null)))
        )
    }

    @Test
    fun failureOrMissingUserShowsTheError() {
        val failure = IllegalStateException("offline")
        assertEquals(ProfileState.Error(failure), loaded(Result.Failure(failure)))
        assertTrue(loaded(Result.Success(null)) is ProfileState.Error)
        assertEquals(ProfileState.LoadingState,
            with(reducer) { ProfileState.Error(failure).reduce(ProfileResult.LoadingResult) })
    }
}
