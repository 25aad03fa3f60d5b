/*
 * Action that asks the dialog to start the in-app review flow.
 */
package app.rate

object ReviewAction : RateAction()
