/*
 * Binds a search screen: a ConstraintLayout root with back, clear and back-to-search buttons, a
 * title, a search field in a card, tabs, a result list and a text view. bind looks up eleven
 * children by ID in a fixed order and stops at the first one missing. It passes them to the
 * constructor, which keeps ten as public fields, several under names that differ from their IDs.
 */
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ua.obdavo.app.R;

public final class TabbedListBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Bound from btn_search_cancel.
   */
  public final ImageButton backButton;

  public final TextView titleText;

  /**
   * Bound from btn_search_clear.
   */
  public final ImageButton closeButton;

  public final ConstraintLayout contentLayout;

  /**
   * Bound from cv_search_tab_container.
   */
  public final CardView cardView;

  public final AppCompatEditText searchField;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  /**
   * Bound from tv_search_recent, passed to the constructor as messageText.
   */
  public final AppCompatTextView emptyText;

  /**
   * A separate view from backButton: this one is btn_back_search.
   */
  public final ImageButton btnBackSearch;

  /**
   * backgroundLayout is required by bind but not stored; messageText is stored as emptyText.
   */
  public TabbedListBinding(ConstraintLayout root, ImageButton backButton, TextView titleText,
      ImageButton closeButton, ConstraintLayout contentLayout,
      FrameLayout backgroundLayout, CardView cardView,
      AppCompatEditText searchField, RecyclerView recyclerView, TabLayout tabLayout,
      AppCompatTextView messageText, ImageButton btnBackSearch) {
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
    this.btnBackSearch = btnBackSearch;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The order of lookups fixes which ID the exception names. For example, with both rv_search and
   * tl_search absent, id was last set to rv_search before the break, so the message names
   * rv_search.
   */
  public static TabbedListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_cancel;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_search_clear;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // background_layout must exist even though the binding never keeps it; a layout without it
      // makes bind throw.
      id = R.id.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.cv_search_tab_container;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_search_query;
      AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_recent;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btn_back_search;
      ImageButton btnBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabbedListBinding((ConstraintLayout) rootView, backButton, titleText, closeButton, contentLayout, backgroundLayout, cardView, searchField, recyclerView, tabLayout, messageText, btnBackSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
