// Stand-in for the Stripe Android SDK's SetupIntentResult (com.stripe:stripe-android, not served here).
package com.stripe.android

import com.stripe.android.model.SetupIntent

data class SetupIntentResult(val intent: SetupIntent)
