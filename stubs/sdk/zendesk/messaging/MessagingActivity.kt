// Stand-in for the Zendesk Messaging SDK's MessagingActivity (zendesk messaging, not served here):
// an empty screen, and the builder of the intent that opens it.
package zendesk.messaging

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine

open class MessagingActivity : AppCompatActivity() {

    class IntentBuilder internal constructor() {
        private var botLabelStringRes = 0

        fun withBotLabelStringRes(botLabelStringRes: Int): IntentBuilder =
            apply { this.botLabelStringRes = botLabelStringRes }

        fun withEngines(vararg engines: ChatEngine): IntentBuilder = this

        fun intent(context: Context, vararg configurations: ChatConfiguration): Intent =
            Intent(context, MessagingActivity::class.java)
                .putExtra(EXTRA_BOT_LABEL_STRING_RES, botLabelStringRes)
    }

    companion object {
        const val EXTRA_BOT_LABEL_STRING_RES = "bot_label_string_res"

        @JvmStatic
        fun builder(): IntentBuilder = IntentBuilder()
    }
}
