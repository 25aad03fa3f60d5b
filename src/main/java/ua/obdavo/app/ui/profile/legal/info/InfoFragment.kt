/*
 * Shows a web page whose address comes in as a fragment argument, under a toolbar that works as an
 * up button. When the view is created, the argument is read, the toolbar becomes the activity's
 * action bar, JavaScript is turned on and the page is loaded. Pressing the home item then
 * navigates up. The binding is built by hand from the inflated layout.
 */
package ua.obdavo.app.ui.profile.legal.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import app.binding.WebPageBinding
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import ua.obdavo.app.R

class InfoFragment : BaseBindingFragment<WebPageBinding>(R.layout.fragment_info) {

  override fun createSystemBarStyle(): SystemBarStyle {
    return SystemBarStyle(lightStatusBar = true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Without this the fragment is not offered menu item clicks, so the up arrow set in
    // onViewCreated would never reach onOptionsItemSelected.
    setHasOptionsMenu(true)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        findNavController().navigateUp()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws if no arguments were passed at all; a missing link key gives the
    // default instead of null.
    val url = requireArguments().getString(KEY_LINK, "")
    uiLogger.debug("${javaClass.simpleName} LINK: $url")
    (activity as? AppCompatActivity)?.apply {
      setSupportActionBar(binding?.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
      binding?.webView?.settings?.javaScriptEnabled = true
      binding?.webView?.loadUrl(url)
      binding?.appBar?.applyInsetsPadding(top = true)
      binding?.webView?.applyInsetsPadding(top = true)
    }
  }

  override fun createBinding(view: View): WebPageBinding {
    // Remembers which view was being looked up so a missing one can be reported by name
    var id = R.id.info_appbar
    val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.info_appbar)
    if (appBar != null) {
      id = R.id.info_toolbar
      val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.info_toolbar)
      if (toolbar != null) {
        id = R.id.webView
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
        if (webView != null) {
          // The root view must be a FrameLayout, or this cast throws ClassCastException.
          return WebPageBinding(view as FrameLayout, appBar, toolbar, webView)
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    private const val KEY_LINK = "link"
  }
}
