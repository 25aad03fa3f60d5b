/*
 * Binds a FrameLayout-rooted screen by looking up eight child ids in a fixed order inside a
 * labeled block. Each null result exits the block to one error path that names the failed id, and
 * only a full set of views reaches the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ua.obdavo.app.R;

/**
 * Only the login button, options list and toolbar are exposed. The app bar, background image, nested scroll
 * view and both title texts are accepted by the constructor but not kept.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton loginButtonView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * The two TextView arguments come last, with appTitleText before titleText. Swapping them
   * compiles and has no effect on the stored fields.
   */
  public RecyclerScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView bgImage, @NonNull MaterialButton loginButtonView,
      @NonNull RecyclerView rvOptions, @NonNull NestedScrollView nestedScroll,
      @NonNull MaterialToolbar toolbarView, @NonNull TextView appTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loginButtonView = loginButtonView;
    this.rvOptions = rvOptions;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static @NonNull RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views the constructor does not keep are still required. A layout lacking app_bar throws
      // here before the kept views are even searched.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.login_button_view;
      MaterialButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }
      // The lookup order decides the message: with both rv_options and title_text absent, the
      // exception names rv_options.
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }
      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.app_title_text;
      TextView appTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appTitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The FrameLayout cast is the last check; another root type throws ClassCastException after
      // all eight lookups succeed.
      return new RecyclerScreenBinding((FrameLayout) rootView, appBar, bgImage, loginButtonView, rvOptions, nestedScroll, toolbarView, appTitleText, titleText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
