package ua.obdavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.widget.timepicker.TimePickerView;

/**
 * The delivery time dialog (dialog_time_selection): the time picker with its cancel and OK
 * buttons.
 */
public final class DialogTimeSelectionBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TimePickerView timePicker;

  public final @NonNull MaterialButton btnCancel;

  public final @NonNull MaterialButton btnOk;

  public DialogTimeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TimePickerView timePicker, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull DialogTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_picker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogTimeSelectionBinding((LinearLayout) rootView, timePicker, btnCancel,
          btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
