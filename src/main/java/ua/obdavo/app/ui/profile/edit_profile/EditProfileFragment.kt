/*
 * Runs the profile editing screen, where the user changes first name, surname, email and photo.
 * The view model's LiveData (refreshing, actualProfile, errorLiveData, refreshingPhoto) drives
 * what the fields, photo, helper texts and spinner show. Each field edit, and each new photo,
 * re-runs updateSaveButtonState. A chosen photo comes back through onActivityResult and is posted
 * into refreshingPhoto, whose observer displays it. Saving reads the trimmed fields, decides which
 * email to send, or null, and calls updateProfile. onCreate switches the window's soft input mode
 * and onDestroy restores it, so the two must stay paired.
 */
package ua.obdavo.app.ui.profile.edit_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import coil.load
import coil.transform.CircleCropTransformation
import app.ui2.hideKeyboard
import common.ui.view.extensions.showGlobalError
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_profile_edit.*
import ua.obdavo.app.R
import ua.obdavo.app.ui.base.fragment.BaseViewModelFragment
import ua.obdavo.core.util.PhotoResult

class EditProfileFragment : BaseViewModelFragment<ProfileEditViewModel>() {

    companion object {
        /**
         * Request codes that onActivityResult matches to tell a gallery pick from a camera
         * capture; results with any other code are ignored.
         */
        private const val REQUEST_FROM_GALLERY = 201
        private const val REQUEST_FROM_CAMERA = 202

        /**
         * Builds a cancelable list dialog whose entries are, in order, gallery then camera. The
         * tapped item's index goes to PhotoSourceListener, so reordering the array changes which
         * source each index means.
         */
        private fun showPhotoSourceDialog(fragment: EditProfileFragment) {
            fragment.apply {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(R.string.edit_profile_photo_source_dialog_title)
                val sources = arrayOf(
                    getString(
                        R.string.edit_profile_photo_source_from_gallery
                    ),
                    getString(R.string.edit_profile_photo_source_make_photo)
                )
                builder.setItems(sources, PhotoSourceListener(this))
                builder.setCancelable(true)
                builder.create().show()
            }
        }
    }

