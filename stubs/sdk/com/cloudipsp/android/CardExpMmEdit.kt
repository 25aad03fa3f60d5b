// Stand-in for the Fondy (Cloudipsp) Android SDK's expiry month field (com.cloudipsp:android, not
// served here).
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CardExpMmEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    val textInternal: CharSequence get() = text ?: ""
}
