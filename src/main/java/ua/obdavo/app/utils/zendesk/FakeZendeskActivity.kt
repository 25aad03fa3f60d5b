/*
 * Swaps in the locale that the locale helper applies for the messaging screen's contexts and
 * resources, so the screen follows the app's chosen language and not only the system one. Each
 * context and resource access goes through the same helper instance.
 */
package ua.obdavo.app.utils.zendesk

import android.content.Context
import android.content.res.Resources
import locale.AppLocaleHelper
import locale.LocaleAware
import zendesk.messaging.MessagingActivity

/**
 * fake activity to add Applied Locale to Wrapped Contexts
 * */
class FakeZendeskActivity: MessagingActivity(), LocaleAware {
    val localeWrapper = AppLocaleHelper(this)

    /**
     * The locale-change hooks do nothing here, so only the wrapped contexts and resources carry
     * the locale.
     */
    override fun onBeforeLocaleChanged() {}
    override fun onAfterLocaleChanged() {}

    override fun attachBaseContext(base: Context) {
        // The override configuration has to be applied before the base context is attached and
        // before any resources are read, or the platform rejects it.
        applyOverrideConfiguration(localeWrapper.createOverrideConfiguration(base))
        super.attachBaseContext(base)
    }

    override fun getApplicationContext(): Context {
        return localeWrapper.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localeWrapper.getResources(super.getResources())
    }
}
