/*
 * Gives typed access to the social_apps_view_all layout, whose root RelativeLayout is exposed both
 * as the root and as freeAppsHeader, plus a seeAll text view found by id. inflate builds the view
 * tree and hands it to bind, which resolves the child and fails with the missing view's resource
 * name if the lookup comes back empty.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class SocialAppsViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout freeAppsHeader;

  @NonNull
  public final AppCompatTextView seeAll;

  private SocialAppsViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout freeAppsHeader, @NonNull AppCompatTextView seeAll) {
    this.rootView = rootView;
    this.freeAppsHeader = freeAppsHeader;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialAppsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return SocialAppsViewAllBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAppsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_apps_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SocialAppsViewAllBinding.bind(root);
  }

  @NonNull
  public static SocialAppsViewAllBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found so the error after the block can name it.
    missingId: {
      // The header is the root view itself, so freeAppsHeader and getRoot() refer to the same
      // object.
      RelativeLayout freeAppsHeader = (RelativeLayout) rootView;

      id = R.id.seeAll;
      // The search covers the root's descendants, and a null result means the layout has no view
      // with this id.
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new SocialAppsViewAllBinding((RelativeLayout) rootView, freeAppsHeader, seeAll);
    }
    // getResourceName turns the numeric id into its full resource name, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
