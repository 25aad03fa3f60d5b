/*
 * Action that tells the rate dialog to dismiss without thanks or review.
 */
package app.rate

object CloseAction : RateAction()
