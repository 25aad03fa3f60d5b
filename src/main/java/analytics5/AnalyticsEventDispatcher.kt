package analytics5

import app.analytics11.AnalyticsEventBuilder
import app.analytics13.AlcoholPermissionMapper
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics
import ua.obdavo.app.analytics.impl.firebase.FirebaseEventFactory

/**
 *  Главный объект, который диспатчит события
 *
 *  Опрашивает все фабрики [FirebaseEventFactory] и возвращает первое аналитическое событие [AnalyticsEventBuilder],
 *  созданное из domain события, или null, если ни одна фабрика его не создала.
 */
object AnalyticsEventDispatcher : FirebaseEventFactory {
    
    /**
     * Lazy, so the mapper instance is only looked up when the first event is dispatched.
     */
    private val eventFactories by lazy {
        arrayOf<FirebaseEventFactory>(AlcoholPermissionMapper.instance)
    }
    
    override fun createEvent(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? {
        // Every factory runs for every event, even after one matches; array order decides whose
        // event is returned.
        val analyticsEvents = eventFactories
            .mapNotNull { it.createEvent(domainEvent, firebaseAnalytics) }
        return analyticsEvents.firstOrNull()
    }
    
}
