// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.core.store.Reducer (the library is served by no registry).
package com.arkivanov.mvikotlin.core.store

fun interface Reducer<State, in Message> {

    fun State.reduce(msg: Message): State
}
