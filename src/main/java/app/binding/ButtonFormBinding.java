/*
 * Groups the views of a LinearLayoutCompat form: a title, a text input inside its TextInputLayout
 * wrapper, and two Material buttons. It only stores the views passed to its constructor and
 * returns the root from getRoot, with no lookup of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ButtonFormBinding implements ViewBinding {
  public final @NonNull LinearLayoutCompat rootView;

  public final @NonNull MaterialButton firstButton;

  public final @NonNull MaterialButton secondButton;

  /**
   * The editable field itself; inputLayout is the Material wrapper around it that shows the hint
   * and the error state.
   */
  public final @NonNull TextInputEditText inputField;

  public final @NonNull TextInputLayout inputLayout;

  public final @NonNull AppCompatTextView titleText;

  /**
   * The two buttons share a type and are positional, so swapping them compiles and only misplaces
   * the views.
   */
  public ButtonFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
