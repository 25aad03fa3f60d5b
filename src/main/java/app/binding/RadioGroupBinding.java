/*
 * Binds a LinearLayoutCompat-rooted choice block: two radio buttons, a RadioGroup, two text labels
 * and an action button. bind looks up six ids in order. It leaves a labeled block at the first
 * absent id to build the error message; otherwise it passes the views straight to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Parameter order differs from field order. firstLabel and secondLabel share a type, as do the
   * two radio buttons, so swapping either pair compiles.
   */
  public RadioGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatRadioButton firstRadio,
      @NonNull AppCompatRadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstLabel = firstLabel;
    this.actionButton = actionButton;
    this.secondLabel = secondLabel;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both rb_second and tv_title are absent, the
      // message names rb_second.
      id = R.id.btn_action;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.rb_first;
      AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.rb_second;
      AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // tv_message fills firstLabel and tv_title fills secondLabel. Both are AppCompatTextView, so
      // swapping these two lookups compiles and switches the texts.
      id = R.id.tv_message;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the cast needs a LinearLayoutCompat
      // root.
      return new RadioGroupBinding((LinearLayoutCompat) rootView, actionButton, firstRadio,
          secondRadio, radioGroup, firstLabel, secondLabel);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
