/*
 * Wraps the inflated launcher separator layout and keeps direct references to its list and its
 * usage text. Both inflate paths inflate without attaching, add the root to the parent themselves
 * when asked, and hand it to bind. bind looks up each required child by id and returns a binding
 * only when both are found. Otherwise it throws a NullPointerException naming the missing id's
 * resource, so a caller gets a complete binding or none.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

/**
 * View binding for layout_messenger_launcher_separator whose root is a LinearLayout;
 * launcherRecyclerView and totalUsedText must both be present.
 */
public final class LayoutMessengerLauncherSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView launcherRecyclerView;

  @NonNull
  public final TextView totalUsedText;

  private LayoutMessengerLauncherSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView launcherRecyclerView, @NonNull TextView totalUsedText) {
    this.rootView = rootView;
    this.launcherRecyclerView = launcherRecyclerView;
    this.totalUsedText = totalUsedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessengerLauncherSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessengerLauncherSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_messenger_launcher_separator, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessengerLauncherSeparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.launcherRecyclerView;
      RecyclerView launcherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (launcherRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalUsedText;
      TextView totalUsedText = ViewBindings.findChildViewById(rootView, id);
      if (totalUsedText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutMessengerLauncherSeparatorBinding((LinearLayout) rootView,
          launcherRecyclerView, totalUsedText);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if the
    // list is found but the text is not, this names R.id.totalUsedText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
