/*
 * Holds the root LinearLayoutCompat, a back button and a RecyclerView of a toolbar-and-list
 * screen, all taken from the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListToolbarBinding2 implements ViewBinding {
  public final @NonNull LinearLayoutCompat rootView;

  /**
   * Arguments are positional and must follow this order. Both LinearLayoutCompat parameters come
   * first, so swapping them still compiles.
   */
  public ListToolbarBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barContent, @NonNull AppCompatImageButton backButton,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerList = recyclerList;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final @NonNull AppCompatImageButton backButton;

  public final @NonNull RecyclerView recyclerList;
}
