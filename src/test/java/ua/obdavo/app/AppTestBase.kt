package ua.obdavo.app

import androidx.work.impl.WorkManagerImpl
import org.junit.After

/**
 * The Application initializes WorkManager in onCreate, as a process does once; Robolectric builds
 * a new Application for each test in the same class loader, so the last one's instance is let go.
 */
abstract class AppTestBase {
    @After
    fun releaseWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
