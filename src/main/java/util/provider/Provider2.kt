/*
 * A value that may be absent: get returns a Provided value and throws IllegalStateException for
 * Absent.
 */
package util.provider

sealed class Provider2<out T> {

    abstract fun get(): T

    /**
     * Typed as Provider2<Nothing>, so this one object serves every T.
     */
    object Absent : Provider2<Nothing>() {

        override fun get(): Nothing {
            throw IllegalStateException("cannot access provided field")
        }
    }

    data class Provided<T>(val value: T) : Provider2<T>() {

        override fun get(): T {
            return value
        }
    }
}
