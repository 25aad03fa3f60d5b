/*
 * Binds a LinearLayout row of three text views named flag, country and code. bind finds them by id
 * in that order and throws a NullPointerException naming the first one absent; otherwise it keeps
 * all three along with the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.obdavo.app.R;

public final class ThreeTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView flag;
    public final TextView country;
    public final TextView code;

    /**
     * All three text arguments share a type, so the order flag, country, code must match the
     * fields.
     */
    public ThreeTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.flag = textView;
        this.country = textView2;
        this.code = textView3;
    }

    @Override  // ViewBinding
    public View getRoot() {
        return this.root;
    }

  public static ThreeTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }
      return new ThreeTextBinding((LinearLayout) rootView, flag, country, code);
    }
    // id holds the id of the lookup that failed, which gives its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
