/*
 * Binds the chat_curtain_opener layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the layout unattached and optionally adds it to the parent, then bind checks the
 * root and wraps it.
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

public final class ChatCurtainOpenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatCurtainOpenerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCurtainOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCurtainOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_curtain_opener, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCurtainOpenerBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this explicit check is what makes a null root fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ChatCurtainOpenerBinding((LinearLayout) rootView);
  }
}
