/*
 * Wraps the item_details layout, a LinearLayout holding two text views. inflate produces the root
 * detached, adds it to the parent on request and passes it to bind. bind finds detailText and then
 * typeText by id, and throws naming the first one missing.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView typeText;

  private ItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the new layout view, not the parent, when it reaches
    // bind.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is recorded before each lookup, so a break leaves it holding the missing view's id.
    // For example, if only typeText is absent, detailText is found and id ends as R.id.typeText.
    missingId: {
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detailText);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, R.id.typeText);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast without a check; it must be the LinearLayout at the top of item_details.
      return new ItemDetailsBinding((LinearLayout) rootView, detailText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
