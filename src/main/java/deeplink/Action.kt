/*
 * Models deep-link actions as a closed set: singleton objects for navigation steps and data
 * classes carrying payloads such as promocodes, links, supplier or chain ids.
 */
package deeplink

/**
 * Every case passes false or takes the default, so enabled is false for all of them.
 */
sealed class Action(val enabled: Boolean = false) {
    object Close: Action()
    object Skip: Action(false)
    object Retry: Action(false)
    object Back: Action()
    object Next: Action()

    object Cancel: Action()

    data class HandlePromocode(val promocode: String?) : Action(false)
    data class HandleExternalLink(val externalLink: String?, val openAt: String?) : Action()
    data class OpenSupplier(val supplierId: Long) : Action()
    data class OpenChainNearest(val chainId: Long) : Action()
    data class OpenChain(val chainId: Long) :
        Action()

    data class SilentLogin(val jsonUser: String?) : Action()
}
