/*
 * Hosts the navigation graph and wires app-wide services into the activity lifecycle. Locale
 * overrides are applied before the base context attaches, and both the application context and
 * resources are routed through the same locale helper. New intents go either to the current top
 * fragment or to a deep-link coroutine. Payment calls go to a lazily created Google Pay delegate,
 * which receives activity results alongside the in-app update delegate. The session cache links
 * onPause, which uploads the last seen supplier, and onResume, which reports a push interaction as
 * opened; a splash view holds queued actions until its animation starts.
 */
package ua.obdavo.app.ui.activity

import profile.account.UserLoggedOutUseCase
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.banner.BannerMessage
import app.dialog.BaseActivity
import cache.PaymentOptionsCache
import session.SessionCache
import com.adjust.sdk.Adjust
import com.google.android.play.core.splitcompat.SplitCompat
import deeplink.result.IntentConsumer
import databinding.ActivityMainBinding
import deeplink.DeepLinkHandler
import app.payment.gpay.GpayDelegate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import locale.AppLocaleHelper
import locale.LocaleAware
import main.MainViewModel
import main.deepLinkCoroutine
import main.MainViewModelListener
import order.OrderItemHolder
import payment.PaymentGateway
import app.gpay.GpayResult
import app.wallet.GpayRequest
import navigator.OrderReviewNavigator
import payment.PaymentResult
import app.ui.stripe.PopupManager
import app.launch2.InAppUpdateDelegate
import app.launch2.SplashStartListener
import ua.obdavo.app.R
import ua.obdavo.app.workers.SendEsputnikPushStatusWorker
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker
import zendesk.support.Support

class MainActivity : BaseActivity<MainViewModel>(), MainViewModelListener, PaymentGateway, OrderReviewNavigator, LocaleAware, Splashable {

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    @Inject
    lateinit var popupManager: PopupManager

    @Inject
    lateinit var logoutUseCase: UserLoggedOutUseCase

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var paymentOptionsCache: PaymentOptionsCache

    @Inject
    lateinit var sessionCache: SessionCache

    @Inject
    lateinit var zendeskSupport: Support

    /**
     * Both delegates are built on first access without synchronization, so they should only be
     * touched from the main thread; onDestroy clears the update delegate's references to the
     * activity.
     */
    val updateManager: InAppUpdateDelegate by lazy(LazyThreadSafetyMode.NONE) { InAppUpdateDelegate(this, internalLogger) }
    val paymentViewModel: GpayDelegate by lazy(LazyThreadSafetyMode.NONE) { GpayDelegate(this, internalLogger) }

    override fun onAfterLocaleChanged() {
    }

    /**
     * Initialized during construction, so it already exists when attachBaseContext calls it before
     * onCreate.
     */
    val localeHelper = AppLocaleHelper(this)


    override fun onBeforeLocaleChanged() {
    }

    override fun attachBaseContext(newBase: Context) {
        // The override configuration is set before super.attachBaseContext so that every resource
        // lookup through this activity uses the helper's locale.
        applyOverrideConfiguration(localeHelper.createOverrideConfiguration(newBase))
        super.attachBaseContext(newBase)
        // SplitCompat lets the activity load code and resources from installed split modules.
        SplitCompat.installActivity(this)
    }

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        localeHelper.onCreate()
        // Set before super.onCreate so the window is created with this theme instead of the launch
        // theme.
        setTheme(R.style.Theme_Rocket_Client)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passes the launch intent's data, possibly null, to Adjust for deep-link attribution.
        Adjust.appWillOpenUrl(intent.getData(), this.getApplicationContext())

        // The activity registers itself as the Google Pay checker; onDestroy unregisters it so the
        // cache does not keep a destroyed activity.
        this.paymentOptionsCache.setGpayChecker(this)

