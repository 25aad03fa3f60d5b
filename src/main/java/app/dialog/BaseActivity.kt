package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.base.AppActivity
import app.ui2.BaseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R
import util.log.Logger2

abstract class BaseActivity<VM: BaseViewModel>: AppActivity() {
   init {
      // Set on every construction, before any lifecycle callback.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) }

   @JvmField var actionBar: AlertDialog? = null

   /**
    * Must be assigned before onCreate logs; an unassigned lateinit throws on access.
    */
   lateinit var uiLogger: Logger2
   lateinit var logger: Logger2

   val tag = javaClass.simpleName
   /**
    * Optional; onCreate checks whether it is set before using it.
    */
   lateinit var factory: ViewModelProvider.Factory
   /**
    * Stays null when getViewModelClass returns null, so callers use safe calls.
    */
   var viewModel: VM? = null

   override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      return super.dispatchTouchEvent(ev)
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
      uiLogger.warn("$tag onActivityResult requestCode: $requestCode, resultCode: $resultCode")
      super.onActivityResult(requestCode, resultCode, intent)
      viewModel?.logContentUpdate()
   }

   override fun onBackPressed() {
      uiLogger.warn("$tag onBackPressed")
      super.onBackPressed()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      uiLogger.warn("$tag onCreate")

      // Uses the assigned factory when there is one, the default provider otherwise
      getViewModelClass()?.let { viewModelClass->
         viewModel = if (this::factory.isInitialized) {
            ViewModelProvider(this@BaseActivity, factory)[viewModelClass]
         } else ViewModelProvider(this).get(viewModelClass)
      }
   }

   override fun onDestroy() {
      uiLogger.warn("$tag onDestroy")
      super.onDestroy()
   }

   override fun onPause() {
      uiLogger.warn("$tag onPause")
      super.onPause()
   }

   public override fun onResume() {
      super.onResume()
      uiLogger.warn("$tag onResume")
      viewModel?.logContentUpdate()
   }

   override fun onStop() {
      uiLogger.warn("$tag onStop")
      super.onStop()
   }

   /**
    * The general error dialog; with retryButton it also offers a retry (the positive button). Either
    * button hands this activity, the dialog and the button to onClick.
    */
   fun showError(retryButton: Boolean, onClick: (BaseActivity<*>, DialogInterface, Int) -> Unit) {
      val builder = MaterialAlertDialogBuilder(this)
         .setTitle(R.string.title_error_dialog)
         .setMessage(R.string.exception_general)
         .setNegativeButton(R.string.label_button_ok) { dialog, which -> onClick(this, dialog, which) }
      if (retryButton) {
         builder.setPositiveButton(R.string.failure_view_retry) { dialog, which -> onClick(this, dialog, which) }
      }
      builder.show()
   }

   /**
    * Subclasses return their view model class to have one created in onCreate.
    */
   open fun getViewModelClass(): Class<VM>? = null
}
