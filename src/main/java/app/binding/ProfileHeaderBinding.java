/*
 * Holds a profile screen's header views under a LinearLayout root: the content group, the email,
 * name, phone and required-label texts, the profile image, the logout button, the toolbar, an
 * inner LinearLayout and a nested ErrorViewBinding. It is built only through its constructor,
 * which takes many layout views and keeps a subset of them.
 */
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

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final Group content;

  public final TextView emailTv;

  public final ImageView ivProfileImage;

  public final ErrorViewBinding error;

  public final MaterialButton profilePersonalLogoutBtn;

  public final TextView nameTv;

  public final TextView phoneTv;

  public final TextView requiredLabelTv;

  public final MaterialToolbar toolbar;

  public final LinearLayout linearLayout;

  /**
   * The 24 arguments are positional. The fields take emailTv from the 8th, error 10th,
   * ivProfileImage 11th, profilePersonalLogoutBtn 12th, nameTv 15th, phoneTv 18th, requiredLabelTv
   * 19th, linearLayout 20th and toolbar 23rd. The textView1 argument, 7th, does not fill a field.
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
    // The fifth argument, group, fills content. Every argument not assigned in this body is
    // dropped, so passing null for those changes nothing here.
    this.content = group;

    this.emailTv = textView;

    // error is a nested binding, so the error views are reached through it rather than through
    // fields of this class.
    this.error = contentView;

    this.ivProfileImage = imageView;
    this.profilePersonalLogoutBtn = button;

    this.nameTv = textView2;
    this.phoneTv = textView3;
    this.requiredLabelTv = textView4;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
