package ua.obdavo.app

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.AppComponent2
import app.init.AppInitHelper
import app.init.InitAnalyticsMediatorCoroutine
import app.init.InitRemoteConfigCoroutine
import app.init.SendNotificationEnabledCoroutine
import app.init.SentryOptionsConfigurator
import app.order.view.OrderItemsBuilder
import app.session.SessionCacheLifecycleWrapper
import core.AppModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import kotlinx.coroutines.launch
import logging.composite.CompositeLogger
import phone.PhoneModule
import presentation.DeepLinkModule
import app.di.ViewModelModule
import ua.obdavo.app.utils.lifecycle.impl.ProcessLifecycleObserver

/**
 * The application. It builds the dependency graph (app.di.AppComponent2), which fills the fields
 * below and hands its injector to the activities, fragments, services and receivers, then starts
 * what the app needs at start (the app.init pieces).
 */
class SelroNix : Application(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var logger: CompositeLogger

    lateinit var appLifecycleObserver: ProcessLifecycleObserver

    lateinit var appInitializer: AppInitHelper

    lateinit var sessionCache: SessionCacheLifecycleWrapper

    override fun onCreate() {
        super.onCreate()
        createGraph().a(this)

        val helper = appInitializer
        SentryAndroid.init(this, SentryOptionsConfigurator<SentryAndroidOptions>(helper))
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(helper.workerFactory).build())
        registerActivityLifecycleCallbacks(helper.adjustCallbacks)
        registerActivityLifecycleCallbacks(helper.appOpenTracker)
        helper.coroutineScope.launch {
            InitRemoteConfigCoroutine(helper)()
            InitAnalyticsMediatorCoroutine(helper)()
            SendNotificationEnabledCoroutine(helper)()
        }
    }

    /**
     * The graph assigns all its providers as it is built: the base ones, then its ServiceModule's
     * view models and stores, then the injector factories.
     */
    private fun createGraph(): AppComponent2 =
        AppComponent2(AppModule(), OrderItemsBuilder(0), this, ViewModelModule(), DeepLinkModule(), PhoneModule())

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
