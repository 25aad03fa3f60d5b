/*
 * Opens the chat screen for a user from a fragment activity when invoked from a coroutine. It
 * first asks the helper to configure chat with the activity, user id and title. Only after that
 * succeeds does it build the chat intent and start it.
 */
package zendesk

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import result.Result

class OpenChatCoroutine(
    private val helper: ZendeskChatBootHelper,
    private val activity: FragmentActivity,
    private val userId: Long?,
    private val title: String
) {
    suspend operator fun invoke() {
        when (val configResult = helper.configureChat(activity, userId, title)) {
            is Result.Success -> {
                // A null intent means nothing starts; a configuration failure also does nothing.
                val intent = helper.createChatIntent(activity) ?: return
                activity.startActivity(intent)
            }

            is Result.Failure -> {}
        }
    }
}
