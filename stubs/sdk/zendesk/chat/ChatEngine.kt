// Stand-in for the Zendesk Chat SDK's ChatEngine (zendesk chat, not served here): the chat engine
// handed to the messaging screen.
package zendesk.chat

class ChatEngine private constructor() {
    companion object {
        @JvmStatic
        fun engine(): ChatEngine = ChatEngine()
    }
}
