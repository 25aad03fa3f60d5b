/*
 * On swipe-to-refresh, loads the fragment's externalLink in the bound web view instead of
 * reloading whatever page is showing.
 */
package app.webview

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.WebRefreshBinding
import ua.obdavo.app.ui.webview.ExternalLinkWebViewFragment

internal class WebViewRefreshListener(
    private val fragment: ExternalLinkWebViewFragment,
    private val binding: WebRefreshBinding
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.webView.loadUrl(fragment.externalLink)
    }
}
