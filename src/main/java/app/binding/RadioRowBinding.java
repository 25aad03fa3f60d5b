package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A row with one radio button and two text labels under a ConstraintLayout root. The name and
 * price labels share a type, so constructor order decides which is which.
 */
public final class RadioRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbItemSupplierItemsSingleChoice;

  @NonNull
  public final AppCompatTextView tvItemSupplierItemsSingleChoiceName;

  @NonNull
  public final AppCompatTextView tvItemSupplierItemsSingleChoicePrice;

  public RadioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioValue,
      @NonNull AppCompatTextView valueLabel, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.rbItemSupplierItemsSingleChoice = radioValue;
    this.tvItemSupplierItemsSingleChoiceName = valueLabel;
    this.tvItemSupplierItemsSingleChoicePrice = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
