package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A row with one radio button and two text labels under a ConstraintLayout root. valueLabel and
 * titleText share a type, so constructor order decides which is which.
 */
public final class RadioRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioValue;

  @NonNull
  public final AppCompatTextView valueLabel;

  @NonNull
  public final AppCompatTextView titleText;

  public RadioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioValue,
      @NonNull AppCompatTextView valueLabel, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.radioValue = radioValue;
    this.valueLabel = valueLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
