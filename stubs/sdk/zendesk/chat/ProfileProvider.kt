// Stand-in for the Zendesk Chat SDK's ProfileProvider (zendesk chat, not served here): keeps the
// visitor info and tags it is given.
package zendesk.chat

import be.f_2

class ProfileProvider internal constructor() {
    var visitorInfo: VisitorInfo? = null
        private set
    val visitorTags = mutableListOf<String>()

    fun setVisitorInfo(visitorInfo: VisitorInfo, callback: f_2<Void?>?) {
        this.visitorInfo = visitorInfo
        callback?.onSuccess(null)
    }

    fun addVisitorTags(tags: List<String>, callback: f_2<Void?>?) {
        tags.filterNotTo(visitorTags) { it in visitorTags }
        callback?.onSuccess(null)
    }
}
