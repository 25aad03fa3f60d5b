package analytics5

import app.analytics11.AnalyticsEventBuilder
import app.analytics13.AlcoholPermissionMapper
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics10.AnalyticsEvent

/**
 *  Главный объект, который диспатчит события
 *
 *  Опрашивает все фабрики [AnalyticsEvent] и возвращает первое аналитическое событие [AnalyticsEventBuilder],
 *  созданное из domain события, или null, если ни одна фабрика его не создала.
 */
object AnalyticsEventDispatcher : AnalyticsEvent {
    
    /**
     * Lazy, so the mapper instance is only looked up when the first event is dispatched.
     */
    private val eventFactories by lazy {
        arrayOf<AnalyticsEvent>(AlcoholPermissionMapper)
    }
    
    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? {
        // Every factory runs for every event, even after one matches; array order decides whose
        // event is returned.
        val analyticsEvents = eventFactories
            .mapNotNull { it.create(domainEvent, firebaseAnalytics) }
        return analyticsEvents.firstOrNull()
    }
    
}
