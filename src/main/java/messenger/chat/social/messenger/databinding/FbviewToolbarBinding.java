/*
 * Wraps the fbview_toolbar layout, a Toolbar root whose six icon views and title TextView are
 * exposed as final fields. Both inflate overloads finish in bind. bind looks up the seven children
 * by id in the order downloads, home, imageProfile, notification, refresh, share and
 * toolbar_title. It builds the holder only when every lookup succeeds. At the first missing view
 * it abandons the search and throws a NullPointerException carrying that view's resource name, so
 * no holder is ever built with null fields.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import messenger.chat.social.messenger.R;

public final class FbviewToolbarBinding implements ViewBinding {
  /**
   * getRoot returns this Toolbar, which is the rootView passed to bind, cast without any check
   * beyond the cast itself.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView downloads;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView toolbarTitle;

  private FbviewToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView downloads,
      @NonNull AppCompatImageView home, @NonNull CircleImageView imageProfile,
      @NonNull AppCompatImageView notification, @NonNull AppCompatImageView refresh,
      @NonNull AppCompatImageView share, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.downloads = downloads;
    this.home = home;
    this.imageProfile = imageProfile;
    this.notification = notification;
    this.refresh = refresh;
    this.share = share;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FbviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout parameters, then adds the
    // view manually. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fbview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbviewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end. id is updated
    // before each lookup so it names the view that failed.
    missingId: {
      id = R.id.downloads;
      AppCompatImageView downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      // imageProfile is a CircleImageView, unlike the AppCompatImageView fields. A different view
      // class under this id therefore throws ClassCastException at this assignment, not the
      // missing-id error.
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // The resource id is toolbar_title while the field is toolbarTitle, so failure messages show
      // toolbar_title.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to Toolbar only after all seven children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new FbviewToolbarBinding((Toolbar) rootView, downloads, home, imageProfile,
          notification, refresh, share, toolbarTitle);
    }
    // For example, if downloads through notification are found but refresh is not, id holds
    // R.id.refresh. The message then ends with its full resource name, and share and toolbar_title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
