package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Only the back button, list and toolbar are exposed. The app bar, background image, nested scroll
 * view and both title texts are accepted by the constructor but not kept.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * appTitleText and titleText are adjacent arguments of the same type. Their order does not
   * matter here because neither is stored.
   */
  public RecyclerScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView bgImage, @NonNull MaterialButton backButton,
      @NonNull RecyclerView itemsList, @NonNull NestedScrollView nestedScroll,
      @NonNull MaterialToolbar toolbar, @NonNull TextView appTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.itemsList = itemsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
