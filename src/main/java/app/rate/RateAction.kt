/*
 * Sealed root of the actions that the rate dialog reacts to.
 */
package app.rate

sealed class RateAction
