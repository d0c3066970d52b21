/*
 * Wraps the root LinearLayout of the social_apps_opener layout, which exposes no child views. Both
 * inflate methods end in bind, which only checks the root for null and casts it.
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

public final class SocialAppsOpenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SocialAppsOpenerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialAppsOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return SocialAppsOpenerBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAppsOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.social_apps_opener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SocialAppsOpenerBinding.bind(root);
  }

  @NonNull
  public static SocialAppsOpenerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the argument rather than at
    // a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new SocialAppsOpenerBinding((LinearLayout) rootView);
  }
}
