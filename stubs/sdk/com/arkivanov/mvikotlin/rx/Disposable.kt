// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.rx.Disposable (the library is served by no registry).
package com.arkivanov.mvikotlin.rx

fun interface Disposable {

    fun dispose()
}
