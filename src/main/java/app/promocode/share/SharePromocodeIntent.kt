/*
 * User inputs on the share-promocode screen; the executor's when handles all five.
 */
package app.promocode.share

sealed class SharePromocodeIntent {
    object ShareClick : SharePromocodeIntent()
    object CopyClick : SharePromocodeIntent()
    object LearnMoreClick : SharePromocodeIntent()
    object BackClick : SharePromocodeIntent()
    object Refresh : SharePromocodeIntent()
}
