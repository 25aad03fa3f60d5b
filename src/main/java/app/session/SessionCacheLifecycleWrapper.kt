package app.session

import com.tinder.scarlet.lifecycle.LifecycleRegistry as StateBus
import session.SessionCache
import com.tinder.scarlet.Lifecycle as ServiceConnectionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu.User
import org.reactivestreams.Subscriber as Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps SessionCache and publishes the session's online state to StateBus.
 *
 * The state is published once on start and again after every user update,
 * but only when it differs from the last published value.
 */
class SessionCacheLifecycleWrapper(
    private val session: SessionCache,
    private val stateBus: StateBus,
    scope: CoroutineScope
) : SessionCache by session, ServiceConnectionConfig {
    /**
     * Starts false, so an offline state at start publishes nothing; only a switch to online, and
     * later back, is sent.
     */
    private val reportedOnline = AtomicBoolean(false)

    init {
        scope.launch {
            publishOnline(session.isLoggedIn)
        }
    }

    override suspend fun saveUser(user: User?) {
        session.saveUser(user)
        publishOnline(session.isLoggedIn)
    }

    override fun subscribe(observer: Observer<in ServiceConnectionConfig.State>) {
        stateBus.subscribe(observer)
    }

    override fun combineWith(vararg others: ServiceConnectionConfig): ServiceConnectionConfig = stateBus.combineWith(*others)

    fun publishOnline(online: Boolean) {
        // Succeeds only when the stored flag flips, so repeated or concurrent calls with the same
        // value publish at most once.
        if (reportedOnline.compareAndSet(!online, online)) {
            stateBus.onNext(
                if (online) {
                    ServiceConnectionConfig.State.Started
                } else {
                    ServiceConnectionConfig.State.Stopped.WithReason()
                },
            )
        }
    }
}
