/*
 * Tracks connectivity for an image loader and handles system memory and configuration callbacks on
 * its behalf. The loader is held only weakly; whenever a callback finds it collected, the
 * component unregisters from the context and shuts down its network observer. The constructor
 * picks a real or no-op observer, seeds isOnline from it and registers for component callbacks.
 * After that, connectivity changes update and log isOnline, and trim and low-memory events go to
 * the loader's bitmap pool, array pool and memory cache.
 */
package app.image2

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.util.Log
import androidx.core.content.ContextCompat
import connectivity.ConnectivityNetworkObserver
import connectivity.NetworkObserver
import connectivity.NoOpNetworkObserver
import imageloader.ImageLoader
import imagelogging.log
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** Manages network connectivity listening for an [ImageLoader]. */
internal class NetworkObserverComponent(
    imageLoader: ImageLoader,
    private val context: Context,
    networkObserverEnabled: Boolean
) : ComponentCallbacks2, NetworkObserver.Listener {

    /**
     * Held weakly, so the context registration alone does not keep the loader reachable.
     */
    private val hostRef = WeakReference(imageLoader)
    /**
     * Lets unregister tear down only once, even when several callbacks find the loader gone at the
     * same time.
     */
    private val isShutdown = AtomicBoolean(false)
    private val networkObserver: NetworkObserver

    /**
     * Volatile so a value written in onConnectivityChanged is visible to readers on other threads.
     */
    @Volatile
    var isOnline: Boolean

    init {
        networkObserver = when {
            !networkObserverEnabled -> NoOpNetworkObserver
            else -> registerNetworkObserver(context, imageLoader.logger)
        }
        isOnline = networkObserver.isOnline
        context.registerComponentCallbacks(this)
    }

    override fun onConnectivityChanged(online: Boolean) {
        val imageLoader = hostRef.get()
        if (imageLoader == null) {
            unregister()
            return
        }

        isOnline = online

        val logger = imageLoader.logger
        if (logger != null && logger.level <= Log.INFO) {
            logger.log(TAG, Log.INFO, if (online) "ONLINE" else "OFFLINE", null)
        }
    }

    fun unregister() {
        if (isShutdown.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Unregister this instance if the host is garbage collected.
        if (hostRef.get() == null) unregister()
    }

    override fun onLowMemory() {
        // Treated as the strongest trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val imageLoader = hostRef.get()
        if (imageLoader == null) {
            unregister()
            return
        }

        // Trim our pooled bitmaps and memory cache.
        imageLoader.registry.bitmapPool.trimMemory(level)
        imageLoader.registry.arrayPool.trimMemory(level)
        imageLoader.memoryCache.trimMemory(level)
    }

    /** Create and register a new network observer. */
    private fun registerNetworkObserver(context: Context, logger: Logger?): NetworkObserver {
        // Falls back to NoOpNetworkObserver when the service is missing, ACCESS_NETWORK_STATE is
        // not granted, or the observer constructor throws. The first two cases log a warning,
        // while a constructor failure is logged with its cause at any logger level.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        if (
            connectivityManager != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            try {
                return ConnectivityNetworkObserver(connectivityManager, this)
            } catch (e: Exception) {
                if (logger != null) {
                    logger.log(TAG, RuntimeException("Failed to register network observer.", e))
                }
                // Ignore any errors if we're unable to register our network observer.
            }
        } else {
            if (logger != null && logger.level <= Log.WARN) {
                logger.log(TAG, Log.WARN, "Unable to register network observer.", null)
            }
        }
        return NoOpNetworkObserver
    }
}

private const val TAG = "NetworkObserver"
