/*
 * Holds a promo code list screen's views under a CoordinatorLayout root and exposes them twice: as
 * public fields and through getters named after layout ids. It is built only through its
 * constructor, which keeps ten of its twelve arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PromocodesListBinding implements androidx.viewbinding.ViewBinding {

  public final CoordinatorLayout rootView;

  public final LinearLayout container;

  public final LinearLayoutCompat listContainer;

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final Toolbar toolbar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * The textView1 and textView2 arguments are not stored. The textView1, textView2 and textView3
   * fields take imageBottom, textView4 and progressBar, the last three arguments.
   */
  public PromocodesListBinding(CoordinatorLayout rootView, LinearLayout container,
                               TextView textView1, AppCompatImageView textView2, LinearLayoutCompat container2,
                               FloatingActionButton addButton, RecyclerView recyclerView, RecyclerView secondRecyclerView,
                               Toolbar toolbar, TextView imageBottom, TextView textView4, TextView progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.listContainer = container2;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.textView1 = imageBottom;
    this.textView2 = textView4;
    this.textView3 = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The same views under their ids in the layout.
   */
  public LinearLayout getEmpty() {
    return container;
  }

  /**
   * listContainer holds the container2 argument, so this returns that LinearLayoutCompat and not
   * container.
   */
  public LinearLayoutCompat getLlPromotionalRulesContainer() {
    return listContainer;
  }

  public FloatingActionButton getPromocodeFab() {
    return addButton;
  }

  /**
   * Returns the textView1 field, which the imageBottom argument fills.
   */
  public TextView getTvActivePromos() {
    return textView1;
  }

  public TextView getTvPastPromos() {
    return textView2;
  }

  /**
   * Returns textView3, which the progressBar argument fills.
   */
  public TextView getTvPromotionalRulesAmount() {
    return textView3;
  }
}
