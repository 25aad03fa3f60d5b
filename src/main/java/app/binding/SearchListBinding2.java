package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.ui.widget.ErrorStateView;

/**
 * Search screen with an input flanked by two icons, a list, a progress bar, an ErrorStateView and
 * an empty-state DialogBinding.
 */
public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * emptyState is a nested binding, not a view. Reach its root through its own getter.
   */
  @NonNull
  public final DialogBinding emptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  /**
   * searchInputContainer is accepted but not stored. Only the input and its two icons are
   * reachable through this binding.
   */
  public SearchListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchInputContainer, @NonNull ErrorStateView errorState,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull DialogBinding emptyState,
      @NonNull ProgressBar progress, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.emptyState = emptyState;
    this.progress = progress;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