        // Collection pauses while the activity is not resumed; each logout emission navigates to
        // the home screen through the global action.
        lifecycleScope.launchWhenResumed {
            logoutUseCase.loggedOutFlow.collect {
                findNavController(binding.navHostFragment.id).navigate(
                    R.id.action_global_homeScreenFragment,
                    null,
                    null
                )
            }
        }
    }

    override fun onDestroy() {
        updateManager.updateManager = null
        updateManager.activity = null
        paymentOptionsCache.setGpayChecker(null)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to both delegates, update delegate first.
        super.onActivityResult(requestCode, resultCode, data)
        updateManager.onActivityResult(requestCode, resultCode, data)
        paymentViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            val triggerFrom = it.getStringExtra("trigger_from_push")
            // as? turns a missing extra, or one of another type, into null, which suppresses the
            // popup.
            val loyaltyMessage = it.getSerializableExtra("loyalty_message") as? BannerMessage.LoyaltyMessage
            // A push opened while the activity runs is reported as opened by the next onResume.
            it.getStringExtra("es_interaction_id")?.let { id -> this.intent.putExtra("es_interaction_id", id) }
            if (triggerFrom == "show_in_app_loyalty_message" && loyaltyMessage != null) {
                popupManager.show(supportFragmentManager, listOf(loyaltyMessage))
            }
        }
        // onNewIntent does not replace getIntent(), which is why the interaction id is copied onto
        // the current intent above.
        super.onNewIntent(intent)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The first child of the nav host's fragment manager is treated as the screen currently
        // shown.
        val child = navHostFragment?.childFragmentManager?.fragments?.get(0)

        // A screen implementing IntentConsumer handles the intent itself; otherwise the deep link
        // is processed once the activity is at least started.
        intent?.let { intent ->
            when (child) {
                is IntentConsumer -> child.handleIntent(intent)
                else -> lifecycleScope.launchWhenStarted { deepLinkCoroutine(intent) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val supplierId = sessionCache.consumeLastSeenSupplier()

        // A result of 0 means there is no supplier to report, so nothing is scheduled.
        if (supplierId != 0L) {
            val imageData = workDataOf("supplier_id" to supplierId)
            val contraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // For example, supplier 42 gives input {"supplier_id": 42}, and the worker runs only
            // while a network connection is available.
            val sendSupplierViewedStatusWorkRequest = OneTimeWorkRequest.Builder(
                SendSupplierViewedStatusWorker::class.java
            )
                .addTag("SendSupplierViewedStatusWorker")
                .setConstraints(contraints)
                .setInputData(imageData)
                .build()

            WorkManager.getInstance(this).enqueue(sendSupplierViewedStatusWorkRequest)
        }
    }

    override fun onResume() {
        super.onResume()

        val esInteractionId = intent.getStringExtra("es_interaction_id")
        esInteractionId?.let {
            // Without a logged-in user, the status is sent with an empty user id.
            val userId = sessionCache.user?.id?.toString() ?: ""
            SendEsputnikPushStatusWorker.sendStatus(
                applicationContext,
                esInteractionId,
                userId,
                "OPENED"
            )
            // Removing the extra makes each interaction id be reported once, not on every later
            // resume.
            intent.removeExtra("es_interaction_id")
        }

        lifecycleScope.launch {
            updateManager.onResume()
        }

        localeHelper.onResume(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        uiLogger.warn("$tag onBackPressed")
    }

    override fun clearSplashActions() {
        binding.splash.listeners.clear()
    }

    override fun playSplashAnimation() {
        val splash = binding.splash
        // Only the first call animates; once started is set, later calls return at once.
        if (splash.started) return
        splash.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(500L)

            val mainView = binding.navHostFragment
            val onEndAction: () -> Unit = {
                splash.visibility = View.GONE
            }
            // Checked again after the delay, because another call may have set started in the
            // meantime, in which case the splash is hidden at once.
            if (splash.started) {
                onEndAction()
            } else {
                splash.listeners.add(onEndAction)
            }
            splash.started = true

            // Slide the logo to the left before revealing the content underneath
            val logo = splash.logoView
            // Slides the logo left by 30% of its width, so a 200-pixel logo moves to translationX
            // -60 over 300 ms.
            val width = logo.width.toFloat() * 0.3f * -1
            val anim = ObjectAnimator.ofFloat(logo, "translationX", width)
            anim.duration = 300
            anim.start()
            // SplashStartListener receives the splash and the content view; the listener is
            // attached after start().
            anim.addListener(SplashStartListener(splash, mainView))
        }
    }

    /**
     * Runs the action at once if the splash has started; otherwise it waits in the splash's
     * listeners until clearSplashActions empties them.
     */
    override fun runWhenReady(action: () -> Unit) {
        val splash = binding.splash
        if (splash.started) {
            action()
        } else {
            splash.listeners.add(action)
        }
    }

    override suspend fun isReadyToPay(): Boolean {
        return paymentViewModel.isReadyToPay()
    }

    override suspend fun pay(item: OrderItemHolder): PaymentResult {
        return paymentViewModel.pay(item)
    }

    /**
     * The cart's and the tips' Google Pay request, paid through pay(); the wallet's payment data is
     * the token. A cancelled or failed payment is Unpaid.
     */
    override suspend fun requestPayment(request: GpayRequest): GpayResult =
        when (val result = pay(OrderItemHolder(request.totalPrice, request.gatewayMerchantId.orEmpty()))) {
            is PaymentResult.Success -> GpayResult.Success(result.paymentData)
            else -> GpayResult.Unpaid
        }

    override fun onStop() {
        // The view model may be null here, and the pending order is sent before the stop is passed
        // on.
        viewModel?.sendOrderIfNotEmpty()
        super.onStop()
    }

    override fun getApplicationContext(): Context {
        // Callers asking for the application context get the one returned by the locale helper.
        return localeHelper.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        val source = super.getResources()
        return localeHelper.getResources(source)
    }
}
