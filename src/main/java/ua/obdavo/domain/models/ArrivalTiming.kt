/*
 * Lists two arrival outcomes, each paired with a lowercase string code.
 */
package ua.obdavo.domain.models

enum class ArrivalTiming(val code: String) {
    DELAYED("delayed"),
    EARLY("early")

}
