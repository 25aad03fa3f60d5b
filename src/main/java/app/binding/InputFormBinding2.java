/*
 * Holds references to an input form screen's views under a LinearLayout root: a text input and its
 * layout, a second input layout, a nested header binding, a submit button, a progress bar, an
 * error text and a toolbar. Nothing is looked up here. The constructor receives sixteen arguments
 * and keeps nine of them besides the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final DescriptionScreenBinding header;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments that no field keeps: appBar, icInfo, imageIcon, hintText, phoneInputLayout and
   * space. header must already be a built DescriptionScreenBinding.
   */
  public InputFormBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout content, @NonNull MaterialButton submitButton,
      @NonNull AppCompatEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull DescriptionScreenBinding header, @NonNull AppCompatImageView icInfo,
      @NonNull TextView imageIcon, @NonNull TextInputLayout secondInputLayout,
      @NonNull ProgressBar progress, @NonNull TextView hintText, @NonNull TextView phoneInputLayout,
      @NonNull Space space, @NonNull TextView errorText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.submitButton = submitButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.header = header;
    this.secondInputLayout = secondInputLayout;
    this.progress = progress;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
