// Stand-in for the store that MVIKotlin's DefaultStoreFactory builds (the library is served by no registry).
package com.arkivanov.mvikotlin.main.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

/**
 * Keeps the state, hands intents and the bootstrapper's actions to the executor, reduces the
 * executor's messages into new states and passes its labels on. Used from the main thread.
 */
internal class DefaultStore<Intent : Any, Action : Any, Message : Any, State : Any, Label : Any>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>,
) : Store<Intent, State, Label> {

    private val stateObservers = LinkedHashSet<Observer<State>>()
    private val labelObservers = LinkedHashSet<Observer<Label>>()
    private var isDisposed = false

    override var state: State = initialState
        private set

    init {
        executor.init(
            object : Executor.Callbacks<State, Message, Label> {
                override val state: State get() = this@DefaultStore.state

                override fun onMessage(message: Message) {
                    if (isDisposed) return
                    val newState = with(reducer) { this@DefaultStore.state.reduce(message) }
                    this@DefaultStore.state = newState
                    stateObservers.toList().forEach { it.onNext(newState) }
                }

                override fun onLabel(label: Label) {
                    if (isDisposed) return
                    labelObservers.toList().forEach { it.onNext(label) }
                }
            }
        )
        bootstrapper?.init { action -> if (!isDisposed) executor.executeAction(action) }
        bootstrapper?.invoke()
    }

    override fun states(observer: Observer<State>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable {}
        }
        stateObservers += observer
        observer.onNext(state)
        return Disposable { stateObservers -= observer }
    }

    override fun labels(observer: Observer<Label>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable {}
        }
        labelObservers += observer
        return Disposable { labelObservers -= observer }
    }

    override fun accept(intent: Intent) {
        if (!isDisposed) executor.executeIntent(intent)
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        bootstrapper?.dispose()
        executor.dispose()
        val observers = stateObservers.toList() + labelObservers.toList()
        stateObservers.clear()
        labelObservers.clear()
        observers.forEach { it.onComplete() }
    }
}
