/*
 * Turns a tap in the photo-options dialog into a FormEvent. The which index points into the same
 * list the dialog's labels were built from, so CHOOSE, MAKE and DELETE map to ChoosePhoto, Retry
 * and Close.
 */
package app.profileedit

import android.content.DialogInterface
import profile.EditEffect
import profile.EditEffect.StartChangePhotoChooser.ChangePhotoOption
import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class PhotoOptionClickListener(
    private val fragment: ProfileEditPersonalFragment,
    private val options: List<EditEffect.StartChangePhotoChooser.ChangePhotoOption>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // An index outside the options list throws instead of dispatching.
        val formEvent = when (options[which]) {
            ChangePhotoOption.CHOOSE -> FormEvent.ChoosePhoto
            ChangePhotoOption.MAKE -> FormEvent.Retry
            ChangePhotoOption.DELETE -> FormEvent.Close
        }
        fragment.viewModel.dispatchIntent(formEvent)
    }
}
