// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.core.store.Store (the library is served by no registry).
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

interface Store<in Intent : Any, out State : Any, out Label : Any> {

    val state: State

    /**
     * The observer gets the current state at once, then every new one, until disposed.
     */
    fun states(observer: Observer<State>): Disposable

    fun labels(observer: Observer<Label>): Disposable

    fun accept(intent: Intent)

    fun dispose()
}
