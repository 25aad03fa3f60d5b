/*
 * Turns process lifecycle start and stop events into an RxJava stream of AppState values. Each
 * subscription creates an Observer, which first emits the current state. The Observer is
 * registered with ProcessLifecycleOwner on the main thread and removed again through its Disposer
 * when the subscription ends.
 */
package ua.obdavo.app.utils.lifecycle.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import common.app.main.utils.lifecycle.AppState
import common.app.main.utils.lifecycle.AppStateObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class ProcessLifecycleObserver : AppStateObserver {

    /**
     * Pushes FOREGROUND on ON_START and BACKGROUND on ON_STOP into the emitter of the subscription
     * that created it.
     */
    class Observer(private val emitter: ObservableEmitter<AppState>) : LifecycleObserver {

        /**
         * Starts with the process lifecycle's current state. If addObserver also delivers ON_START, distinctUntilChanged
         * drops the repeat.
         */
        init {
            val started = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            emitter.onNext(if (started) AppState.FOREGROUND else AppState.BACKGROUND)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun foreground() {
            emitter.onNext(AppState.FOREGROUND)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun background() {
            emitter.onNext(AppState.BACKGROUND)
        }
    }

    class Disposer(
        private val observer: Observer
    ) : Disposable {

        private var disposed = false

        override fun isDisposed(): Boolean = disposed

        /**
         * Repeated calls return early, so the observer is removed at most once.
         */
        override fun dispose() {
            if (disposed) return
            disposed = true

            // The observer is removed inside the lifecycle's coroutine scope
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            // Lifecycle.coroutineScope runs on the main dispatcher, so removeObserver stays on the
            // main thread even when dispose is called from another thread.
            lifecycle.coroutineScope.launch {
                lifecycle.removeObserver(observer)
            }
        }
    }

    private object LifecycleSubscriber: ObservableOnSubscribe<AppState> {

        override fun subscribe(emitter: ObservableEmitter<AppState>) {
            val observer = Observer(emitter)

            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

            val disposable = Disposer(observer)
            emitter.setDisposable(disposable)
        }

    }

    /**
     * Each read builds a new chain, so share() only lets subscribers of the same returned instance
     * use one lifecycle observer. Registration runs on the main thread and states reach
     * subscribers on the io scheduler. distinctUntilChanged drops repeats, such as an initial
     * FOREGROUND followed by ON_START.
     */
    override val appStateObservable: Observable<AppState>
        get() = Observable.create(LifecycleSubscriber)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .share()
}
