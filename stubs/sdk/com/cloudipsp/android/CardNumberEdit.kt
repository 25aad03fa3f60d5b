// Stand-in for the Fondy (Cloudipsp) Android SDK's card number field (com.cloudipsp:android, not
// served here).
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CardNumberEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    val textInternal: CharSequence get() = text ?: ""
}
