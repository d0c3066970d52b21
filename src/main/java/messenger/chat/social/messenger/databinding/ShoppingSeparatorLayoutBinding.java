/*
 * Wraps the LinearLayout root of the shopping_separator_layout layout, with no child views
 * exposed. Both inflate overloads end in bind after optionally adding the view to a parent; bind
 * checks the root for null and casts it to LinearLayout.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messenger.chat.social.messenger.R;

public final class ShoppingSeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShoppingSeparatorLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout parameters; the addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.shopping_separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingSeparatorLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting means a root that is not a LinearLayout throws ClassCastException rather than
    // producing a binding.
    return new ShoppingSeparatorLayoutBinding((LinearLayout) rootView);
  }
}
