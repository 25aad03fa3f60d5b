// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.extensions.coroutines states and labels (the library is served by no registry).
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Observer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The current state first, then each new one; completes when the store is disposed.
 */
val <State : Any> Store<*, State, *>.states: Flow<State>
    get() {
        val store = this
        return callbackFlow {
            val disposable = store.states(channelObserver())
            awaitClose { disposable.dispose() }
        }
    }

/**
 * Labels published while collecting; completes when the store is disposed.
 */
val <Label : Any> Store<*, *, Label>.labels: Flow<Label>
    get() {
        val store = this
        return callbackFlow {
            val disposable = store.labels(channelObserver())
            awaitClose { disposable.dispose() }
        }
    }

private fun <T> ProducerScope<T>.channelObserver(): Observer<T> =
    object : Observer<T> {
        override fun onNext(value: T) {
            trySend(value)
        }

        override fun onComplete() {
            channel.close()
        }
    }
