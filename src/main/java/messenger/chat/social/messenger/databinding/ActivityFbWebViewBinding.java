/*
 * Binds the activity_fb_web_view layout, rooted in a DrawerLayout, to typed fields. Three of its
 * children are included layouts: bind finds each one as a plain View and wraps it with that
 * layout's own binding class. As a result, tabLayoutContainer, toolbar and webViewContent are
 * bindings rather than views. As elsewhere, the first child ID that cannot be found stops bind
 * with a NullPointerException naming it.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import messenger.chat.social.messenger.R;

public final class ActivityFbWebViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout customViewContainer;

  /**
   * The same object as rootView; bind sets it from the root without a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * Holds a nested binding object for an included layout, not a View.
   */
  @NonNull
  public final FbviewTablayoutBinding tabLayoutContainer;

  @NonNull
  public final FbviewToolbarBinding toolbar;

  @NonNull
  public final FbviewMaincontentBinding webViewContent;

  private ActivityFbWebViewBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout customViewContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull RelativeLayout nonVideoLayout,
      @NonNull FbviewTablayoutBinding tabLayoutContainer, @NonNull FbviewToolbarBinding toolbar,
      @NonNull FbviewMaincontentBinding webViewContent) {
    this.rootView = rootView;
    this.customViewContainer = customViewContainer;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.nonVideoLayout = nonVideoLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Adding happens below
    // when attachToParent is true, and that step throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_fb_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customViewContainer;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      // Casts the root itself and is placed after the customViewContainer lookup. A root that is
      // not a DrawerLayout throws ClassCastException here, before nav_view is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // covers only this outer view; what the included layout must contain is left to
      // FbviewTablayoutBinding.bind.
      View tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an exception thrown inside it ends this
      // method before the toolbar and web_view_content IDs are checked.
      FbviewTablayoutBinding binding_tabLayoutContainer = FbviewTablayoutBinding.bind(tabLayoutContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FbviewToolbarBinding binding_toolbar = FbviewToolbarBinding.bind(toolbar);

      id = R.id.web_view_content;
      View webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }
      FbviewMaincontentBinding binding_webViewContent = FbviewMaincontentBinding.bind(webViewContent);

      // Reached only after all three nested bindings have been built; the root is cast again here
      // and also passed as drawerLayout, so both fields refer to it.
      return new ActivityFbWebViewBinding((DrawerLayout) rootView, customViewContainer, drawerLayout,
          navView, nonVideoLayout, binding_tabLayoutContainer, binding_toolbar, binding_webViewContent
          );
    }
    // Reports the last ID assigned, which is the child that was absent; the ID of a view missing
    // inside an included layout is not reported from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
