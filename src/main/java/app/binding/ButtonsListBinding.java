/*
 * Holds a ConstraintLayout root with two MaterialButtons, a ProgressBar and a RecyclerView, and
 * returns the root from getRoot. It has no bind method and does no lookups or null checks, so
 * callers must find the views and pass them to the constructor themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btDelivery;

  public final MaterialButton btTakeaway;

  public final ProgressBar progressBar;

  public final RecyclerView rvSupplier;

  public ButtonsListBinding(ConstraintLayout rootView,
      MaterialButton btDelivery, MaterialButton btTakeaway,
      ProgressBar progressBar, RecyclerView rvSupplier) {
    this.rootView = rootView;
    this.btDelivery = btDelivery;
    this.btTakeaway = btTakeaway;
    this.progressBar = progressBar;
    this.rvSupplier = rvSupplier;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
