/*
 * Holds typed references to the views of the nav_single_free_apps layout: an icon, a name label
 * and the LinearLayout root, which is also exposed as parentLinear. Callers either inflate the
 * layout through an inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id and throws with the resource name of the first
 * one it cannot find.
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

public final class NavSingleFreeAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout parentLinear;

  /**
   * Private, so every instance comes from bind after all required views have been found.
   */
  private NavSingleFreeAppsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull TextView appName,
      @NonNull LinearLayout parentLinear) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSingleFreeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSingleFreeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, while attaching
    // is left to the flag below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_single_free_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSingleFreeAppsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup so that after a break it still names the missing view;
    // if app_name is absent, the message carries the resource name for R.id.app_name.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // No lookup here: parentLinear is the root itself, so a root that is not a LinearLayout
      // fails with a ClassCastException.
      LinearLayout parentLinear = (LinearLayout) rootView;

      return new NavSingleFreeAppsBinding((LinearLayout) rootView, appIcon, appName, parentLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
