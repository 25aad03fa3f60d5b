// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase.analytics), which no
// registry serves at the versions tried. Sends nothing anywhere: the events logged and the user id
// set are kept in memory, and the app instance id is one random id per instance.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()

    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    /** The id last given to setUserId; null when none was given or it was cleared. */
    @Volatile
    var currentUserId: String? = null
        private set

    /** The events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    val appInstanceId: Task<String>
        get() = Tasks.forResult(instanceId)

    fun logEvent(name: String, params: Bundle?) {
        // A copy, so later changes to the caller's bundle do not change what was logged.
        val copy = params?.let { Bundle(it) }
        synchronized(events) { events += LoggedEvent(name, copy) }
    }

    fun setUserId(id: String?) {
        currentUserId = id
    }

    object Event {
        const val ADD_TO_CART = "add_to_cart"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val VIEW_ITEM = "view_item"
        const val VIEW_SEARCH_RESULTS = "view_search_results"
    }

    object Param {
        const val CURRENCY = "currency"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val QUANTITY = "quantity"
        const val SEARCH_TERM = "search_term"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        /** One instance per process, whatever context is given. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
