/*
 * Copies the email value from each state into the email edit text, passing the fragment's email
 * watcher to setTextSilently along with it.
 */
package app.profileedit

import app.binding.FormScreenBinding
import app.ui2.setTextSilently
import consumer.ModelConsumer
import profile.ProfileState
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class EmailTextBinder(
    private val binding: FormScreenBinding,
    private val fragment: ProfileEditPersonalFragment
) : ModelConsumer<ProfileState> {
    /**
     * Last email written; an equal value in the next state skips the write and leaves the field as
     * it is.
     */
    private var lastValue: String? = null

    override fun accept(model: ProfileState) {
        val newValue = model.email.value
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            binding.emailTiet
                .setTextSilently(newValue, fragment.personalInfoWatcherEmail)
        }
    }
}
