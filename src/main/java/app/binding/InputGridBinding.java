/*
 * Holds a ConstraintLayout root with four InputView fields, info and hint texts and an included
 * DialogBinding header. bind builds the holder from id lookups in a single expression. rootLayout
 * and rootView are assigned the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

import ua.obdavo.app.ui.widget.InputView;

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

  /** The address title; null where a layout's constructor call gives none. */
  public final AppCompatTextView hintText;

  /** The root under its cart row name. */
  public final ConstraintLayout rootLayout;

  /**
   * Twelve arguments: the two guidelines and the two image views are not stored. The four
   * InputView arguments share a type, so only their position decides which of firstInput to
   * fourthInput each fills.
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
    this.hintText = hintText;
    this.rootLayout = rootView;
  }

  /** The cart's address row: title, flat, entrance, floor and comment inputs, the warning header. */
  public static InputGridBinding bind(View rootView) {
    // No lookup here is checked. A missing child leaves its field null instead of throwing, and
    // the four arguments the constructor does not store are passed as null. The header_include
    // view, whether found or null, goes to DialogBinding.bindWarning.
    return new InputGridBinding((ConstraintLayout) rootView, null, null,
        ViewBindings.findChildViewById(rootView, R.id.first_input),
        ViewBindings.findChildViewById(rootView, R.id.second_input),
        ViewBindings.findChildViewById(rootView, R.id.third_input),
        ViewBindings.findChildViewById(rootView, R.id.fourth_input), null, null,
        ViewBindings.findChildViewById(rootView, R.id.info_text),
        ViewBindings.findChildViewById(rootView, R.id.hint_text),
        DialogBinding.bindWarning(ViewBindings.findChildViewById(rootView, R.id.header_include)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
