/*
 * Lists notification consent switches and passes each toggle to a shared view model. The fragment
 * keeps one adapter for its whole life and attaches it to each newly built view. That view setup
 * also adds inset padding, a back handler, a toolbar navigation listener, list dividers and a
 * state collector. Toggling a switch goes through setNotificationChecked, which marks the state as
 * loading, logs an analytics event and starts the matching update. A separate collector, started
 * in onCreate, reacts to the Ready data state by navigating to the e-mail authorization screen.
 */
package ua.obdavo.app.ui.profile.notificationsettings

import app.menu.Event
import app.ui.search.createItemAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.extensions.viewLifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ListScreenBinding
import decoration.ListDividerDecoration
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import prefs.Preferences
import profile.notifications.BackPressCallback
import profile.notifications.EmailConsentUpdater
import profile.notifications.NotificationSettingsState
import profile.notifications.NotificationSettingsViewModel
import profile.notifications.ObserveStateCollector
import profile.notifications.RetryClickListener
import profile.notifications.SyncState
import profile.notifications.ToAuthorizationEmailFragment
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.EditEmailPayload
import `is`.NotificationSettingsView

class NotificationSettingsFragment : BaseBindingFragment<ListScreenBinding>(R.layout.fragment_notification_settings),
    NotificationSettingsView {

  @Inject
  lateinit var preferences: Preferences

  @Inject
  lateinit var factory: ViewModelProvider.Factory

  /**
   * Created lazily on first access through the injected factory; reading it before injection fills
   * factory makes the lateinit access throw.
   */
  val viewModel: NotificationSettingsViewModel by viewModels { factory }

  /**
   * Built together with the fragment, so it outlives each view and is attached again in
   * onBindingCreated.
   */
  val adapter = createItemAdapter(withDiffUtils = true)

  override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(
      lightStatusBar = true
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Tied to the fragment's lifecycle, not the view's, so it is launched once per fragment
    // instance, pauses while stopped and survives view recreation.
    lifecycleScope.launchWhenStarted {
      viewModel.dataState.collect { state ->
        if (state is SyncState.Ready) {
          val dest = ToAuthorizationEmailFragment(
              false,
              destinationBackTo = R.id.notificationSettingsFragment,
              destinationNextTo = -1,
              payload = EditEmailPayload(false, true, true)
          )
          navigateIfCurrent(R.id.notificationSettingsFragment, dest)
          // Back on this screen, the next switch to e-mail consent opens the e-mail screen again.
          viewModel.dataState.value = SyncState.Idle
        }
      }
    }
  }

  override fun onDestroyView() {
    // The adapter field outlives the view; detaching it here stops the adapter from keeping a
    // reference to the destroyed RecyclerView.
    binding?.recyclerView?.adapter = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs every time the screen returns to the foreground, not only on first display.
    viewModel.logContentUpdate()
  }

  override fun createBinding(view: View): ListScreenBinding {
    // Remembers which view was being looked up so a missing one can be reported by name
    var id = R.id.appbar
    val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
    if (appBar != null) {
      id = R.id.list_content
      val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_content)
      if (recyclerView != null) {
        id = R.id.pb_payment_cards_loader
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_payment_cards_loader)
        if (progressBar != null) {
          id = R.id.progress_bar_view
          val progressBarView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progress_bar_view)
          if (progressBarView != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar != null) {
              return ListScreenBinding(view as ConstraintLayout, appBar, recyclerView, progressBar, progressBarView, toolbar)
            }
          }
        }
      }
    }
    // id holds the first lookup that failed: for example, if the app bar is found but list_content
    // is missing, the message names list_content.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onBindingCreated(binding: ListScreenBinding, view: View, savedInstanceState: Bundle?) {
    super.onBindingCreated(binding, view, savedInstanceState)
    binding.run {
      appBar.applyInsetsPadding(top = true)
      // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and a
      // new one is added for the next view.
      requireActivity().onBackPressedDispatcher.addCallback(
          viewLifecycleOwner,
          onBackPressed = BackPressCallback(this@NotificationSettingsFragment)
      )
      toolbar.setNavigationOnClickListener(RetryClickListener(this@NotificationSettingsFragment))
      recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        recycledViewPool.setMaxRecycledViews(-1, 1)
        addItemDecoration(
            ListDividerDecoration(context, skipFirst = true)
        )
        adapter = this@NotificationSettingsFragment.adapter
      }
      this@NotificationSettingsFragment.viewLifecycleScope.launchWhenStarted {
          ObserveStateCollector(this@NotificationSettingsFragment).observe()
      }
    }

  }

  override fun setNotificationChecked(type: NotificationType, checked: Boolean) {
    // Loading is set before either update starts, whatever the type.
    viewModel.state.value = NotificationSettingsState.Loading
    when (type) {
      NotificationType.PUSH -> {
        // The flag is sent as a string: checked true gives push=1, false gives push=0.
        viewModel.logAnalyticsSettingsUseCase.analytics.onResult(
            Event(
                "click_push_notifications_settings",
                mapOf("push" to (if (checked) 1 else 0).toString())
            )
        )
        viewModel.updatePushNotificationConsented(checked)
      }
      NotificationType.EMAIL -> {
        viewModel.logAnalyticsSettingsUseCase.analytics.onResult(
            Event(
                "click_mail_notifications_settings",
                mapOf("email" to (if (checked) 1 else 0).toString())
            )
        )
        // Unlike the push branch, the e-mail update runs through launchBlock with a new
        // EmailConsentUpdater for the chosen value.
        viewModel.launchBlock { EmailConsentUpdater(viewModel, checked).updateEmailConsented() }
      }
    }
  }

}
