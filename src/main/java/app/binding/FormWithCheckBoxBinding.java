package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form screen with a checkbox, a text input, two buttons and an error line inside a content
 * ConstraintLayout.
 */
public final class FormWithCheckBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView hintText;

  /**
   * header is a nested binding, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final DescriptionScreenBinding header;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * appBar, reSendCodeButton and space are accepted but not stored, so this binding exposes no
   * field for them. Only the remaining ten references are reachable, and all are non-null.
   */
  public FormWithCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout content,
      @NonNull MaterialButton submitButton, @NonNull TextInputLayout inputLayout,
      @NonNull TextView hintText, @NonNull TextView reSendCodeButton,
      @NonNull DescriptionScreenBinding header, @NonNull MaterialButton secondaryButton,
      @NonNull Space space, @NonNull TextView errorText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.header = header;
    this.secondaryButton = secondaryButton;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
