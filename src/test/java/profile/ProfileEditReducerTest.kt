package profile

import android.net.Uri
import app.menu.MultipleScaleImage
import app.menu.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import validation.ValidatedValue
import validation.ValidationError
import validation.ValidationResult

class ProfileEditReducerTest {

    private val reducer = ProfileEditReducer.Holder.INSTANCE
    private fun ProfileState.after(update: ProfileUpdate) = with(reducer) { reduce(update) }

    private fun <T> valid(value: T) = ValidatedValue(value, ValidationResult.Valid)
    private val empty = ProfileState(
        valid(""), valid(""), valid(""), valid(""), null, valid(false),
        progress = false, updateProgress = false, error = null,
        firstNameEditEnabled = false, lastNameEditEnabled = false, emailEditEnabled = false, phoneEditEnabled = false,
    )

    @Test
    fun loadedUserFillsTheFormWithThePhoneLocked() {
        val image = MultipleScaleImage(emptyList())
        val state = empty.after(ProfileUpdate.ProfileLoading)
            .after(ProfileUpdate.Profile(User(firstName = null, lastName = "Lee", phone = null, email = "old@x.ua",
                unconfirmedEmail = "new@x.ua", image = image, isEmailConsented = true)))
        assertEquals("", state.firstName.value)
        assertEquals("new@x.ua", state.email.value)
        assertEquals(true, state.consentEmailPromotions.value)
        assertEquals(image, state.userImage?.remoteImage)
        assertTrue(state.emailEditEnabled)
        assertFalse(state.phoneEditEnabled)
        assertFalse(state.progress)
        assertTrue(state.canSubmit())
    }

    @Test
    fun fieldValuesPhotoAndErrorsChangeOnlyTheirPart() {
        val invalid = ValidatedValue("x", ValidationResult.Invalid(object : ValidationError {}))
        val typed = empty.after(ProfileUpdate.EmailValue(invalid))
        assertEquals(invalid, typed.email)
        assertFalse(typed.isValid())
        assertSame(typed, typed.after(ProfileUpdate.FirstNameValue(null)))

        val remote = MultipleScaleImage(emptyList())
        val uri = Uri.parse("file:///photo.jpg")
        val photo = empty.copy(userImage = UserImageWrapper(remoteImage = remote)).after(ProfileUpdate.UpdatedPhoto(uri))
        assertEquals(UserImageWrapper(remote, uri), photo.userImage)

        val failed = empty.after(ProfileUpdate.ProfileLoading).after(ProfileUpdate.ProfileError(RuntimeException("x")))
        assertFalse(failed.progress)
        assertFalse(failed.canSubmit())
        assertNull(failed.after(ProfileUpdate.ProfileIdle).error)
    }
}
