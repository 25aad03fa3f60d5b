/* Stand-in for the web socket library's message adapter factory type (Scarlet's MessageAdapter.Factory). */
package core

import com.tinder.scarlet.MessageAdapter

object ServiceAdapters {
    interface ServiceAdapterFactory : MessageAdapter.Factory
}
