/*
 * Binds the ad_holder layout, whose only exposed view is its LinearLayout root. The root is both
 * the value getRoot returns and the parentLayout field. bind does no child lookups; it only checks
 * for null and casts.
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

public final class AdHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private AdHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdHolderBinding bind(@NonNull View rootView) {
    // The only later use of rootView is a cast, which would not fail on null. This explicit check
    // makes a null root throw NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parentLayout and rootView are the same object. A root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new AdHolderBinding((LinearLayout) rootView, parentLayout);
  }
}
