/*
 * Holds references for a FrameLayout-rooted list screen with an error state view, an inner
 * container frame, a RecyclerView, a button, a toolbar and a linear container. The constructor is
 * the only way the fields are filled, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.ui.widget.ErrorStateView;

public final class ErrorListBinding5 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  /**
   * Takes nine arguments and stores seven; promoInclude and emptyText are not kept. rootView and
   * containerFrame share the FrameLayout type, so passing them swapped compiles and makes getRoot
   * return the inner frame.
   */
  public ErrorListBinding5(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull ErrorStateView errorView,
      @NonNull FrameLayout containerFrame, @NonNull LinearLayoutCompat linearContainer,
      @NonNull PromoBinding promoInclude, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.containerFrame = containerFrame;
    this.recyclerView = recyclerView;
    this.button = button;
    this.toolbar = toolbar;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
