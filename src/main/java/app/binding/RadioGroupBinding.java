package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds two radio buttons, their labels, a RadioGroup and an action button. The layout decides
 * which buttons the group contains; this class does not link them.
 */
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
   * Argument order differs from field order. The two radio buttons and the two labels share types,
   * so a swap compiles silently. Keep the first/second pairs in position.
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
}
