package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The bottom button's merged layout: weight texts, weight bar and the button, added to the parent.
 */
public final class CommonBottomBtnBinding implements ViewBinding {
  private final @NonNull View rootView;

  public final @NonNull Button commonButtonView;

  public final @NonNull ProgressBar pbMap;

  public final @NonNull TextView weightAmount;

  public final @NonNull TextView weightDescription;

  public final @NonNull LinearLayout weightDescriptionContainer;

  public CommonBottomBtnBinding(@NonNull View rootView, @NonNull Button commonButtonView,
      @NonNull ProgressBar pbMap, @NonNull TextView weightAmount,
      @NonNull TextView weightDescription, @NonNull LinearLayout weightDescriptionContainer) {
    this.rootView = rootView;
    this.commonButtonView = commonButtonView;
    this.pbMap = pbMap;
    this.weightAmount = weightAmount;
    this.weightDescription = weightDescription;
    this.weightDescriptionContainer = weightDescriptionContainer;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull CommonBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.common_bottom_btn, parent);
    return bind(parent);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull CommonBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_button_view;
      Button commonButtonView = ViewBindings.findChildViewById(rootView, id);
      if (commonButtonView == null) {
        break missingId;
      }

      id = R.id.pb_map;
      ProgressBar pbMap = ViewBindings.findChildViewById(rootView, id);
      if (pbMap == null) {
        break missingId;
      }

      id = R.id.weight_amount;
      TextView weightAmount = ViewBindings.findChildViewById(rootView, id);
      if (weightAmount == null) {
        break missingId;
      }

      id = R.id.weight_description;
      TextView weightDescription = ViewBindings.findChildViewById(rootView, id);
      if (weightDescription == null) {
        break missingId;
      }

      id = R.id.weight_description_container;
      LinearLayout weightDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightDescriptionContainer == null) {
        break missingId;
      }

      return new CommonBottomBtnBinding(rootView, commonButtonView, pbMap, weightAmount,
          weightDescription, weightDescriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
