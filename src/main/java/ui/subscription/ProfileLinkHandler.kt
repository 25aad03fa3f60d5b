/*
 * Link callback that ignores the clicked text and calls onSelectPrimary on the owner's presenter,
 * if one is set.
 */
package ui.subscription

class ProfileLinkHandler(
    val owner: SubscriptionSucceedItem,
) : Function1<String?, Unit> {

    override fun invoke(it: String?) {
        owner.presenter?.onSelectPrimary()
    }
}
