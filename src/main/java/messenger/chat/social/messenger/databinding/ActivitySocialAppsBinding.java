/*
 * Gives typed access to the views of the activity_social_apps layout. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * four required descendants by id in a fixed order and wraps the included content_free_apps view
 * in a ContentFreeAppsBinding. The first id that is not found ends the lookup, and bind then
 * throws a NullPointerException naming that id. The root must be a ConstraintLayout.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import messenger.chat.social.messenger.R;

public final class ActivitySocialAppsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appTitle;

  /**
   * This is a nested binding for the include, not a plain view, so the include's own children are
   * reached through it.
   */
  @NonNull
  public final ContentFreeAppsBinding contentFreeApps;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySocialAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appTitle,
      @NonNull ContentFreeAppsBinding contentFreeApps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appTitle = appTitle;
    this.contentFreeApps = contentFreeApps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params that a parent would supply are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. Inflating with attach set
    // to true would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_social_apps, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialAppsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.content_free_apps;
      View content_free_apps = ViewBindings.findChildViewById(rootView, id);
      if (content_free_apps == null) {
        break missingId;
      }
      // The include's root is bound in turn, and ContentFreeAppsBinding.bind applies its own
      // required-view checks.
      ContentFreeAppsBinding contentFreeApps = ContentFreeAppsBinding.bind(content_free_apps);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivitySocialAppsBinding((ConstraintLayout) rootView, appBarLayout, appTitle,
          contentFreeApps, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
