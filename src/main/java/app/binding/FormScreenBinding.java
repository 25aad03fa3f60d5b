/*
 * Holds references to a FrameLayout-rooted form: text input layouts with their edit texts, a
 * profile image, save and delete buttons, a checkbox, a scroll view, progress views and an
 * included ErrorViewBinding. The constructor takes twenty-nine views and stores twenty. Field
 * names differ from parameter names, so the assignments below are the only map from each argument
 * to its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputEditText firstNameTiet;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextInputEditText lastNameTiet;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final TextInputEditText phoneTiet;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FrameLayout updateProgress;

  @NonNull
  public final AppCompatCheckBox cbEmailNotification;

  public FormScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton secondaryButton, @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout actionsRoute, @NonNull TextView loginRouteText,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeLayout,
      @NonNull Guideline separatorGuide, @NonNull ErrorViewBinding headerInclude,
      @NonNull TextView emailLabel, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView logoImage,
      @NonNull TextView passwordLabel, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView phoneLabel,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout overlayContainer,
      @NonNull LinearLayout actionsRow, @NonNull MaterialButton submitButton,
      @NonNull ScrollView scrollContainer, @NonNull Guideline middleGuide,
      @NonNull MaterialToolbar toolbar, @NonNull Guideline endGuide,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.progress = progressBar;
    // emailTil and emailTiet take the code layout and code input, while firstNameTil and
    // firstNameTiet take the email layout and input. For example, a caller that passes its email
    // field as emailInput later reaches it through firstNameTiet.
    this.emailTil = codeLayout;
    this.phoneTil = phoneLayout;
    this.firstNameTil = emailLayout;
    this.ivProfileImage = logoImage;
    this.saveBtn = submitButton;
    this.toolbar = toolbar;
    // The three FrameLayout arguments are rootView, overlayContainer and contentContainer. root
    // gets overlayContainer and updateProgress gets contentContainer, and any swap among the three
    // compiles.
    this.root = overlayContainer;
    this.emailTiet = codeInput;
    this.firstNameTiet = emailInput;
    this.rootLl = actionsRow;
    // lastNameTiet and lastNameTil receive the password input and the password layout.
    this.lastNameTiet = passwordInput;
    this.btnDeleteAccount = secondaryButton;
    this.lastNameTil = passwordLayout;
    this.phoneTiet = phoneInput;
    this.error = headerInclude;
    this.scroll = scrollContainer;
    this.updateProgress = contentContainer;
    this.cbEmailNotification = checkBox;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
