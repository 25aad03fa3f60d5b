/*
 * Action that tells the dialog to show a thanks snackbar and then dismiss.
 */
package app.rate

object ThanksAction : RateAction()
