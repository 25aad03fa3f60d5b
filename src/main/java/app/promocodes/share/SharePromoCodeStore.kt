/*
 * Exposes the share-promocode store as a view model by building a SharePromocodeStore from the
 * given dependencies and handing it to StoreViewModel.
 */
package app.promocodes.share

import app.mvi.StoreViewModel
import app.promocode.share.SharePromocodeDependencies
import app.promocode.share.SharePromocodeEffect
import app.promocode.share.SharePromocodeIntent
import app.promocode.share.SharePromocodeState
import app.promocode.share.SharePromocodeStore

class SharePromoCodeStore(storeFactory: SharePromocodeDependencies) :
    StoreViewModel<SharePromocodeIntent, SharePromocodeState, SharePromocodeEffect, Any>(
        SharePromocodeStore(storeFactory)
    )
