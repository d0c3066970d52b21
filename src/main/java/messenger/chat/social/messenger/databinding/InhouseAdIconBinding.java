/*
 * Wraps the inhouse_ad_icon layout, a LinearLayout root holding an icon and a title. inflate
 * always inflates detached and optionally adds the root to the parent. bind then finds the icon
 * and the title by id, in that order, and throws naming the first one missing.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class InhouseAdIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the layout root itself, not a child; see bind.
   */
  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView title;

  private InhouseAdIconBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout parentLinear, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.parentLinear = parentLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InhouseAdIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InhouseAdIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root rather than the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.inhouse_ad_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InhouseAdIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The root doubles as parentLinear, so no lookup runs for it; a root of another type fails
      // this cast.
      LinearLayout parentLinear = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new InhouseAdIconBinding((LinearLayout) rootView, icon, parentLinear, title);
    }
    // Reached only through a break, with id holding the icon or title id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
