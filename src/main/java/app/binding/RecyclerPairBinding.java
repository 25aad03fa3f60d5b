/*
 * Binds a layout whose root is itself a RecyclerView. inflate creates item_carousel_list and hands
 * the result to bind, which checks the root type and stores that one list in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ua.obdavo.app.R;

public final class RecyclerPairBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  public RecyclerPairBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the inflated
    // view itself is returned. The manual addView then attaches it only when asked, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_carousel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the list, so both fields hold the root view.
   */
  @NonNull
  public static RecyclerPairBinding bind(@NonNull View rootView) {
    // Any other root type, or null, fails the instanceof test and raises NullPointerException with
    // the message rootView.
    if (!(rootView instanceof RecyclerView)) {
      throw new NullPointerException("rootView");
    }
    RecyclerView list = (RecyclerView) rootView;
    return new RecyclerPairBinding(list, list);
  }
}
