package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the profile header views.
 */
public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final Group group;

  public final TextView textView;

  public final ImageView imageView;

  public final ErrorViewBinding contentView;

  public final MaterialButton button;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final MaterialToolbar toolbar;

  public final LinearLayout linearLayout;

  /**
   * The 24 arguments are positional. The fields take textView from the 8th, contentView 10th,
   * imageView 11th, button 12th, textView2 15th, textView3 18th, textView4 19th, linearLayout 20th
   * and toolbar 23rd. The textView1 argument, 7th, does not fill a field.
   */
  public ProfileHeaderBinding(LinearLayout rootView, AppBarLayout appBarLayout,
                              Guideline guideline, ConstraintLayout layout2, Group group,
                              View root, TextView textView1, TextView textView, Guideline view,
                              ErrorViewBinding contentView, ImageView imageView,
                              MaterialButton button, View titleView, TextView linearLayout2,
                              TextView textView2, View menuShadow1, TextView menuTitle,
                              TextView textView3, TextView textView4, LinearLayout linearLayout,
                              ScrollView buttonBack, Guideline guideline2,
                              MaterialToolbar toolbar, Guideline progressView) {

    this.rootView = rootView;
    this.group = group;

    this.textView = textView;

    this.contentView = contentView;

    this.imageView = imageView;
    this.button = button;

    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
