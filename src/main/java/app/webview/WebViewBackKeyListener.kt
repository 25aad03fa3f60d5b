/*
 * Handles the back key on key-down: steps back in the web view's history when it can, otherwise
 * passes back to the hosting activity, and consumes the event; all other keys and null events are
 * left unhandled.
 */
package app.webview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import ua.obdavo.app.ui.webview.ExternalLinkWebViewFragment

internal class WebViewBackKeyListener(
    private val webView: WebView,
    private val fragment: ExternalLinkWebViewFragment
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
