/*
 * Binds a collapsing profile screen under a CoordinatorLayout root: an app bar with a
 * ListenableCollapsingToolbarLayout, an avatar image, a content RecyclerView and a toolbar. bind
 * finds the five views by id in that fixed order and stops at the first one absent. In that case
 * it throws a NullPointerException carrying the view's resource name; otherwise it returns a
 * binding with every field set.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.obdavo.app.R;
import ua.obdavo.app.ui.profile.profile_details.ListenableCollapsingToolbarLayout;

public final class ProfileDetailsBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ListenableCollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView avatarImage;

  public final RecyclerView rvProfileDetailsContent;

  public final Toolbar tbProfileDetails;

  public ProfileDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      ListenableCollapsingToolbarLayout collapsingToolbar, AppCompatImageView avatarImage,
      RecyclerView rvProfileDetailsContent, Toolbar tbProfileDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarImage = avatarImage;
    this.rvProfileDetailsContent = rvProfileDetailsContent;
    this.tbProfileDetails = tbProfileDetails;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileDetailsBinding bind(View rootView) {
    int id;
    // Each step stores the next id before its lookup, so after a break the id names the view that
    // failed. For example, a missing avatar leaves id at R.id.avatar_image, and the content list
    // and toolbar are never sought.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar;
      ListenableCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.rv_profile_details_content;
      RecyclerView rvProfileDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileDetailsContent == null) {
        break missingId;
      }
      id = R.id.tb_profile_details;
      Toolbar tbProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbProfileDetails == null) {
        break missingId;
      }
      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ProfileDetailsBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          avatarImage, rvProfileDetailsContent, tbProfileDetails);
    }
    // The message takes the full resource name of the id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
