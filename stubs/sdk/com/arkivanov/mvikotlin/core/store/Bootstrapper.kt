// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.core.store.Bootstrapper (the library is served by no registry).
package com.arkivanov.mvikotlin.core.store

interface Bootstrapper<out Action : Any> {

    fun init(actionConsumer: (Action) -> Unit)

    fun invoke()

    fun dispose()
}
