/*
 * Wraps the explore_separator layout, which exposes no child views, only its LinearLayout root
 * through getRoot. Both inflate overloads build the view and pass it to bind, which checks it for
 * null and casts it.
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

public final class ExploreSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExploreSeparatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The manual addView then handles attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSeparatorBinding bind(@NonNull View rootView) {
    // Rejects a null view by name before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ExploreSeparatorBinding((LinearLayout) rootView);
  }
}
