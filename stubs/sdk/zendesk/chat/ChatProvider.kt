// Stand-in for the Zendesk Chat SDK's ChatProvider (zendesk chat, not served here): keeps the
// department it is given.
package zendesk.chat

import be.f_2

class ChatProvider internal constructor() {
    var department: String? = null
        private set

    fun setDepartment(department: String, callback: f_2<Void?>?) {
        this.department = department
        callback?.onSuccess(null)
    }
}
