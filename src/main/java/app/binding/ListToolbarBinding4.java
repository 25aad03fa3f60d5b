/*
 * Holds the views of a LinearLayout list screen: a toolbar, a RecyclerView, and a nested
 * PromoBlockDeliveryBinding named contentState whose own views are reached through that binding.
 * The constructor stores what it receives and getRoot returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ListToolbarBinding4 implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  /**
   * A binding, not a view, so it has to be built before this constructor is called.
   */
  public final @NonNull PromoBlockDeliveryBinding contentState;

  public final @NonNull RecyclerView recyclerList;

  public ListToolbarBinding4(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull PromoBlockDeliveryBinding contentState,
      @NonNull RecyclerView recyclerList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull Toolbar toolbar;
}
