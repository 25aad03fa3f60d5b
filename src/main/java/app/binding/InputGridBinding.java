package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.ui.widget.InputView;

/**
 * Four InputView fields, an info text and an included header binding, under a ConstraintLayout
 * root.
 */
public final class InputGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DialogBinding headerInclude;

  @NonNull
  public final InputView firstInput;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final InputView secondInput;

  @NonNull
  public final InputView thirdInput;

  @NonNull
  public final InputView fourthInput;

  /**
   * The guidelines, both image views and hintText are not stored. The four InputView arguments map
   * in order to firstInput through fourthInput, and a swap compiles silently.
   */
  public InputGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuide, @NonNull Guideline topGuide, @NonNull InputView firstInput,
      @NonNull InputView secondInput, @NonNull InputView thirdInput,
      @NonNull InputView fourthInput, @NonNull AppCompatImageView buttonPreview,
      @NonNull AppCompatImageView buttonNavigation,
      @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView hintText,
      @NonNull DialogBinding headerInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.firstInput = firstInput;
    this.infoText = infoText;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
