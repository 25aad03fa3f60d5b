/*
 * Gives typed access to a group header's three text views, the required tag, the description and
 * the title, under a ConstraintLayout root. bind looks up each one by id under the given root and
 * either returns a complete binding or throws, so bind never hands a caller a binding with a null
 * field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * Holds the modifier group header's views; the required tag, description and title share a type,
 * so swapped arguments still compile.
 */
public final class CounterLayoutBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvItemSupplierItemsSchemeRequired;

  public final AppCompatTextView tvItemSupplierItemsSchemeDescription;

  public final AppCompatTextView tvItemSupplierItemsSchemeTitle;

  public CounterLayoutBinding(ConstraintLayout rootView, AppCompatTextView countView,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.tvItemSupplierItemsSchemeRequired = countView;
    this.tvItemSupplierItemsSchemeDescription = subtitleView;
    this.tvItemSupplierItemsSchemeTitle = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds item_supplier_items_header; the first missing view is named in a NullPointerException.
   */
  public static CounterLayoutBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the id that was
    // not found. For example, a missing title leaves id at tv_item_supplier_items_scheme_title for
    // the message.
    int id = R.id.tv_item_supplier_items_scheme_required;
    AppCompatTextView required = ViewBindings.findChildViewById(rootView, id);
    if (required != null) {
      id = R.id.tv_item_supplier_items_scheme_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description != null) {
        id = R.id.tv_item_supplier_items_scheme_title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The cast requires a ConstraintLayout root; any other root type throws
          // ClassCastException here.
          return new CounterLayoutBinding((ConstraintLayout) rootView, required, description, title);
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
