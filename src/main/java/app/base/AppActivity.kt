package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import util.log.Logger2
import javax.inject.Inject

/**
 * Base of the app's activities: the graph fills the fields in onCreate, before super.onCreate, and
 * fragments attached to the activity take their injector from fragmentInjector.
 */
abstract class AppActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: AndroidInjector<Any>

    @Inject
    lateinit var internalLogger: Logger2

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
