// Stand-in for MVIKotlin's com.arkivanov.mvikotlin.rx.Observer (the library is served by no registry).
package com.arkivanov.mvikotlin.rx

interface Observer<in T> {

    fun onNext(value: T)

    fun onComplete()
}
