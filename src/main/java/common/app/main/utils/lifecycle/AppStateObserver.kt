package common.app.main.utils.lifecycle

import io.reactivex.Observable

/** Reports the app's moves between foreground and background. */
interface AppStateObserver {
    val appStateObservable: Observable<AppState>
}
