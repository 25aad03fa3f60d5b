/*
 * Creates a Lazy value from an owner object and the property it belongs to.
 */
package mvi.factory

import kotlin.reflect.KProperty

interface ParamStoreFactory<A, T> {
    fun create(thisRef: A, property: KProperty<*>): Lazy<T>
}
