/*
 * Interface with a named companion holding one compile-time Int constant.
 */
package app.config

interface Defaults {
    companion object DefaultsHolder {
        const val value: Int = 0
    }
}
