package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * List screen with an error state view and a toolbar. toolbarContent is itself a binding, so its
 * views are reached through it, not directly.
 */
public final class ErrorListBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull ErrorStateView errorView;

  public final @NonNull DialogBinding toolbarContent;

  public final @NonNull RecyclerView recyclerList;

  /**
   * Nothing here switches visibility between errorView and recyclerList; the holder of the binding
   * does that.
   */
  public ErrorListBinding(@NonNull FrameLayout rootView, @NonNull ErrorStateView errorView,
      @NonNull DialogBinding toolbarContent, @NonNull RecyclerView recyclerList,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.toolbarContent = toolbarContent;
    this.recyclerList = recyclerList;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull AppBarLayout appBar;

  public final @NonNull Toolbar toolbar;
}