    /**
     * Holds the host window's soft input mode as it was before onCreate switched to adjust-pan;
     * onDestroy writes it back.
     */
    private var savedSoftInputMode: Int = 0
    override val layoutId = R.layout.fragment_profile_edit
    override val viewModelClass: Class<ProfileEditViewModel> = ProfileEditViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            // The callback is tied to the view lifecycle, so it is removed with the view; while
            // active, back goes to the profile screen instead of the default back handling.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                navigateToProfile()
            }
            title = resources.getString(R.string.profile_data)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
            }
        }
        viewModel?.refreshing?.observe(viewLifecycleOwner, Observer {
            swipe_refresh_layout?.isRefreshing = it
        })
        // Refills the form from the loaded profile. A pending email takes precedence over a
        // confirmed one: with email "a@x" and pendingEmail "b@x", the field shows "b@x" with the
        // unconfirmed icon and the resend button.
        viewModel?.actualProfile?.observe(viewLifecycleOwner, Observer {
            text_input_edit_name?.setText(it.firstName)
            text_input_edit_surname?.setText(it.lastName)
            img_profile_photo.load(it.photo) {
                placeholder(R.drawable.ic_user_placeholder)
                error(R.drawable.ic_user_placeholder)
                transformations(CircleCropTransformation())
            }
            if (!it.pendingEmail.isNullOrEmpty()) {
                showPendingEmail(it.pendingEmail.orEmpty())
            } else if (!it.email.isNullOrEmpty()) {
                val email = it.email.orEmpty()
                text_input_email?.apply {
                    helperText = resources.getText(
                        R.string.profile_edit_email_confirmed_description
                    )
                }
                text_input_edit_email?.apply {
                    // setText runs only when the text differs, because every setText fires the
                    // email TextWatcher again.
                    if (email != text_input_edit_email.text.toString()) {
                        setText(email)
                    }
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        requireContext().getDrawable(R.drawable.ic_email_confirmed), null
                    )
                }
            } else {
                // With neither a pending nor a confirmed email, the helper, text and icon are
                // cleared and the resend button is hidden.
                text_input_email?.helperText = ""
                text_input_edit_email?.apply {
                    setText("")
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                btn_send_again?.visibility = View.GONE
            }
            // Run after the refill so the button is compared against the freshly loaded names.
            updateSaveButtonState()
        })
        viewModel?.errorLiveData?.observe(viewLifecycleOwner, Observer {
            showGlobalError(requireActivity(), it, true)
        })
        viewModel?.refreshingPhoto?.observe(viewLifecycleOwner, Observer { photoResult ->
            img_profile_photo.apply {
                // The bitmap is copied as an immutable ARGB_8888 bitmap before Coil loads it; the
                // same circle crop and placeholders as the profile photo keep both paths looking
                // alike.
                load(photoResult.bitmap?.copy(Bitmap.Config.ARGB_8888, false)) {
                    placeholder(R.drawable.ic_user_placeholder)
                    error(R.drawable.ic_user_placeholder)
                    transformations(CircleCropTransformation())
                }
            }
            updateSaveButtonState()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled pick or capture leaves the current photo
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_FROM_GALLERY -> {
                    if (data != null && data.data != null) {
                        // The URI is decoded on an io thread after a 300 ms delay. Because the
                        // result arrives off the main thread, it is delivered with postValue.
                        data.data?.let { uri: Uri ->
                            Observable.just<Context>(context)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .delay(300, TimeUnit.MILLISECONDS)
                                .map(UriBitmapDecoder(uri))
                                .subscribe({ img ->
                                    viewModel?.refreshingPhoto?.postValue(PhotoResult(img))
                                }, {
                                    // Errors are shown on the UI thread only if the fragment is
                                    // still added, and they are logged in every case.
                                    activity?.runOnUiThread {
                                        if (isAdded) showGlobalError(requireActivity(), it, false)
                                    }
                                    errorLogger.e(it, "ERROR while parse photo uri")
                                })
                        }
                    }
                }
                REQUEST_FROM_CAMERA -> {
                    // The bitmap is read from the intent's "data" extra; if it is missing or not a
                    // Bitmap, PhotoResult(null) is posted. Handler() uses the current thread's
                    // looper, so the post happens on the main thread after 1000 ms.
                    val img = data?.extras?.get("data") as? Bitmap
                    Handler().postDelayed({
                        viewModel?.refreshingPhoto?.postValue(PhotoResult(img))
                    }, 1000)
                }
            }
        }
    }

    /**
     * Used as the RxJava map step, turning the Context into the image behind the URI.
     * openInputStream throws FileNotFoundException when the URI cannot be opened, and that reaches
     * the subscriber's error handler. use closes the stream whether or not decoding succeeds.
     */
    internal class UriBitmapDecoder (private val uri: Uri) : Function<Context, Bitmap?> {
        @Throws(FileNotFoundException::class)
        override fun apply(t: Context): Bitmap? {
            return t.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        }
    }

    /**
     * Adjust-pan makes the keyboard pan the window instead of resizing it while this screen is
     * shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().apply {
            savedSoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onOptionsItemSelected is not called for the toolbar's home item.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().apply {
            window.setSoftInputMode(savedSoftInputMode)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            // The up arrow goes through the same navigation as the back button.
            android.R.id.home -> {
                navigateToProfile()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logAnalyticsLegacyEventUseCase.invoke(getString(R.string.event_profile_phone_visit))
        // The photo and the edit button both open the source dialog; ClickListener ids 0, 1 and 2
        // select its branches.
        img_profile_photo?.setOnClickListener(ClickListener(0, this))
        btn_edit_photo?.setOnClickListener(ClickListener(1, this))
        button_save?.setOnClickListener(ClickListener(2, this))
        // The spinner is not stopped here; it follows the view model's refreshing LiveData.
        swipe_refresh_layout?.setOnRefreshListener { viewModel?.refresh() }
        text_input_edit_name?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) = updateSaveButtonState()
            }
        )
        text_input_edit_surname?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) = updateSaveButtonState()
            }
        )
        text_input_edit_email?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Any email edit hides the resend button. When a pending email exists, typing it
                // back restores the pending display, while any other text clears the helper and
                // the icon. For example, with pending "b@x", typing "b@" clears them and typing
                // "b@x" brings them back.
                override fun afterTextChanged(p0: Editable?) {
                    updateSaveButtonState()

                    btn_send_again?.visibility = View.GONE

                    // This is null when no profile has been loaded yet, and then only the button
                    // state and the resend visibility change.
                    val lastEmail = viewModel?.actualProfile?.value?.pendingEmail

                    if (!lastEmail.isNullOrEmpty()) {
                        if (p0.toString() == lastEmail) {
                            showPendingEmail(p0.toString())
                        } else {
                            text_input_email?.helperText = ""
                            text_input_edit_email?.apply {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun navigateToProfile() {
        logger.d("$logTag handleOnBackPressed")
        // The keyboard is hidden first so it does not stay open over the profile screen.
        requireActivity().hideKeyboard()
        findNavController().navigate(R.id.profileFragment, null, null)
    }

    /**
     * Shows the email as awaiting confirmation: the helper text is formatted with the address, the
     * field gets the unconfirmed icon, and the resend button is shown.
     */
    private fun showPendingEmail(email: String) {
        text_input_email?.helperText = getString(R.string.edit_profile_dialog_email_success, email)
        text_input_edit_email?.apply {
            if (email != text_input_edit_email.text.toString()) {
                setText(email)
            }
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                requireContext().getDrawable(R.drawable.ic_email_unconfirmed), null
            )
        }
        btn_send_again?.apply {
            visibility = View.VISIBLE
            // Resending uses the loaded profile's names and pendingEmail, not what is typed in the
            // fields, and does nothing if no profile is loaded.
            setOnClickListener {
                viewModel?.apply {
                    actualProfile.value?.let {
                        updateProfile(it.firstName, it.lastName, it.pendingEmail, ProfileEditSource.DEFAULT)
                    }
                }
            }
        }
    }

    // Enabled when a new photo is waiting to be saved, the entered email is valid,
    // or the name or surname differs from the loaded profile.
    private fun updateSaveButtonState() {
        button_save?.apply {
            // and is Kotlin's non-short-circuit infix, so both email checks run. Names are
            // compared after trimming, so a field holding " Ann " matches a loaded "Ann". With no
            // view model, the button is disabled.
            isEnabled = viewModel?.let { viewModel ->
                viewModel.refreshingPhoto.value?.flag == false ||
                        (viewModel.validateEmailOrReturnViewError(
                            text_input_edit_email?.text.toString().trim()
                        ) and viewModel.formalCheckEmail(
                            text_input_edit_email?.text.toString().trim()
                        ))
                        || viewModel.actualProfile.value?.firstName.orEmpty() !=
                        text_input_edit_name?.text.toString().trim()
                        || viewModel.actualProfile.value?.lastName.orEmpty() !=
                        text_input_edit_surname?.text.toString().trim()
            } ?: false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each branch casts target to EditProfileFragment, so target must be one; ids other than 0, 1
     * and 2 do nothing.
     */
    private class ClickListener(private val id: Int, private val target: Any) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (id) {
                0 -> {
                    (target as EditProfileFragment).apply {
                        showPhotoSourceDialog(this)
                    }
                }
                1 -> {
                    (target as EditProfileFragment).apply {
                        showPhotoSourceDialog(this)
                    }
                }
                2 -> {
                    (target as EditProfileFragment).apply {
                        // Chooses the email to send. A non-empty value that fails
                        // formalCheckEmail, for example "abc", shows a format error and stops
                        // without saving. An empty value becomes null. A value failing
                        // validateEmailOrReturnViewError also becomes null; otherwise the trimmed
                        // email is sent.
                        var email: String? = text_input_edit_email?.text?.toString()?.trim().orEmpty()
                        if (viewModel?.formalCheckEmail(email) == false) {
                            if (email.isNotEmpty()) {
                                text_input_email?.error =
                                    resources.getText(R.string.profile_edit_error_wrong_email_format)
                                return
                            } else {
                                email = null
                            }
                        } else if (viewModel?.validateEmailOrReturnViewError(email) == false) {
                            email = null
                        }
                        // The trimmed name and surname are sent together with the chosen email,
                        // and EmailUpdateCallback receives that same email value.
                        viewModel?.updateProfile(
                            text_input_edit_name?.text?.toString()?.trim(),
                            text_input_edit_surname?.text?.toString()?.trim(),
                            email,
                            EmailUpdateCallback(this, email)
                        )
                    }
                }
            }
        }
    }
}
