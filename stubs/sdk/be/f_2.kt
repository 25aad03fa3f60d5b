// Stand-in for the Zendesk SDKs' callback, named be.f_2 in the app's code (Zendesk support/chat
// SDKs, not served here).
package be

abstract class f_2<T> {
    abstract fun onSuccess(result: T)

    abstract fun onError(errorResponse: a_2)
}
