/*
 * Wraps one ResultListener, exposed as analytics, in its own holder type.
 */
package app.analytics7

import app.analytics5.ResultListener

class ProfileAnalyticsHolder(val analytics: ResultListener)
