package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a list screen with tabs, a search field and an empty-state text.
 */
public final class TabbedListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageButton backButton;

  public final TextView titleText;

  public final ImageButton closeButton;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final AppCompatEditText searchField;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final AppCompatTextView emptyText;

  /**
   * The messageText argument is stored as emptyText. contentLayout shares root's type, and
   * backButton shares closeButton's, so swapped arguments still compile. getRoot always returns
   * the first argument.
   */
  public TabbedListBinding(ConstraintLayout root, ImageButton backButton, TextView titleText,
      ImageButton closeButton, ConstraintLayout contentLayout,
      FrameLayout backgroundLayout, CardView cardView,
      AppCompatEditText searchField, RecyclerView recyclerView, TabLayout tabLayout,
      AppCompatTextView messageText) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.emptyText = messageText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
