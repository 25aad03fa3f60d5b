/*
 * Holds the views of a ConstraintLayout list screen: an app bar, a toolbar, an ErrorStateView, a
 * RecyclerView and a FrameLayout used with a progress bar. No lookup runs here: the caller passes
 * each view to the constructor, which stores it, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;

public final class ListToolbarBinding3 implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull RecyclerView recyclerList;

  public final @NonNull FrameLayout progressFrame;

  /**
   * Arguments are positional; each is stored as given, with no null or type check, so a direct
   * caller must pass real views.
   */
  public ListToolbarBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ErrorStateView errorView,
      @NonNull RecyclerView recyclerList, @NonNull ProgressBar progressImage,
      @NonNull FrameLayout progressFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorView = errorView;
    this.recyclerList = recyclerList;
    this.progressFrame = progressFrame;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull AppBarLayout appBar;

  public final @NonNull Toolbar toolbar;
}
