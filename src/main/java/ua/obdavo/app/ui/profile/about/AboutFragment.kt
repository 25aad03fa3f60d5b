/*
 * Shows the "about app" screen. It consists of a list whose rows come from AboutViewModel.uiState
 * and a toolbar installed as the activity's action bar with up navigation. onBindingCreated sets
 * up the toolbar, the top insets and a RecyclerView using the kept adapter, then collects uiState
 * while the view is at least started and resubmits the rows on each emission. A row click either
 * opens an email composer or navigates to legal information. openEmail builds a feedback body from
 * the device name, OS release, connection type, app version, the phone in the current uiState and
 * a timestamp. It sends that body through an ACTION_SENDTO mailto intent, or shows a toast when no
 * app can take it.
 */
package ua.obdavo.app.ui.profile.about

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import profile.about.AboutViewModel
import app.ui.search.ItemAdapterFactory
import clock.CurrentDate
import app.binding.AppBarListBinding
import dateformat.DateFormatterFactory
import app.ui.extensions.viewLifecycleScope
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listadapter.ItemAdapter
import listadapter.ItemClickListener
import listadapter.ItemHolder
import listadapter.ListRow
import ua.obdavo.app.R
import app.ui.widget.DividerItemDecoration
import javax.inject.Inject

class AboutFragment :
    BaseBindingFragment<AppBarListBinding>(R.layout.fragment_settings),
    ItemClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so injection must happen before the view model
     * is first read.
     */
    private val viewModel: AboutViewModel by viewModels { factory }

    /**
     * Kept across view recreation: onBindingCreated creates it only when absent and attaches it to
     * each new list, and onDestroyView detaches it.
     */
    var contentAdapter: ItemAdapter<ItemHolder>? = null

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(
        lightStatusBar = true,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enables the menu callbacks, so the toolbar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Breaks the link between the surviving adapter and the destroyed RecyclerView, and clears
        // the click listener that points back at this fragment.
        with(requireBinding.listContent) {
            adapter = null
        }
        contentAdapter?.listener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navController.navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(view: View): AppBarListBinding {
        return AppBarListBinding.bind(view)
    }

    override fun onBindingCreated(
        binding: AppBarListBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Toolbar
        (activity as? AppCompatActivity)?.run {
            // Makes this view's toolbar the activity's action bar, so the title, the up indicator
            // and the home clicks handled in onOptionsItemSelected all apply to it.
            setSupportActionBar(this@AboutFragment.binding?.toolbar)
            title = getString(R.string.profile_details_about_app)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }
        with(binding.appbar) {
            applyInsetsPadding(
                top = true,
            )
        }
        with(binding.listContent) {
            layoutManager = LinearLayoutManager(context)

            if (contentAdapter == null) {
                // Built with diffing enabled, so each uiState emission updates only the rows that
                // changed.
                contentAdapter = ItemAdapterFactory.create(
                    withDiffUtils = true,
                )
            }

            addItemDecoration(DividerItemDecoration(requireContext(), drawAfterLast = true))

            contentAdapter?.listener = this@AboutFragment
            adapter = contentAdapter
        }

        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it on
        // return, and launching in viewLifecycleScope ends it with the view; every emission
        // replaces the whole row list.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state -> contentAdapter?.submitItems(state.items, true, null) }
            .launchIn(viewLifecycleScope)
    }

    override fun onItemClick(item: ListRow<*>, sharedView: View) {
        // Ids of the rows: -9 contact us, -8 legal information
        when (item.id.toInt()) {
            -9 -> openEmail()
            -8 -> navigateIfCurrent(
                R.id.aboutFragment,
                ActionOnlyNavDirections(R.id.action_aboutFragment_to_legalInfoFragment)
            )
        }
    }

    private fun openEmail() {
        // Reads the state at click time rather than subscribing to it, so the email carries
        // whatever phone the view model holds at that moment.
        val phone = viewModel.uiState.value.phone
        //send email start
        val resources = resources
        val context = requireContext()

        val packageManager = context.packageManager

        // Stays empty when the package lookup fails, so the version line then shows only its
        // label; on success it looks like " 2.4.1(57)", with a leading space.
        var appVersion = ""

        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            appVersion = " ${packageInfo.versionName}(${packageInfo.versionCode})"
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        val androidOSVersion = StringBuilder()
            .append(Build.VERSION.RELEASE)
            .toString()

        var networktype = ""
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network, which sends the code to the "Unknown" branch
        // below.
        val activeNetworkInfo = connMgr.activeNetworkInfo

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            networktype = ""
        } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
            when (activeNetworkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> networktype = ""
                TelephonyManager.NETWORK_TYPE_CDMA -> networktype = ""
                TelephonyManager.NETWORK_TYPE_EDGE -> networktype = ""
                TelephonyManager.NETWORK_TYPE_EHRPD -> networktype = ""
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> networktype = ""
                TelephonyManager.NETWORK_TYPE_EVDO_A -> networktype = ""
                TelephonyManager.NETWORK_TYPE_EVDO_B -> networktype = ""
                TelephonyManager.NETWORK_TYPE_GPRS -> networktype = ""
                TelephonyManager.NETWORK_TYPE_HSDPA -> networktype = ""
                TelephonyManager.NETWORK_TYPE_HSPA -> networktype = ""
                TelephonyManager.NETWORK_TYPE_HSPAP -> networktype = ""
                TelephonyManager.NETWORK_TYPE_HSUPA -> networktype = ""
                TelephonyManager.NETWORK_TYPE_IDEN -> networktype = ""
                TelephonyManager.NETWORK_TYPE_LTE -> networktype = ""
                TelephonyManager.NETWORK_TYPE_UMTS -> networktype = ""
                // Both the explicit UNKNOWN subtype and any subtype not listed above are reported
                // as "Mobile".
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> networktype = "Mobile"
                else -> networktype = "Mobile"
            }
        } else {
            // Reached when there is no connected network, or when the connected network is neither
            // Wi-Fi nor mobile.
            networktype = "Unknown"
        }
        // The pattern gives day-month-year, then a comma and the hour and minute of the current
        // moment.
        val format = DateFormatterFactory.create("dd-MM-yyyy, HH:mm")
        val dateTime = format.format(
            CurrentDate()
        )

        // For example, manufacturer "Acme" with model "X1" gives "Acme X1", while model "Acme X1"
        // is used unchanged.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The model name often already starts with the manufacturer
        val deviceName = if (!model.startsWith(manufacturer)) "$manufacturer $model" else model

        val feedBackDeviceData = StringBuilder()
        // The body starts with the feedback message. Then come the device, OS, connection and
        // app-version lines, each a one-argument format resource plus a newline, then the phone.
        // It ends with the timestamp and three newlines.
        feedBackDeviceData.append(resources.getString(R.string.profile_leave_feedback_msg))
            .append(
                String.format(
                    resources.getString(R.string.device_label),
                    deviceName
                ) + "\n"
            )
            .append(
                String.format(
                    resources.getString(R.string.os_version_label),
                    androidOSVersion
                ) + "\n"
            )
            .append(
                String.format(
                    resources.getString(R.string.connection_type_label),
                    networktype
                ) + "\n"
            )
            .append(
                String.format(
                    resources.getString(R.string.app_version_label),
                    appVersion
                ) + "\n"
            )
            .append(phone + "\n")
            .append("$dateTime\n\n\n")

        // ACTION_SENDTO with an empty mailto: URI limits the chooser to email apps, while the
        // recipient, subject and body travel as extras.
        val sendTo = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.email_address)))
            putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.profile_leave_feedback_subject)
            )
            putExtra(Intent.EXTRA_TEXT, feedBackDeviceData.toString())
            //Only apps that handle ACTION_SENDTO and have matching URI scheme "mailto:"
            // should handle these intents.
        }

        // startActivity would throw when no activity resolves the intent, so this check falls back
        // to a toast instead.
        if (sendTo.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendTo)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.email_warning),
                Toast.LENGTH_LONG
            ).show()
        }
        //send email end
    }
}
