/*
 * Shows a card payment page in a WebView and reports back how it ended. onStart loads the page
 * from the navigation arguments, either by GET or by POSTing an encoded body. The WebViewClient
 * passes every loaded or navigated URL to checkOperationFinished, which spots completion URLs and
 * calls startCompletion. That marks the payment done, waits, then calls handleBackPressed. System
 * back and toolbar Up take the same path, which sets two fragment results and pops the fragment
 * only while its own destination is still current.
 */
package ua.obdavo.app.ui.payment.payment_types.credit_card

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy

import kotlinx.coroutines.delay

import shared.core.presentation.databinding.WidgetWayforpayWebviewBinding
import shared.core.presentation.ui.base.fragment.BaseFragment
import shared.core.presentation.ui.payment.card.webview.WayForPayViewModel
import shared.core.presentation.ui.payment.card.webview.WayForPayWebViewArgs
import shared.core.presentation.ui.payment.card.webview.WebViewAction

import ua.obdavo.app.R
import ua.obdavo.domain.models.payment.PaymentResults

class WayForPayWebViewFragment :
    BaseFragment<WayForPayViewModel, WidgetWayforpayWebviewBinding>() {

    companion object {
        /**
         * Stored in orderId when no destination is current at view creation.
         */
        const val EMPTY_INDEX = 0
    }

    /**
     * Feeds the arguments bundle to NavArgsLazy; the first read of viewModel throws
     * IllegalStateException if the fragment was opened without arguments.
     */
    class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }

    /**
     * Sends system back presses to handleBackPressed, so the back key goes through the same
     * result-and-pop path as completion.
     */
    class BackPressCallback(
        enable: Boolean,
        private val fragment: WayForPayWebViewFragment
    ) : OnBackPressedCallback(enable) {
        override fun handleOnBackPressed() {
            fragment.handleBackPressed()
        }
    }

    override val layoutId = R.layout.widget_wayforpay_webview
    override val viewModelClass = WayForPayViewModel::class.java
    /**
     * Holds the WayForPayWebViewArgs parsed from the arguments, not a ViewModel; it is first read
     * in onStart.
     */
    private val viewModel by NavArgsLazy(WayForPayWebViewArgs::class, ArgumentsProvider(this))
    /**
     * Id of this fragment's destination, taken in onViewCreated; handleBackPressed compares it
     * with the current destination, so a late delayed call made after the fragment has left does
     * nothing.
     */
    private var orderId = 0
    /**
     * Sent as cardStatusBundleKey; it stays false when the user leaves before any completion URL
     * is seen.
     */
    private var paymentCompleted = false
    /**
     * Last URL checked, so the same URL reported twice in a row, for example by a resource load
     * and then by a navigation, is handled once.
     */
    private var currentUrl: String? = null
    /**
     * Collects only hits of the order URL; because repeats in a row are ignored, a second entry
     * needs some other URL in between.
     */
    private val orderUrls = mutableListOf<String>()
    /**
     * Reported as web_view_action; it changes to WEB_VIEW_FINISH only on the ideal URL.
     */
    private var webViewAction = WebViewAction.WEB_VIEW_CLOSE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            // Tied to viewLifecycleOwner, so the callback is removed along with the view.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true, this@WayForPayWebViewFragment))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the toolbar Up item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                handleBackPressed()
                // This return leaves the method with false, so Up is reported as not consumed even
                // after handleBackPressed has run.
                return false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun observeViewModel() {

    }

    override fun onStart() {
        super.onStart()
        val paymentResults = viewModel.paymentResults
        // The status works as a one-shot flag. After the first load it is set to OK, so a later
        // onStart on the same arguments does not reload the page or post the payment form again,
        // unless the WebView is new and has no page yet.
        if (paymentResults.status != PaymentResults.Status.OK || binding.webView.url == null) {
            val encodedString = paymentResults.encodedBody

            logger.log("$logTag onStart encodedString: $encodedString")

            // A null URL becomes an empty string before loading.
            val url = paymentResults.url ?: ""
            // A blank body means a plain GET; otherwise the body is POSTed as UTF-8 bytes.
            if (encodedString.isNullOrBlank()) {
                binding.webView.loadUrl(url)
            } else {
                binding.webView.postUrl(url, encodedString.toByteArray())
            }
            paymentResults.status = PaymentResults.Status.OK
        } else {
            logger.log("$logTag cached payment results is $paymentResults")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any completion can call handleBackPressed, which matches against this
        // id.
        orderId = navigator.getCurrentDestination()?.id ?: EMPTY_INDEX
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String) {
                super.onLoadResource(view, url)
                // Fires for sub-resources as well, so a completion URL is caught even when it is
                // only fetched and not navigated to.
                checkOperationFinished(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                checkOperationFinished(url)
                // http and https URLs stay in the WebView; other schemes, such as the ideal URL,
                // are handed to an outside app.
                return openExternalUrl(url)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                request.url?.let { checkOperationFinished(it.toString()) }
                return openExternalUrl(request.url.toString())
            }

            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Errors are only logged; the page is left as it is and no result is sent.
                errorLogger.logError("$logTag Error code: ${error.errorCode}\nDescription: ${error.description} \n Failing url: ${request.url}")
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                errorLogger.logError("$logTag Error code: $errorCode\nDescription: $description\nFailing url: $failingUrl")
            }

            // Returns true when the WebView must not load url: a non-network scheme goes to an
            // outside activity if one can handle it, and is only logged otherwise.
            private fun openExternalUrl(url: String): Boolean {
                if (URLUtil.isNetworkUrl(url)) {
                    return false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        logger.log("$logTag Activity component not found $intent")
                    }
                }
                return true
            }
        }
    }

    private fun checkOperationFinished(directUrl: String) {
        logger.log("$logTag checkOperationFinished directionUrl: $directUrl")
        // Repeats of the last URL return early, which keeps a single page event from counting
        // twice toward orderUrls.
        if (currentUrl != directUrl) {
            currentUrl = directUrl
            when {
                directUrl == "demoapp://fondy/ideal" -> {
                    // Set before startCompletion so that handleBackPressed reports
                    // WEB_VIEW_FINISH.
                    webViewAction = WebViewAction.WEB_VIEW_FINISH
                    startCompletion()
                }
                // Any URL starting with either prefix counts as done, including one with a query
                // string.
                directUrl.startsWith("https://secure.wayforpay.com/closing") || directUrl.startsWith(
                    "https://secure.wayforpay.com/return"
                ) -> startCompletion()
                else -> {
                    // Exact match only; the same address with a query string is not counted.
                    if (directUrl == "https://pay.fondy.eu/api/checkout/merchant/order") {
                        orderUrls.add(directUrl)
                    }
                    // completes once the order page has been seen at least twice
                    if (orderUrls.size >= 2) {
                        // Once two entries exist, every later new URL calls startCompletion again.
                        startCompletion()
                    }
                }
            }
        }
    }

    private fun startCompletion() {
        // Set first, so the result reports success whether the back step runs now or after the
        // delay.
        paymentCompleted = true
        if (view != null) {
            // launchWhenStarted holds the 4000 ms wait while the fragment is stopped, so results
            // go out and the pop happens only while it is started.
            lifecycleScope.launchWhenStarted {
                delay(4000)
                handleBackPressed()
            }
        } else {
            // With no view there is nothing to delay on, so the results go out and the pop runs at
            // once.
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        logger.log("$logTag onBackPressed")
        val currentDestination = navigator.getCurrentDestination()
        if (orderId == currentDestination?.id) {
            // Both results are set on every exit through here, so a plain back press before
            // completion sends false and WEB_VIEW_CLOSE.
            setFragmentResult(
                "cardStatusRequestKey",
                bundleOf("cardStatusBundleKey" to paymentCompleted)
            )
            setFragmentResult(
                "request_key_ideal_payment",
                bundleOf("web_view_action" to webViewAction.name)
            )
            // Pops only after both results are set, so the receiver sees them.
            navigator.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
