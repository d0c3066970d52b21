/*
 * Wraps the LinearLayout root of the news_opener layout, which exposes no child views. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind,
 * which only checks it for null and casts it.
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

public final class NewsOpenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsOpenerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so attachToParent true requires a non-null parent;
    // the binding always wraps the inflated view, never the parent.
    View root = inflater.inflate(R.layout.news_opener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsOpenerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new NewsOpenerBinding((LinearLayout) rootView);
  }
}
