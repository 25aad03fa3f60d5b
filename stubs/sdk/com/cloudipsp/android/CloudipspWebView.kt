// Stand-in for the Fondy (Cloudipsp) Android SDK's CloudipspWebView (com.cloudipsp:android, not
// served here): the web view the SDK would show its 3-D Secure page in; nothing is loaded here.
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CloudipspWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
