/*
 * Runs the screen where the user edits their personal profile: first and last name, email, phone,
 * avatar and the email-promotions consent. Edits travel one way: text watchers, the checkbox
 * listener, the photo launchers and the click listeners send FormEvent intents to the store holder
 * through dispatchIntent. State comes back through collectState into a ProfileEditModelDispatcher,
 * whose binders copy parts of ProfileState onto the views. One-off labels go to
 * ProfileEditLabelHandler. The camera target URI is kept across recreation in the saved-state
 * bundle, and a fragment result from the save dialog chooses between Refresh and Load.
 */
package ua.obdavo.app.ui.profile.personal.edit

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.ErrorViewBinding
import app.binding.FormScreenBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import consumer.ModelConsumer
import app.ui.profile2.BottomAlertDialogFragment
import app.error.DefaultError
import app.error.MaxStringLengthExceededError
import app.holders.Singleton
import app.ui2.hideKeyboardFromView
import app.mvi.collectLabels
import app.mvi.collectState
import profile.FormEvent
import profile.ProfileState
import app.profileedit.AvatarBinder
import app.profileedit.BackClickListener
import app.profileedit.BackPressHandler
import app.profileedit.EmailEnabledBinder
import app.profileedit.EmailErrorBinder
import app.profileedit.EmailStateBinder
import app.profileedit.EmailTextBinder
import app.profileedit.ErrorVisibilityBinder
import app.profileedit.PhoneTextBinder
import app.profileedit.FirstNameEnabledBinder
import app.profileedit.FirstNameErrorBinder
import app.profileedit.FirstNameTextBinder
import app.profileedit.InputErrorBinder
import app.profileedit.LastNameEnabledBinder
import app.profileedit.LastNameErrorBinder
import app.profileedit.LastNameTextBinder
import app.profileedit.PersonalInfoCancelClickListener
import app.profileedit.PersonalInfoClickListener
import app.profileedit.PersonalInfoInvokeAction
import app.profileedit.PersonalInfoRetryClickListener
import app.profileedit.PhoneEnabledBinder
import profileedit.ProfileEditLabelHandler
import app.profileedit.ProfileEditModelDispatcher
import app.profileedit.ProfileEditStoreHolder
import app.profileedit.ProgressBinder
import app.profileedit.SaveVisibilityBinder
import app.profileedit.UpdateProgressBinder
import app.profileedit.WindowInsetsPaddingListener
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.snackbar.CustomSnackbar
import extensions.update
import textwatcher.AfterTextChangedWatcher
import ua.obdavo.app.R
import validation.ValidationError
import validation.ExternalValidationError

