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

/**
 * Holds the form screen's views as typed final fields. Every field is set once in the constructor
 * and never reassigned, so callers can read them without null checks.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * This is a nested binding for an included layout, not a View. Reach the included views through
   * its own fields.
   */
  @NonNull
  public final ErrorViewBinding headerInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Only arguments that have a matching field are kept. The app bar, route container and texts,
   * labels and guidelines cannot be reached through this binding later. Several arguments share a
   * type, such as the four TextInputEditText and five TextInputLayout views. Swapping two of them
   * compiles silently, so pass them strictly by position.
   */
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
    this.progressBar = progressBar;
    this.codeLayout = codeLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.overlayContainer = overlayContainer;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.actionsRow = actionsRow;
    this.passwordInput = passwordInput;
    this.secondaryButton = secondaryButton;
    this.passwordLayout = passwordLayout;
    this.phoneInput = phoneInput;
    this.headerInclude = headerInclude;
    this.scrollContainer = scrollContainer;
    this.contentContainer = contentContainer;
    this.checkBox = checkBox;
  }

  /**
   * Returns the exact FrameLayout passed as rootView. Per the ViewBinding contract, this is the
   * outermost view of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
