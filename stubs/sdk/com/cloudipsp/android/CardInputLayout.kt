// Stand-in for the Fondy (Cloudipsp) Android SDK's CardInputLayout (com.cloudipsp:android, not
// served here): a layout that finds its card number (c), expiry month (d), expiry year (q) and
// CVV (x) fields among its children once inflated.
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class CardInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    lateinit var c: CardNumberEdit
    lateinit var d: CardExpMmEdit
    lateinit var q: CardExpYyEdit
    lateinit var x: CardCvvEdit

    override fun onFinishInflate() {
        super.onFinishInflate()
        find(this)
    }

    private fun find(view: View) {
        when (view) {
            is CardNumberEdit -> c = view
            is CardExpMmEdit -> d = view
            is CardExpYyEdit -> q = view
            is CardCvvEdit -> x = view
            is ViewGroup -> for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
    }
}
