/*
 * Maps each EditEffect emitted by the view model to a one-off UI action on the fragment. These
 * actions are a save-changes dialog, the image picker, a camera capture into a cache file,
 * navigation, a photo-options dialog, or a retry snackbar. Each effect is handled synchronously;
 * the Continuation is not used and Unit is returned at once. The photo-options dialog hands its
 * option list to PhotoOptionClickListener, which turns taps back into FormEvents. Snackbar retries
 * go through the two retry actions, which both call fragment.retry.
 */
package app.profileedit

import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogResParams
import androidx.core.content.FileProvider
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.extensions.navigateSafely
import apiexception.IllegalStateErrorWrapper
import profile.EditEffect
import profile.EditEffect.StartChangePhotoChooser.ChangePhotoOption
import profile.FormEvent
import java.io.File
import kotlin.coroutines.Continuation
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class ObserveEventsContinuation(
    private val fragment: ProfileEditPersonalFragment
) : Function2<EditEffect, Continuation<Unit>, Any?> {
    override operator fun invoke(model: EditEffect, continuation: Continuation<Unit>): Any? {
        when (model) {
            // ShowIdle opens the bottom save-changes dialog under a fixed tag, with save and
            // discard buttons.
            EditEffect.ShowIdle -> BottomAlertDialogFragment.showResDialog(
                fragment.parentFragmentManager,
                BottomAlertDialogResParams(
                    R.string.my_account_details_pop_up_save_changes_title,
                    R.string.my_account_details_pop_up_save_changes_body_text,
                    R.string.profile_edit_button_save,
                    R.string.my_account_details_pop_up_save_changes_discard_button
                ),
                "ProfileEditPersonalFragment_save_changes",
                false
            )
            // ShowSaved opens the content picker limited to the image/jpeg MIME type.
            EditEffect.ShowSaved -> fragment.pickImageLauncher.launch("image/jpeg")
            EditEffect.ShowLoading -> {
                // With no context, for example when the fragment is detached, no camera capture is
                // started.
                val context = fragment.context
                if (context != null) {
                    // Any failure while creating the directory or file, or while getting the URI,
                    // is swallowed. In that case the camera is not launched and photoUri keeps its
                    // old value.
                    runCatching {
                        // Temporary file in the cache directory for the camera to write into
                        val photosDir = File(context.cacheDir, "photos")
                        if (!photosDir.exists()) {
                            photosDir.mkdir()
                        }
                        // The current time in milliseconds makes a fresh file name for each
                        // capture.
                        val photoFile = File(photosDir, "tmp_" + System.currentTimeMillis() + ".jpeg")
                        photoFile.createNewFile()
                        // The authority is the package name plus ".fileprovider", so it must match
                        // the provider declared for the app.
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", photoFile)
                        if (uri != null) {
                            fragment.takePhotoLauncher.launch(uri)
                        }
                        // The URI is kept on the fragment after the launch call.
                        fragment.photoUri = uri
                    }
                }
            }
            // ShowClosed pops the back stack by one destination.
            EditEffect.ShowClosed -> fragment.navController.navigateUp()
            // ShowRetry goes to the delete-account confirmation screen through navigateSafely.
            EditEffect.ShowRetry -> fragment.navigateSafely(
                ActionOnlyNavDirections(R.id.action_profilePersonalEditFragment_to_deleteAccountConfirmFragment)
            )
            is EditEffect.StartChangePhotoChooser -> {
                // With no activity, no dialog is shown.
                val activity = fragment.activity
                if (activity != null) {
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.setTitle(R.string.my_profile_details_change_profile_photo)
                    // Labels are built in the same order as options. A null options list gives an
                    // empty dialog.
                    val items = model.options.orEmpty().map { option ->
                        when (option) {
                            ChangePhotoOption.CHOOSE -> fragment.getString(R.string.my_profile_details_choose_photo)
                            ChangePhotoOption.MAKE -> fragment.getString(R.string.my_profile_details_take_photo)
                            ChangePhotoOption.DELETE -> fragment.getString(R.string.my_profile_details_remove_current_photo)
                        }
                    }.toTypedArray()
                    // The listener gets the same list, so the index of a tapped row maps back to
                    // its option.
                    builder.setItems(items, PhotoOptionClickListener(fragment, model.options.orEmpty()))
                    builder.create().show()
                }
            }
            is EditEffect.UpdateSuccess -> {
                val email = model.newEmail
                // With no new email, the form is reset. Otherwise the email verification screen
                // opens, but only if profilePersonalEditFragment is still the current destination;
                // it is given the email, the profilePersonalFragment id and -1.
                if (email == null) {
                    fragment.viewModel.dispatchIntent(FormEvent.Reset)
                } else {
                    fragment.navigateIfCurrent(
                        R.id.profilePersonalEditFragment,
                        ToVerifyEmailFragment(email, R.id.profilePersonalFragment, -1)
                    )
                }
            }
            is EditEffect.UpdateFailure -> {
                // Only IllegalStateErrorWrapper gets the connection message; every other error gets the
                // general message, both offering retry.
                if (model.error is IllegalStateErrorWrapper) {
                    val message = fragment.getString(R.string.title_connection_error_dialog_description)
                    // Both retry actions call fragment.retry, so the two branches differ only in
                    // their message.
                    fragment.showSnackbar(message, R.string.failure_view_retry, ConnectionErrorRetryAction(fragment))
                } else {
                    val message = fragment.getString(R.string.exception_general)
                    fragment.showSnackbar(message, R.string.failure_view_retry, GeneralErrorRetryAction(fragment))
                }
            }
        }
        return Unit
    }
}
