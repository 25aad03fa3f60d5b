package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a RecyclerView. firstList is a separate reference with no check that it
 * differs from the root.
 */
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
}
