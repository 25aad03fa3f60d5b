package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * The FAQ sections row: one list of the sections' topics.
 */
public final class ItemSupportFaqSectionBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull RecyclerView rvFaqTopics;

  public ItemSupportFaqSectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFaqTopics) {
    this.rootView = rootView;
    this.rvFaqTopics = rvFaqTopics;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemSupportFaqSectionBinding bind(@NonNull View rootView) {
    int id = R.id.rv_faq_topics;
    RecyclerView rvFaqTopics = ViewBindings.findChildViewById(rootView, id);
    if (rvFaqTopics == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSupportFaqSectionBinding((FrameLayout) rootView, rvFaqTopics);
  }
}
