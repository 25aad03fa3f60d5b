package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.ui.profile.profile_details.ListenableCollapsingToolbarLayout;

/**
 * Holds the profile details screen views.
 */
public final class ProfileDetailsBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ListenableCollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView avatarImage;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Each argument is stored in its same-named field. The collapsing toolbar must be the
   * ListenableCollapsingToolbarLayout subclass, not the plain Material layout.
   */
  public ProfileDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ListenableCollapsingToolbarLayout collapsingToolbar, AppCompatImageView avatarImage,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
