/*
 * Gives typed access to the LinearLayout root of the random_chat_opener layout, which has no child
 * views bound. Inflating goes through the three-argument inflate, which optionally adds the view
 * to its parent and ends in bind; bind itself only rejects a null root and casts it.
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

public final class RandomChatOpenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RandomChatOpenerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomChatOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomChatOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so the parent only supplies layout parameters
    // unless attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.random_chat_opener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomChatOpenerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast ties the binding to a LinearLayout root; another root type throws
    // ClassCastException.
    return new RandomChatOpenerBinding((LinearLayout) rootView);
  }
}
