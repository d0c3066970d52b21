/*
 * Binds the calldorado_app_layout layout: a LinearLayout root holding an icon and a title. bind
 * looks up the icon and the title as required descendants and throws a NullPointerException naming
 * the first one missing. The root is exposed twice, through getRoot and through the appLayout
 * field.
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

public final class CalldoradoAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * appLayout refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final TextView appTitle;

  private CalldoradoAppLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LinearLayout appLayout,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLayout = appLayout;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalldoradoAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalldoradoAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calldorado_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalldoradoAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the title, so if both are absent the message names appIcon.
      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // appLayout comes from a cast, not a lookup, because findChildViewById searches only below
      // the root and would never match the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout appLayout = (LinearLayout) rootView;

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      return new CalldoradoAppLayoutBinding((LinearLayout) rootView, appIcon, appLayout, appTitle);
    }
    // Reached only after a break, with id still holding the icon or title id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
