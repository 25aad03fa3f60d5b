/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, starting from a link passed in
 * the fragment arguments. onCreate reads that link, and onBindingCreated sets up the WebView and
 * loads it. The client then stops the refresh spinner and stores each finished page URL in
 * externalLink, and it logs load errors. Main-frame http and https links load in the same WebView.
 * Links with other schemes are cancelled. Subframe requests are left to the WebView.
 */
package ua.obdavo.app.ui.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebRefreshBinding
import screen.BaseBindingFragment
import ua.obdavo.app.R
import app.webview.WebViewBackKeyListener
import app.webview.WebViewRefreshListener

class ExternalLinkWebViewFragment :
    BaseBindingFragment<WebRefreshBinding>(R.layout.fragment_external_link_web_view) {
    /**
     * Starts as the argument link and is then overwritten by every finished page URL. It stays
     * empty when no argument is given.
     */
    var externalLink = ""
        private set

    /**
     * Returning true after loadUrl keeps every followed main-frame web link inside this WebView, so
     * onPageFinished sees each page.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // The safe call skips the reset when the callback arrives while binding is null.
            binding?.refreshLayout?.isRefreshing = false
            // A null url stores an empty string rather than keeping the previous page.
            externalLink = url.orEmpty()
            super.onPageFinished(view, url)
        }

        // Legacy error callback. It only logs the code, description and URL, and the WebView still
        // handles the failed page.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            internalLogger.e(
                "$TAG Error code: $errorCode\nDescription: $description\nFailing url: $failingUrl"
            )
        }

        // Only used from API 24, where the request tells main frame from subframe.
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Subframe loads such as iframes return false, so the WebView loads them itself. A
            // null request does not match false and goes on to the scheme check.
            if (request?.isForMainFrame == false) return false
            // A non-web scheme, or a null one, returns true without loading, so the navigation is
            // cancelled. For example, a tel: link does nothing.
            if (!isWebScheme(request?.url?.scheme)) return true
            view?.loadUrl(request?.url.toString())
            return true
        }

        // Older overload with no frame information, so every URL, subframes included, goes through
        // the scheme check.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!isWebScheme(Uri.parse(url.orEmpty()).scheme)) return true
            view?.loadUrl(url.orEmpty())
            return true
        }


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            internalLogger.e(
                "$TAG Error code: ${error?.errorCode}\nDescription: ${error?.description}\nFailing url: ${request?.url}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without arguments, externalLink stays empty.
            externalLink = it.getString(KEY_QUERY_EXTERNAL_LINK, "")
        }
    }

    override fun createBinding(view: View) = WebRefreshBinding.bind(view)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: WebRefreshBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        binding.webView.apply {
            settings.apply {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The client is set before loadUrl so the first page's onPageFinished also updates
            // externalLink and stops the spinner.
            webViewClient = this@ExternalLinkWebViewFragment.webViewClient

            // When the view is recreated for the same fragment instance, this loads the last
            // finished page, not the original argument.
            loadUrl(externalLink)

            setOnKeyListener(WebViewBackKeyListener(webView = this, fragment = this@ExternalLinkWebViewFragment))
        }

        binding.refreshLayout.setOnRefreshListener(
            WebViewRefreshListener(this, binding)
        )
    }

    companion object {
        private const val KEY_QUERY_EXTERNAL_LINK = "external_link"
        private val TAG = ExternalLinkWebViewFragment::class.java.simpleName

        /**
         * The scheme is compared case-insensitively, so "HTTPS" passes. A null scheme matches
         * neither value and gives false.
         */
        private fun isWebScheme(scheme: String?): Boolean =
            scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }
}
