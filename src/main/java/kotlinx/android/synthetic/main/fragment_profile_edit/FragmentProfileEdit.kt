package kotlinx.android.synthetic.main.fragment_profile_edit

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ua.obdavo.app.R

/**
 * The views of fragment_profile_edit, looked up by id in the fragment's view (the synthetic view
 * properties the Kotlin Android Extensions plugin generated).
 */
val Fragment.swipe_refresh_layout
    get() = FragmentProfileEditViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh_layout)

val Fragment.img_profile_photo
    get() = FragmentProfileEditViews.find<ImageView>(this, R.id.img_profile_photo)

val Fragment.btn_edit_photo
    get() = FragmentProfileEditViews.find<ImageView>(this, R.id.btn_edit_photo)

val Fragment.text_input_edit_name
    get() = FragmentProfileEditViews.find<TextInputEditText>(this, R.id.text_input_edit_name)

val Fragment.text_input_edit_surname
    get() = FragmentProfileEditViews.find<TextInputEditText>(this, R.id.text_input_edit_surname)

val Fragment.text_input_email
    get() = FragmentProfileEditViews.find<TextInputLayout>(this, R.id.text_input_email)

val Fragment.text_input_edit_email
    get() = FragmentProfileEditViews.find<TextInputEditText>(this, R.id.text_input_edit_email)

val Fragment.btn_send_again
    get() = FragmentProfileEditViews.find<Button>(this, R.id.btn_send_again)

val Fragment.button_save
    get() = FragmentProfileEditViews.find<Button>(this, R.id.button_save)
