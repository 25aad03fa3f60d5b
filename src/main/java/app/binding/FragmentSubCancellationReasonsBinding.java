package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * The cancellation reasons screen: the reasons list, its progress and the two buttons.
 */
public final class FragmentSubCancellationReasonsBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull MaterialButton btnNeverMind;

  public final @NonNull MaterialButton btnSend;

  public final @NonNull ProgressBar progressBarView;

  public final @NonNull RecyclerView reasonsList;

  public FragmentSubCancellationReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNeverMind, @NonNull MaterialButton btnSend,
      @NonNull ProgressBar progressBarView, @NonNull RecyclerView reasonsList) {
    this.rootView = rootView;
    this.btnNeverMind = btnNeverMind;
    this.btnSend = btnSend;
    this.progressBarView = progressBarView;
    this.reasonsList = reasonsList;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentSubCancellationReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentSubCancellationReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_cancellation_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull FragmentSubCancellationReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_never_mind;
      MaterialButton btnNeverMind = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverMind == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      return new FragmentSubCancellationReasonsBinding((ConstraintLayout) rootView, btnNeverMind,
          btnSend, progressBarView, reasonsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
