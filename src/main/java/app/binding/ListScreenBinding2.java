/*
 * Holds a FrameLayout-rooted list screen: a title text, a toolbar, a RecyclerView, a container
 * frame and two included bindings, a DescriptionScreenBinding header and a FaqItemBinding footer.
 * Only the constructor fills these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FaqItemBinding footerInclude;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final DescriptionScreenBinding headerInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * appBar is accepted but not stored. rootView and containerFrame are both FrameLayout, so
   * passing them swapped compiles and getRoot would then return the inner frame.
   */
  public ListScreenBinding2(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView titleText, @NonNull DescriptionScreenBinding headerInclude,
      @NonNull FaqItemBinding footerInclude, @NonNull FrameLayout containerFrame,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.containerFrame = containerFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
