/*
 * Holds a ConstraintLayout-rooted input form: a hint text, an included ErrorViewBinding header, a
 * button and an InputView. Only the constructor fills these fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.widget.InputView;

public final class InputFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ErrorViewBinding headerInclude;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final InputView inputView;

  /**
   * The button comes second and the hint text last, which differs from the field order. Every
   * argument has a distinct type, so a misordered call fails to compile.
   */
  public InputFormBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button,
      @NonNull InputView inputView, @NonNull ErrorViewBinding headerInclude,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.headerInclude = headerInclude;
    this.button = button;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
