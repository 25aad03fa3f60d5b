package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

/**
 * A row with a title and a subtitle (item_titled); the title and subtitle variables set the texts.
 */
public final class ItemTitledBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView tvTitle;

  public final @NonNull TextView tvSubtitle;

  public ItemTitledBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  private @Nullable String mTitle;

  private @Nullable String mSubtitle;

  public @Nullable String getTitle() {
    return mTitle;
  }

  public void setTitle(@Nullable String title) {
    mTitle = title;
    tvTitle.setText(title);
  }

  public @Nullable String getSubtitle() {
    return mSubtitle;
  }

  public void setSubtitle(@Nullable String subtitle) {
    mSubtitle = subtitle;
    tvSubtitle.setText(subtitle);
  }

  public static @NonNull ItemTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_titled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  public static @NonNull ItemTitledBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle != null) {
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle != null) {
        return new ItemTitledBinding((LinearLayout) rootView, tvTitle, tvSubtitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