class ProfileEditPersonalFragment :
    BaseBindingFragment<FormScreenBinding>(R.layout.fragment_profile_personal_edit) {

    /**
     * Holds the dispatcher built in onViewCreated. It is cleared in onDestroyView, so a state that
     * arrives after the view is gone hits the null-safe call in the state collector and is dropped
     * instead of reaching binders that hold a stale binding.
     */
    private var sectionAdapters: ModelConsumer<ProfileState>? = null

    /**
     * Must be assigned before viewModel is first read, which happens at the latest in
     * onViewCreated; otherwise resolving the lazy delegate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes while the views and binders are rebuilt.
     */
    val viewModel by viewModels<ProfileEditStoreHolder> {
        factory
    }
    /**
     * The camera result reports only a Boolean, so the URI the picture was written to must be
     * remembered here. It is also saved and restored across process recreation.
     */
    var photoUri: Uri? = null
    /**
     * Both launchers must be registered before the fragment reaches STARTED, which is why onCreate
     * assigns them.
     */
    lateinit var pickImageLauncher: ActivityResultLauncher<String>
    lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>

    /**
     * Each text change sends the whole current text, with a null Editable sent as an empty string.
     * Text that a binder sets on the field in code fires this watcher too.
     */
    val personalInfoWatcherFirstName: TextWatcher = object : AfterTextChangedWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.dispatchIntent(FormEvent.UpdateFirstName(editable?.toString() ?: ""))
        }
    }

    val personalInfoWatcherLastName: TextWatcher = object : AfterTextChangedWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.dispatchIntent(FormEvent.UpdateLastName(editable?.toString() ?: ""))
        }
    }

    val personalInfoWatcherEmail: TextWatcher = object : AfterTextChangedWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.dispatchIntent(FormEvent.UpdateEmail(editable?.toString() ?: ""))
        }
    }

    /**
     * A setChecked call in code that changes the state also fires this listener and dispatches the
     * consent intent, just like a user tap.
     */
    val personalInfoWatcherEmailNotification =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.dispatchIntent(FormEvent.UpdateConsentEmailPromotions(isChecked))
        }

    override fun createSystemBarStyle() = SystemBarStyle(
        true,
        SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
        SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there is no saved bundle or the key is missing, this yields null. A camera result
        // arriving afterwards is then ignored.
        photoUri = savedInstanceState?.getString(KEY_PHOTO_URI)?.let { Uri.parse(it) }
        // The save dialog posts its choice under RESULT_REQUEST_KEY. The listener is delivered the
        // result once this fragment is at least STARTED.
        setFragmentResultListener(RESULT_REQUEST_KEY, ::processSaveDialogResult)
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri?.let {
                    viewModel.dispatchIntent(FormEvent.UpdatePhoto(it))
                }
            }
        takePhotoLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { result: Boolean ->
                if (result) {
                    photoUri?.let {
                        viewModel.dispatchIntent(FormEvent.UpdatePhoto(it))
                    }
                }
            }
    }

    override fun onDestroyView() {
        // Cleared before super so no state emission can reach binders during view teardown.
        sectionAdapters = null
        super.onDestroyView()
    }

    /**
     * Builds the binding by hand. Each lookup first records its id in id, so when a lookup returns
     * null, the run block exits and the id named in the exception is the one that failed.
     */
    override fun createBinding(view: View): FormScreenBinding {
        var id = R.id.appbar
        // Every required child view must be present, otherwise the missing id is reported below
        run {
            val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) ?: return@run
            id = R.id.btn_delete_account
            val btnDeleteAccount =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_delete_account) ?: return@run
            id = R.id.cb_email_notification
            val cbEmailNotification =
                ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.cb_email_notification) ?: return@run
            id = R.id.container
            val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container) ?: return@run
            id = R.id.email_label_tv
            val emailLabelTv = ViewBindings.findChildViewById<TextView>(view, R.id.email_label_tv) ?: return@run
            id = R.id.email_tiet
            val emailTiet = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email_tiet) ?: return@run
            id = R.id.email_til
            val emailTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.email_til) ?: return@run
            id = R.id.end
            val end = ViewBindings.findChildViewById<Guideline>(view, R.id.end) ?: return@run
            id = R.id.error
            val errorView = ViewBindings.findChildViewById<View>(view, R.id.error) ?: return@run
            // The error child is an included layout and gets its own nested binding.
            val error = ErrorViewBinding.bind(errorView)
            id = R.id.first_name_label_tv
            val firstNameLabelTv =
                ViewBindings.findChildViewById<TextView>(view, R.id.first_name_label_tv) ?: return@run
            id = R.id.first_name_tiet
            val firstNameTiet =
                ViewBindings.findChildViewById<TextInputEditText>(view, R.id.first_name_tiet) ?: return@run
            id = R.id.first_name_til
            val firstNameTil =
                ViewBindings.findChildViewById<TextInputLayout>(view, R.id.first_name_til) ?: return@run
            id = R.id.iv_profile_image
            val ivProfileImage =
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_profile_image) ?: return@run
            id = R.id.last_name_label_tv
            val lastNameLabelTv =
                ViewBindings.findChildViewById<TextView>(view, R.id.last_name_label_tv) ?: return@run
            id = R.id.last_name_tiet
            val lastNameTiet =
                ViewBindings.findChildViewById<TextInputEditText>(view, R.id.last_name_tiet) ?: return@run
            id = R.id.last_name_til
            val lastNameTil =
                ViewBindings.findChildViewById<TextInputLayout>(view, R.id.last_name_til) ?: return@run
            id = R.id.phone_label_tv
            val phoneLabelTv = ViewBindings.findChildViewById<TextView>(view, R.id.phone_label_tv) ?: return@run
            id = R.id.phone_tiet
            val phoneTiet = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.phone_tiet) ?: return@run
            id = R.id.phone_til
            val phoneTil = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.phone_til) ?: return@run
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            // The root is cast, not looked up. A root that is not a FrameLayout throws
            // ClassCastException here rather than the missing-view exception below.
            val root = view as FrameLayout
            id = R.id.root_ll
            val rootLl = ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_ll) ?: return@run
            id = R.id.save_btn
            val saveBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.save_btn) ?: return@run
            id = R.id.scroll
            val scroll = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll) ?: return@run
            id = R.id.start
            val start = ViewBindings.findChildViewById<Guideline>(view, R.id.start) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run
            id = R.id.top
            val top = ViewBindings.findChildViewById<Guideline>(view, R.id.top) ?: return@run
            id = R.id.updateProgress
            val updateProgress =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.updateProgress) ?: return@run
            // A successful build returns straight out of createBinding. The lines after run are
            // reached only when a lookup returned null.
            return FormScreenBinding(
                root, appbar, btnDeleteAccount, cbEmailNotification,
                container, emailLabelTv, emailTiet, emailTil,
                end, error, firstNameLabelTv, firstNameTiet, firstNameTil,
                ivProfileImage, lastNameLabelTv, lastNameTiet, lastNameTil, phoneLabelTv,
                phoneTiet, phoneTil, progress, root, rootLl,
                saveBtn, scroll, start, toolbar,
                top, updateProgress
            )
        }
        // getResourceName gives the full package:type/name form, so the message names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes null when no photo URI is held. onCreate then restores null.
        outState.putString(KEY_PHOTO_URI, photoUri?.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh dispatcher is built for each view. If binding is null, no binders are added and
        // every state is received and dropped.
        val modelDispatcher = ProfileEditModelDispatcher()
        binding?.let {
            modelDispatcher.binders.add(FirstNameTextBinder(it, this))
            modelDispatcher.binders.add(FirstNameErrorBinder(it, this))
            modelDispatcher.binders.add(FirstNameEnabledBinder(it))

            modelDispatcher.binders.add(LastNameTextBinder(it, this))
            modelDispatcher.binders.add(LastNameErrorBinder(it, this))
            modelDispatcher.binders.add(LastNameEnabledBinder(it))

            modelDispatcher.binders.add(EmailTextBinder(it, this))
            modelDispatcher.binders.add(EmailErrorBinder(it, this))
            modelDispatcher.binders.add(EmailEnabledBinder(it))
            modelDispatcher.binders.add(EmailStateBinder(it, this))

            modelDispatcher.binders.add(PhoneTextBinder(it))
            modelDispatcher.binders.add(InputErrorBinder(it, this))
            modelDispatcher.binders.add(PhoneEnabledBinder(it))
            modelDispatcher.binders.add(AvatarBinder(it))
            modelDispatcher.binders.add(ErrorVisibilityBinder(it))
            modelDispatcher.binders.add(ProgressBinder(it))
            modelDispatcher.binders.add(UpdateProgressBinder(it))
            modelDispatcher.binders.add(SaveVisibilityBinder(it))
        }
        sectionAdapters = modelDispatcher

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // back press after that goes to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this)
        )
        binding?.let {
            it.toolbar.setNavigationOnClickListener(BackClickListener(this))
            it.saveBtn.setOnClickListener(PersonalInfoClickListener(this))
            it.ivProfileImage.setOnClickListener(PersonalInfoRetryClickListener(this))
            it.error.update(
                R.drawable.ic_error_state_unknown,
                R.string.failure_view_retry,
                R.string.failure_view_error_state_title,
                PersonalInfoInvokeAction(this)
            )
            it.rootLl.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener)

            // The watchers are attached before state collection starts. From then on, text that
            // binders set fires them and dispatches update intents.
            it.firstNameTiet.addTextChangedListener(personalInfoWatcherFirstName)
            it.lastNameTiet.addTextChangedListener(personalInfoWatcherLastName)
            it.emailTiet.addTextChangedListener(personalInfoWatcherEmail)
            it.cbEmailNotification.setOnCheckedChangeListener(personalInfoWatcherEmailNotification)
            it.btnDeleteAccount.setOnClickListener(PersonalInfoCancelClickListener(this))
        }

        // Reading the delegate once here forces the store holder to be created before either
        // collector starts, and both collectors then share that one instance.
        val viewModel = viewModel
        // Labels are one-off events, such as navigation or messages, handled with this fragment as
        // context.
        collectLabels(viewModel) { label ->
            ProfileEditLabelHandler.handle(this@ProfileEditPersonalFragment, label)
        }
        // Every emitted state goes to the current dispatcher. This does nothing after
        // onDestroyView.
        collectState(viewModel) { model -> sectionAdapters?.accept(model) }
    }

    /**
     * requestKey is not checked because only one key is registered. POSITIVE retries. Any other
     * action, such as the negative button or a result with no action, reloads the form with Load.
     */
    private fun processSaveDialogResult(requestKey: String, bundle: Bundle) {
        if (BottomAlertDialogFragment.resultActionFrom(bundle) ==
            BottomAlertDialogFragment.ResultAction.POSITIVE
        ) {
            retry()
        } else {
            viewModel.dispatchIntent(FormEvent.Load)
        }
    }

    /**
     * Hides the keyboard before refreshing so it does not stay over the screen while the update
     * runs. The refresh is dispatched even when there is no binding.
     */
    fun retry() {
        binding?.let {
            it.root?.hideKeyboardFromView()
        }
        viewModel.dispatchIntent(FormEvent.Refresh)
    }

    /**
     * DefaultError is matched by type and Singleton by equality. Both show the email-format
     * message. An ExternalValidationError supplies its own text. null or any other error gives
     * null.
     */
    fun getValidationErrorText(error: ValidationError?): CharSequence? = when (error) {
        is MaxStringLengthExceededError -> getString(R.string.my_account_details_error_too_long)
        is DefaultError, Singleton -> getString(R.string.my_account_details_error_email_format)
        is ExternalValidationError -> error.error
        else -> null
    }

    /**
     * Shown only while the view exists. Without a binding the call is dropped and action never
     * runs. The snackbar's own context resolves actionResId.
     */
    fun showSnackbar(message: String, actionResId: Int, action: () -> Unit) {
        binding?.let { bng ->
            val snackbar = CustomSnackbar.make(message, bng.root, null, null)
            snackbar.setAction(snackbar.context.getText(actionResId), action)
            snackbar.show()
        }
    }

    companion object {
        /**
         * Bundle key for photoUri, written in onSaveInstanceState and read in onCreate.
         */
        private const val KEY_PHOTO_URI = "photo_uri"
        /**
         * Public so the save dialog can post its result under the same key this fragment listens
         * on.
         */
        const val RESULT_REQUEST_KEY = "ProfileEditPersonalFragment_save_changes"
    }
}
